/*
 * Sets the app-menu grid's span sizes: every cell spans 1 except the last, which spans 3 or 2.
 */
package com.valrorio.activity

import androidx.recyclerview.widget.GridLayoutManager

internal class AppMenuSpanSizeLookup(private val owner: DashBoardMenuSubscriber) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // For example, 7 items puts the last at index 6, and 6 % 3 is 0, so it spans 3. With 5
        // items it spans 2.
        return if (position == owner.activity.homeMenuResponse.appmenu
                .size - 1
        ) if ((owner.activity.homeMenuResponse.appmenu
                .size - 1) % 3 == 0
        ) 3 else 2 else 1
    }
}
