/*
 * Creates one 15x15 pager indicator dot for the owner's activity. Id 0 gives a selected dot with
 * FrameLayout params, and any other id gives an unselected dot with LinearLayout params.
 */
package com.valrorio.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.valrorio.R

internal class IndicatorDotFactory(private val owner: DashBoardSliderSubscriber, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(container: Any?): Any? {
        // The returned View is not added to the container. The caller has to attach it.
        when (classId) {
            0 -> {
                // The nullable cast still throws a ClassCastException if a non-FrameLayout
                // container is passed. Sizes are in pixels.
                val layout = container as FrameLayout?
                val selectedDot = View(owner.activity)
                selectedDot.setLayoutParams(
                    FrameLayout.LayoutParams(
                        15,
                        15
                    )
                )
                selectedDot.setBackgroundResource(R.drawable.circle_selected)
                return selectedDot
            }
            else -> {
                // This branch requires a LinearLayout or null container.
                val layout = container as LinearLayout?
                val unselectedDot = View(owner.activity)
                unselectedDot.setLayoutParams(
                    LinearLayout.LayoutParams(
                        15,
                        15
                    )
                )
                unselectedDot.setBackgroundResource(R.drawable.circle_unselected)
                return unselectedDot
            }
        }
    }
}
