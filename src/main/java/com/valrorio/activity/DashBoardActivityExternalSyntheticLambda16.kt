/*
 * One object implements three callback interfaces, and each forwards `f$0` and `f$1` to a static
 * helper. The dialog and lock callbacks cast `f$0` to DashBoardActivity, while the spinner item
 * callback casts it to ProfileSetupScreenActivity. An instance built with one kind of activity
 * therefore throws ClassCastException if it is invoked through an interface meant for the other.
 */
package com.valrorio.activity

import com.valrorio.adapter.SpinAdapter
import com.valrorio.baseclass.BaseActivityClass
import com.valrorio.pinLocker.LockPinDialogFragment
import com.valrorio.utils.FincasysDialog

class `DashBoardActivity$$ExternalSyntheticLambda16`(
    @JvmField val `f$0`: BaseActivityClass,
    @JvmField val `f$1`: Any?
) : FincasysDialog.FincasysDialogListener, LockPinDialogFragment.LockInterface, SpinAdapter.AreaSingleClickListener {

    override fun onClick(fincasysDialog: FincasysDialog?) {
        DashBoardActivity.`$r8$lambda$tKC3Ds7a8T4lskGQQJoFPt84_8o`(`f$0` as DashBoardActivity, `f$1` as FincasysDialog?, fincasysDialog)
    }

    override fun lockinter(z: Boolean) {
        // Here `f$1` is read as a nullable String, while the other two callbacks read it as a
        // FincasysDialog or a SpinAdapter.
        DashBoardActivity.`$r8$lambda$BVJKb3yhnefZaxniF6l1DH89PsA`(`f$0` as DashBoardActivity, `f$1` as String?, z)
    }

    override fun onItemClickListener(str: String?, str2: String?, i: Int) {
        ProfileSetupScreenActivity.`$r8$lambda$u1kbsmHF6Ue9w9TVtcaR7eN2q7U`(`f$0` as ProfileSetupScreenActivity, `f$1` as SpinAdapter?, str, str2, i)
    }
}
