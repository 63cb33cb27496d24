/*
 * One callback object implements seven interfaces for DashBoardActivity. They are tutorial view
 * inflation, FincasysDialog clicks, vendor and member list clicks, activity results, slider pager
 * clicks and home menu clicks. Four methods read the single `$r8$classId` to pick a helper, and
 * the selector values differ per method: dialog and inflate use 0 and 1, activity results use 5
 * and 6, and menu clicks use 9, each with a fallback. The vendor, member and slider click methods
 * ignore the selector.
 */
package com.valrorio.activity

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.valrorio.adapter.HomeMenuAdapter
import com.valrorio.adapter.ImageSliderInfiniteAdapter
import com.valrorio.adapter.MemberHomeAdapter
import com.valrorio.adapter.VendorHomeAdapter
import com.valrorio.networkResponce.HomeMenuResponse
import com.valrorio.networkResponce.ServiceProviderDetailsResponse
import com.valrorio.networkResponce.SliderResponse
import com.valrorio.utils.FincasysDialog
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class `DashBoardActivity$$ExternalSyntheticLambda6`(
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `$r8$classId`: Int
) : OnViewInflateListener, FincasysDialog.FincasysDialogListener, VendorHomeAdapter.VendorInterFace, MemberHomeAdapter.MembersInterFace, ActivityResultCallback<Any?>, ImageSliderInfiniteAdapter.PagerClickInterface, HomeMenuAdapter.MenuClickInterFace {

    /**
     * 0 and 1 pick dedicated dialog helpers, and every other selector, including those used by the
     * other methods, falls to the third.
     */
    override fun onClick(fincasysDialog: FincasysDialog?) {
        when (`$r8$classId`) {
            0 -> {
                DashBoardActivity.`$r8$lambda$tMj78MTdll_YNxWrtNeMPJROIyE`(`f$0`, fincasysDialog)
                return
            }
            1 -> {
                DashBoardActivity.`$r8$lambda$aYcPlrTLJMLQvrQtnHzM5_dtb44`(`f$0`, fincasysDialog)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$kVHz_2q5R_8gwN_o0459RJN01e4`(`f$0`, fincasysDialog)
                return
            }
        }
    }

    /**
     * Uses the same split of 0, 1 and fallback as the dialog callback, but routes to the inflate
     * helpers, and the view may be null.
     */
    override fun onViewInflated(view: View?) {
        when (`$r8$classId`) {
            0 -> {
                DashBoardActivity.`$r8$lambda$Y5EHlKIgFwohJ572njdYLb5wmb8`(`f$0`, view)
                return
            }
            1 -> {
                DashBoardActivity.`$r8$lambda$691dTSntg_2_T2usn54jVlPYRCI`(`f$0`, view)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$2HKMZohQxJNl5cHN1VQNQAaeYUk`(`f$0`, view)
                return
            }
        }
    }

    /**
     * The vendor list click is forwarded whatever `$r8$classId` holds.
     */
    override fun click(localServiceProvider: ServiceProviderDetailsResponse.LocalServiceProvider?) {
        DashBoardActivity.`$r8$lambda$MV8R9_Y7U7crPfwwF2DQ0OWziqI`(`f$0`, localServiceProvider)
    }

    /**
     * The member list click is likewise forwarded unconditionally.
     */
    override fun click(member: SliderResponse.Member?) {
        DashBoardActivity.`$r8$lambda$rjbkLeEPLF3L948wYErlMmEHhvs`(`f$0`, member)
    }

    /**
     * Only 9 chooses the first menu helper and every other value takes the second. Both helpers
     * receive the Int i before str, str2, str3, str4 and the menu item, which differs from this
     * method's parameter order.
     */
    override fun clickMenu(str: String?, str2: String?, i: Int, str3: String?, str4: String?, appmenu: HomeMenuResponse.Appmenu?) {
        when (`$r8$classId`) {
            9 -> {
                DashBoardActivity.`$r8$lambda$lNni_zz2iaA9FpFLxGnNUa_g_i8`(`f$0`, i, str, str2, str3, str4, appmenu)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$aQruOVztYjMNwNhizxCdR9Hj6kU`(`f$0`, i, str, str2, str3, str4, appmenu)
                return
            }
        }
    }

    /**
     * Forwards the slider click with its index, with no selector check.
     */
    override fun click(i: Int, slider: SliderResponse.Slider?) {
        DashBoardActivity.`$r8$lambda$Ne1C3yDRxY9XW4d7pceuR_xad8k`(`f$0`, i, slider)
    }

    /**
     * The callback is typed Any?, so the result is cast to ActivityResult? before routing, and any
     * other non-null type throws. 5 and 6 pick their own helpers and every other value takes the
     * third.
     */
    override fun onActivityResult(obj: Any?) {
        when (`$r8$classId`) {
            5 -> {
                DashBoardActivity.`$r8$lambda$_sE1C7J_lSG8X6YLfE3f1764lRs`(`f$0`, obj as ActivityResult?)
                return
            }
            6 -> {
                DashBoardActivity.`$r8$lambda$reqZUYnZYpeV7WSxU41URAJvzvM`(`f$0`, obj as ActivityResult?)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$FEq5bRnk2PLD4kGEbKGzwexU25c`(`f$0`, obj as ActivityResult?)
                return
            }
        }
    }
}
