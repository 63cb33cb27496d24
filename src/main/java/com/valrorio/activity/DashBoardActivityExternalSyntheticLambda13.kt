/*
 * A two-argument function that takes an Int position and a Float offset. With `$r8$classId` 0 it
 * returns the result of a DashBoardActivity helper. With any other value it forwards the pair to
 * the outer activity's indicator and returns null.
 */
package com.valrorio.activity

class `DashBoardActivity$$ExternalSyntheticLambda13`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (`$r8$classId`) {
            0 -> return DashBoardActivity.`$r8$lambda$GJ3BeZGJ7IftWXY8JgDV6UBJb_Q`(`f$0` as DashBoardActivity, obj as Int, obj2 as Float)
            else -> {
                val subscriber = `f$0` as `DashBoardActivity$33`
                val position = obj as Int
                val offset = obj2 as Float
                // Reaches the indicator through the `this$0` field of `DashBoardActivity$33`, so
                // for any selector other than 0, `f$0` must be that type or the cast throws.
                subscriber.`this$0`.indicator.onPageScrolled(position, offset)
                return null
            }
        }
    }
}
