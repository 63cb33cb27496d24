/*
 * Sends a click to KBGNewActivity.onViewClick for action 0, and to onSecondaryViewClick for any
 * other value.
 */
package com.valrorio.KBG

import android.view.View

class KBGNewActivityViewClickHandler(val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> KBGNewActivity.onViewClick(view)
            else -> KBGNewActivity.onSecondaryViewClick(view)
        }
    }
}
