/*
 * Shows penalty photos as image pages in a looping pager and passes taps to one optional listener.
 * The base adapter receives the context, the item list and the isInfinite flag. inflateView builds
 * each page, and bindView loads the item's photo and wires the tap. The listener is read when a
 * tap happens, so setUpInterface may be called before or after pages are bound.
 */
package com.valrorio.penalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valrorio.R
import com.valrorio.loopingviewpager.LoopingPagerAdapter
import com.valrorio.networkResponce.PenaltyResponse
import com.valrorio.utils.Tools

class PenaltySliderInfiniteAdapter(context: Context , itemList: List<PenaltyResponse.PenaltyImg>, isInfinite: Boolean) : LoopingPagerAdapter<PenaltyResponse.PenaltyImg>(context , itemList, isInfinite) {


    private var pagerClickInterface: PagerClickInterface? = null

    interface PagerClickInterface {
        fun click(position: Int, item: PenaltyResponse.PenaltyImg?)
    }

    /**
     * listPosition indexes itemList directly, so it must be within the list's bounds, and
     * itemList!! throws if the list is null.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.imageView)

        Tools.displayImageBanner(context, imageView, itemList!![listPosition].penalty_photo)

        // The lambda keeps the listPosition it was bound with, so a tap reports that same item,
        // and with no listener set the tap does nothing.
        imageView.setOnClickListener {
            if (pagerClickInterface != null) {
                pagerClickInterface!!.click(listPosition, itemList!![listPosition])
            }
        }
    }

    override fun inflateView(listPosition: Int, container: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.custom_facility_layout, container, false)
    }

    fun setUpInterface(pagerClickInterface: PagerClickInterface?) {
        this.pagerClickInterface = pagerClickInterface
    }

    /**
     * Indexes 0 to 4 map to fixed holo colours; for example, 3 gives holo_blue_light, and any
     * other index stays black.
     */
    private fun getBackgroundColor(index: Int): Int {
        var res = android.R.color.black
        when (index) {
            0 -> {
                res = android.R.color.holo_red_light
            }
            1 -> {
                res = android.R.color.holo_orange_light
            }
            2 -> {
                res = android.R.color.holo_green_light
            }
            3 -> {
                res = android.R.color.holo_blue_light
            }
            4 -> {
                res = android.R.color.holo_purple
            }
        }
        return res
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }

}
