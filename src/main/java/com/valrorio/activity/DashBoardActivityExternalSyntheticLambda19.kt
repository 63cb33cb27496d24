/*
 * A Play services task completion listener. With `$r8$classId` 0 it forwards the captured Intent
 * and the finished task to a DashBoardActivity helper, and otherwise to a
 * ProfileSetupScreenActivity helper. `f$0` is cast to match the selector, so a mismatched pair
 * throws when the task completes.
 */
package com.valrorio.activity

import android.content.Intent
import com.valrorio.baseclass.BaseActivityClass
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class `DashBoardActivity$$ExternalSyntheticLambda19`(
    @JvmField val `f$0`: BaseActivityClass,
    @JvmField val `f$1`: Intent?,
    @JvmField val `$r8$classId`: Int
) : OnCompleteListener<Any?> {
    /**
     * onComplete fires whether the task succeeded, failed or was cancelled, so the whole Task is
     * forwarded for the helper to examine.
     */
    override fun onComplete(task: Task<Any?>) {
        when (`$r8$classId`) {
            0 -> {
                DashBoardActivity.`$r8$lambda$fU88x0tuI1y6rYNOMz88JGz4Kyg`(`f$0` as DashBoardActivity, `f$1`, task)
                return
            }
            else -> {
                ProfileSetupScreenActivity.`$r8$lambda$qX07JQtuufLitnJF7NDoAiGcZ_4`(`f$0` as ProfileSetupScreenActivity, `f$1`, task)
                return
            }
        }
    }
}
