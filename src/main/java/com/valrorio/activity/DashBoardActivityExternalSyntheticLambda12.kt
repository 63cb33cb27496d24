/*
 * Adapts two DashBoardActivity callbacks into one one-argument function, where `$r8$classId` picks
 * the static helper that gets the activity and the argument. Selector 0 casts the argument to
 * FrameLayout, and any other value casts it to LinearLayout.
 */
package com.valrorio.activity

import android.widget.FrameLayout
import android.widget.LinearLayout

class `DashBoardActivity$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> DashBoardActivity.`$r8$lambda$9_9YrgNxe_Hvtob1T1F2fdK_ETU`(`f$0`, obj as FrameLayout)
            else -> DashBoardActivity.`$r8$lambda$AHPNevCbGC4tUI4rRrWckIvcWeI`(`f$0`, obj as LinearLayout)
        }
    }
}
