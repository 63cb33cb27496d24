/*
 * One callback class serves several screens and picks its behaviour from target and classId. As an
 * adapter click, it cancels a pass on a GuestMyBookedEventFragment. As a dialog listener, it
 * dismisses the FincasysDialog it wraps. As a refresh listener, it dispatches on classId to the
 * matching screen's reload. The target must have the type its role or classId implies, or the cast
 * throws.
 */
package com.valrorio.guestEventBooking

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valrorio.networkResponce.MyEventResponse
import com.valrorio.utils.FincasysDialog
import com.valrorio.utils.VariableBag

class GuestPassCallbacks(private val target: Any, private val classId:Int)
    : GuestMyEventAdapter.Click, FincasysDialog.FincasysDialogListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun CancelPasses(event: MyEventResponse.MyEvent) {
        val t = target as GuestMyBookedEventFragment
        when (t) {

            else -> {
                // Free events are cancelled at once through the fragment; any other type only
                // shows a notice dialog.
                if (event.getEventType().equals(VariableBag.EVENT_FREE, ignoreCase = true)) {
                    t.CancelPassesCall(event)
                } else {
                    val sDialog = FincasysDialog(t.requireContext(), 4)
                    sDialog.setTitleText(t.preferenceManager.getJSONKeyStringObject("cancel_pass_by_admin"))
                    sDialog.setConfirmText(t.preferenceManager.getJSONKeyStringObject("ok"))
                    sDialog.setCancelable(true)
                    sDialog.setCancelClickListener { it.dismiss() }
                    // Confirm wraps the dialog itself as target, so onClick just dismisses it.
                    sDialog.setConfirmClickListener(GuestPassCallbacks(sDialog,2))
                    sDialog.show()
                }
            }
        }
    }

    override fun onClick(sDialog: FincasysDialog) {
        when (target) {
            else -> (target as FincasysDialog).dismiss()
        }
    }

    override fun onRefresh() {
        // Ids 0, 3 and 4 have their own branch; any other id is treated as
        // GuestUpcomingEventsFragment.
        when (classId) {
            0 -> (target as GuestMyEventPassActivity).run {
                swip_layout_pass.isRefreshing = true
                initCode()
            }
            3 -> (target as GuestCompletedEventsFragment).run {
                startRefreshing()
            }
            4 -> (target as GuestMyBookedEventFragment).run {
                Swipe.isRefreshing = true
                initCode()
            }
            else -> (target as GuestUpcomingEventsFragment).run {
                startRefresh()
            }
        }
    }
}
