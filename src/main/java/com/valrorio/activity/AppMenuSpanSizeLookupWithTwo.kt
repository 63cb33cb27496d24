/*
 * Sets the app-menu grid's span sizes: every cell spans 1 except the last, which spans 3 if its
 * index divides by 3, else 2 if even, else 1.
 */
package com.valrorio.activity

import androidx.recyclerview.widget.GridLayoutManager

internal class AppMenuSpanSizeLookupWithTwo(private val owner: DashBoardMenuSubscriber) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // For example, the last index for 7, 5 and 6 items is 6, 4 and 5, which span 3, 2 and 1.
        return if (position == owner.activity.homeMenuResponse.appmenu
                .size - 1
        ) if ((owner.activity.homeMenuResponse.appmenu
                .size - 1) % 3 == 0
        ) 3 else if ((owner.activity.homeMenuResponse.appmenu
                .size - 1) % 2 == 0
        ) 2 else 1 else 1
    }
}
