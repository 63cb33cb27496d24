/*
 * One click listener shared by several screens and adapters, where action picks both how target
 * and item are cast and which handler gets the click. The caller must pair each action with the
 * matching target and item types, or the cast throws ClassCastException. Position is passed
 * through unchanged to every handler.
 */
package com.valrorio.KBG

import android.app.Dialog
import android.view.View

import com.dalvitro.pingplacepicker.galleryimagepicker.adapter.PickerItemAdapter
import com.dalvitro.pingplacepicker.galleryimagepicker.bean.ImageItem
import com.valrorio.compaint.ComplainFragment
import com.valrorio.fragment.MySocietyListFragment
import com.valrorio.helper.UnitItem
import com.valrorio.networkResponce.ComplainResponse
import com.valrorio.serviceProviderOld.adapter.ServiceAdapter
import com.valrorio.serviceProviderOld.adapter.ServiceProviderDetailAdapter
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchAdapter

import java.util.ArrayList

// One listener class shared by several screens; action picks the target and its handler.
class KBGNewActivityItemClickHandler(val target: Any, val position: Int, val item: Any, val action: Int) : View.OnClickListener {

    /**
     * Takes item before position; the two signatures differ in parameter types, so both overloads
     * can exist and fill the same fields.
     */
    constructor(target: Any, item: Any, position: Int, action: Int) : this(target, position, item, action)

    override fun onClick(view: View) {
        when (action) {
            // For action 0, item is the Dialog itself, not a list entry.
            0 -> KBGNewActivity.onDialogItemClick(target as KBGNewActivity, position, item as Dialog, view)
            1 -> {
                val pickerItemAdapter = target as PickerItemAdapter
                val imageItem = item as ImageItem
                val onActionResult = pickerItemAdapter.onActionResult
                // If the adapter has no result listener, the click does nothing.
                if (onActionResult != null) {
                    pickerItemAdapter.isPreformClick = false
                    onActionResult.onCheckItem(imageItem, position)
                }
            }
            2 -> {
                ComplainFragment.onComplainClick(target as ComplainFragment, position, item as ComplainResponse.Complain, view)
            }
            3 -> {
                MySocietyListFragment.CustomSpinnerAdapter.onUnitItemClick(target as MySocietyListFragment.CustomSpinnerAdapter, item as UnitItem, position, view)
            }
            4 -> {
                // Action 4 and the default both cast item to an untyped list, so its element type
                // is not checked here.
                ServiceAdapter.onServiceClick(target as ServiceAdapter, position, item as ArrayList<*>, view)
            }
            5 -> {
                ServiceProviderDetailAdapter.onStaffClick(target as ServiceProviderDetailAdapter, position, item as ServiceProviderDetailAdapter.selectStaffViewHolder, view)
            }
            else -> {
                // Any action above 5 or below 0 ends up here.
                ServiceProviderSearchAdapter.onServiceProviderClick(target as ServiceProviderSearchAdapter, position, item as ArrayList<*>, view)
            }
        }
    }
}
