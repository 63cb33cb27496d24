/*
 * Applies one "my unit" reply to the dashboard in a single UI-thread pass. The pass decodes and
 * parses the reply, caches the whole response, copies feature flags and links into preferences,
 * picks the user's own unit rows and refreshes menu visibility. It then either continues on a 200
 * status or shows a blocking message that leads to login. The 200 path decides the renewal dialog,
 * rebuilds rowItems, selects the current unit or the first usable one, and rewires the unit and
 * society listeners. Everything is written into the activity's public fields and the shared
 * preference store, and isChangeSociety only decides whether the society name is overwritten.
 */
package com.valrorio.activity

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.valrorio.baseclass.BaseActivityClass
import com.valrorio.helper.UnitItem
import com.valrorio.login.LoginActivity
import com.valrorio.networkResponce.MyUnitResponse
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

import rx.Subscriber

/**
 * Rx subscriber for the "my unit" request; it takes the gzip-compressed JSON string the request
 * emits and applies it to the dashboard's preferences and views.
 */
class DashBoardUnitSubscriber(
    private val dashBoardActivity: DashBoardActivity,
    private val isChangeSociety: Boolean
) : Subscriber<Any>() {

    /**
     * This is a getter, not a stored value, so every use reads the activity's preferenceManager at
     * that moment. Each write asserts it with !!.
     */
    private val preferenceManager get() = dashBoardActivity.preferenceManager
    /**
     * This is also re-read on each use. onError and the final catch call it with ?., so a missing
     * tools object does not throw there.
     */
    private val tools get() = dashBoardActivity.tools

    /**
     * Completion does nothing. The loader is stopped only from onNext or onError.
     */
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        // localizedMessage can be null, in which case the throwable's toString is logged instead.
        Tools.log("**** Error - ", e.localizedMessage ?: e.toString())
        // The loader is stopped on the UI thread, and no preference or view is changed on an
        // error.
        dashBoardActivity.runOnUiThread { tools?.stopLoading() }
    }

    /**
     * Suppresses the lint warning about the uneven indentation below. It has no effect at run
     * time.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onNext(o: Any) {
        // The emitted value must be a String; anything else throws ClassCastException here, before
        // the UI-thread block runs.
        val json = o as String
        // All parsing and storage run on the UI thread because the same pass writes to dashboard
        // views and shows dialogs. Any exception inside is logged and the loader is stopped, so a
        // malformed payload does not end the app.
        dashBoardActivity.runOnUiThread {
            // This outer try covers the whole pass. Its catch prints the trace and stops the
            // loader, and any writes made before a failure stay in place.
            try {
            // A decoding failure here is caught below before anything is cached.
            val uncompress = GzipUtils.decrypt(json)
            // Gson returns null for an empty document. That case is first noticed at the !! two
            // statements below.
            val myUnitResponse = Gson().fromJson(uncompress, MyUnitResponse::class.java)
            // The whole response is cached before any field is checked, so a non-200 response is
            // stored too.
            preferenceManager!!.setObject("myUnitResponse", myUnitResponse)
                try {
                    // If the parsed response is null, this is the first place that throws, and the
                    // wrapped exception propagates out of the outer handler.
                    preferenceManager!!.setIsPostLikeComment(myUnitResponse!!.isSpPostLikeComment)
                } catch (e: Exception) {
                    // The wrapped RuntimeException is still an Exception, so the outer catch takes
                    // it: the trace is printed and the loader is stopped.
                    throw RuntimeException(e)
                }

                // The sub-member flags are only updated when memberLimit is present. If it is
                // absent, the previously stored flags and limit stay as they were.
                if (myUnitResponse.memberLimit != null) {
                    // Example: memberLimit "5" with isSubMemberLimit true stores true and "5".
                    // With the flag false, false and "0" are stored and the "5" is dropped.
                    if (myUnitResponse.isSubMemberLimit) {
                        preferenceManager!!.setKeyValueBoolean(VariableBag.IS_SUB_MEMBER_LIMIT, true)
                        preferenceManager!!.setKeyValueString(VariableBag.SUB_MEMBER_LIMIT, myUnitResponse.memberLimit)
                    } else {
                        preferenceManager!!.setKeyValueBoolean(VariableBag.IS_SUB_MEMBER_LIMIT, false)
                        preferenceManager!!.setKeyValueString(VariableBag.SUB_MEMBER_LIMIT, "0")
                    }

                }

                // A null sos_alert leaves the stored changePrivacySos as it was.
                if (myUnitResponse.sos_alert != null) {
                    // The logic is inverted: an sos_alert of "1" stores changePrivacySos as false,
                    // and any other non-null value stores true.
                    if (myUnitResponse.sos_alert!!.equals("1", ignoreCase = true)) {
                        preferenceManager!!.setKeyValueBoolean("changePrivacySos", false)
                    }else{
                        preferenceManager!!.setKeyValueBoolean("changePrivacySos", true)
                    }
                }

                // A null multiple_unit_show leaves SHOW_MULTIPLE_UNIT unchanged.
                if (myUnitResponse.multiple_unit_show != null) {
                    // Only "0" disables the flag. Any other non-null value, including an empty
                    // string, enables it.
                    if (myUnitResponse.multiple_unit_show!!.equals("0", ignoreCase = true)) {
                        preferenceManager!!.setKeyValueBoolean(VariableBag.SHOW_MULTIPLE_UNIT, false)
                    } else {
                        preferenceManager!!.setKeyValueBoolean(VariableBag.SHOW_MULTIPLE_UNIT, true)
                    }
                }
                // add_tenant follows the same rule: "0" in any case stores false, any other
                // non-null value stores true, and null changes nothing.
                if(myUnitResponse.add_tenant != null){
                    if(myUnitResponse.add_tenant.equals("0",ignoreCase = true)){
                        preferenceManager!!.setKeyValueBoolean(VariableBag.ADD_TENANT, false)
                    }else{
                        preferenceManager!!.setKeyValueBoolean(VariableBag.ADD_TENANT, true)
                    }
                }
                // The stored website and the visible label are updated together. Without a
                // website, both keep their earlier text.
                if (myUnitResponse.association_website != null) {
                    preferenceManager!!.setKeyValueString("association_website", myUnitResponse.association_website)
                    dashBoardActivity.txt_assocation_url.setText(myUnitResponse.association_website)
                }

                // Without braces, only the setIdCardType call depends on this check.
                if (myUnitResponse.id_card_type != null)
                    preferenceManager!!.setIdCardType(myUnitResponse.id_card_type)

                // facebook_link alone decides whether all six link and event keys are written. The
                // other five are stored even when they are null.
                if(myUnitResponse.facebook_link!=null) {
                    preferenceManager!!.setKeyValueString(
                        VariableBag.FACEBOOK_LINK,
                        myUnitResponse.facebook_link
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.INSTAGRAM_LINK,
                        myUnitResponse.instagram_link
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.TWITTER_LINK,
                        myUnitResponse.twitter_link
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.YOUTUBE_LINK,
                        myUnitResponse.youtube_link
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.LINKED_IN_LINK,
                        myUnitResponse.linked_in_link
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.COMPLETE_EVENT_DETAILS_SHOW,
                        myUnitResponse.completd_event_details
                    )
                }
                // These menu flags are stored before checkMenuStatusHide below, which is called
                // after the unit loop.
                preferenceManager!!.setMenuMyActivity(myUnitResponse.isHideMyActivity)
                preferenceManager!!.setMenuChat(myUnitResponse.isHideChat)
                preferenceManager!!.setMenuTimeline(myUnitResponse.isHideTimeline)
                // Unlike most fields above, these two strings are written on every reply, even
                // when null.
                preferenceManager!!.setKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE, myUnitResponse.membership_joining_date_without_format)
                preferenceManager!!.setKeyValueString(
                    VariableBag.ShowServiceProviderTimelineSeprate,
                    myUnitResponse.show_service_provider_timeline_seprate
                )
                // rc_book_photo_required is stored only when vehicle_photo_required is non-null.
                if(myUnitResponse.vehicle_photo_required!=null) {
                    preferenceManager!!.setKeyValueString(
                        VariableBag.VEHICLE_PHOTO_REQUIRED,
                        myUnitResponse.vehicle_photo_required
                    )
                    preferenceManager!!.setKeyValueString(
                        VariableBag.RC_BOOK_REQUIRED,
                        myUnitResponse.rc_book_photo_required
                    )
                }
                // A null or empty list skips the loop, so the middle name, membership number and
                // parent id keep their stored values.
                if (myUnitResponse.units != null && !myUnitResponse.units.isEmpty()) {
                    for (i in myUnitResponse.units.indices) {
                        // Every unit belonging to the registered user is written in list order. If
                        // several units match, the last one's values win.
                        if (myUnitResponse.units[i].userId.equals(preferenceManager!!.registeredUserId, ignoreCase = true)) {
                            preferenceManager!!.setKeyValueString(
                                VariableBag.MIDDLE_NAME,
                                myUnitResponse.units[i].user_middle_name
                            )
                            // The key membership_number receives the unit's unitName.
                            preferenceManager!!.setKeyValueString(
                                "membership_number",
                                myUnitResponse.units[i].unitName
                            )
                            // A null parentId keeps the PARENT_ID stored earlier.
                            if(myUnitResponse.units[i].parentId!=null) {
                                preferenceManager!!.setKeyValueString(
                                    VariableBag.PARENT_ID,
                                    myUnitResponse.units[i].parentId
                                )
                            }
                        }
                    }
                }
                // This runs before the status check, so a non-200 reply also updates menu
                // visibility from the flags just stored.
                dashBoardActivity.checkMenuStatusHide()
                // Both null and empty leave the stored setting unchanged. "0" maps to true, and
                // every other value maps to false.
                if (myUnitResponse.public_mobile_action != null &&
                    !myUnitResponse.public_mobile_action.equals("", ignoreCase = true)
                ) {
                    if (myUnitResponse.public_mobile_action.equals("0", ignoreCase = true))
                        preferenceManager!!.setPublicMobileAction(true)
                    else
                        preferenceManager!!.setPublicMobileAction(false)

                }

                // The dialog starts at index 0 of the list, and the full count is passed along
                // with it.
                if(myUnitResponse.reminderList!=null&&myUnitResponse.reminderList.size>0)
                {
                    val totalReminder=myUnitResponse.reminderList.size
                    dashBoardActivity.openReminderDialog(0,totalReminder,myUnitResponse.reminderList)
                }

                // Only a status of exactly "200" (case-insensitive) continues. Any other status or
                // a null status shows the message and sends the user to login.
                if (myUnitResponse.status != null && myUnitResponse.status.equals("200", ignoreCase = true)) {
                    // Failures in the renewal logic are caught by this inner try, so the VPN
                    // setting and unit selection still run.
                    try {
                        // A null is_society leaves IS_SOCIETY as it was.
                        if (myUnitResponse.is_society != null) {
                            preferenceManager!!.setKeyValueBoolean(
                                VariableBag.IS_SOCIETY,
                                myUnitResponse.is_society
                            )
                        }

                            // The renewal dialog is considered only for association_type "1" with
                            // an expired package. In every other case a visible dialog is
                            // dismissed instead.
                            if(myUnitResponse.getAssociation_type()!=null&&myUnitResponse.getAssociation_type().equals("1", ignoreCase = true)&&myUnitResponse.isIs_package_expire()) {
                                // A forced dialog is shown on every response regardless of date,
                                // and it is non-cancelable because setCancelable receives the
                                // negation of the force flag.
                                if(myUnitResponse.isIs_force_dailog()) {
                                    // A null payPackageFragment skips the whole block. Inside it,
                                    // each !! reads the same activity property again.
                                    dashBoardActivity.payPackageFragment?.let {
                                        it.setResponse(myUnitResponse)
                                        dashBoardActivity.payPackageFragment!!
                                            .setCancelable(!myUnitResponse.isIs_force_dailog())
                                        // A visible instance is dismissed before show, so the same
                                        // fragment is never added twice.
                                        if (dashBoardActivity.payPackageFragment!!.isVisible) {
                                            dashBoardActivity.payPackageFragment!!.dismiss()
                                        }
                                        // Every show in this method uses the tag "Renew Plan".
                                        dashBoardActivity.payPackageFragment!!.show(
                                            dashBoardActivity.supportFragmentManager,
                                            "Renew Plan"
                                        )
                                    }
                                }
                                else
                                {
                                    // Non-forced renewal dialog is shown at most once per day
                                    var currentDate = Date();
                                    // The date is formatted with the default locale and time zone.
                                    // For example, 2024-03-05 is compared as text against the
                                    // stored date.
                                    var dateFormat = SimpleDateFormat("yyyy-MM-dd");
                                    // Today's date as yyyy-MM-dd text, used both for the
                                    // comparison and as the value stored after a show.
                                    var todayDate=dateFormat.format(currentDate);

                                    // An empty stored date means the dialog has never been shown,
                                    // so it is shown now and today's date is recorded.
                                    if(preferenceManager!!.expireDailogShowDate.equals("",ignoreCase = true))
                                    {
                                        dashBoardActivity.payPackageFragment?.let {
                                            it.setResponse(myUnitResponse)
                                            // isIs_force_dailog is false on this branch, so the
                                            // dialog shown here is cancelable.
                                            dashBoardActivity.payPackageFragment!!.setCancelable(!myUnitResponse.isIs_force_dailog())
                                            if (dashBoardActivity.payPackageFragment!!.isVisible) {
                                                dashBoardActivity.payPackageFragment!!.dismiss()
                                            }
                                            dashBoardActivity.payPackageFragment!!.show(dashBoardActivity.supportFragmentManager, "Renew Plan")
                                            // The date is recorded only when the fragment exists.
                                            // If it is null, nothing is stored, and the dialog
                                            // will be attempted again on the next response.
                                            preferenceManager!!.setExpireDailogShowDate(todayDate)
                                        }
                                    }
                                    else
                                    {
                                        try {

                                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                                            // The stored value is parsed and then reformatted so
                                            // both sides share the same yyyy-MM-dd form. A stored
                                            // value that cannot be parsed is caught below, and the
                                            // dialog is skipped.
                                            val date = sdf.parse(preferenceManager!!.expireDailogShowDate)
                                            // Example: a stored value written without leading
                                            // zeros for the month or day still parses. After
                                            // reformatting, it compares equal to todayDate on that
                                            // same day.
                                            var lastShowDate=dateFormat.format(date)
                                            // The dialog is shown again only when the calendar day
                                            // differs from the last recorded show date.
                                            if ((!todayDate.equals(lastShowDate,ignoreCase = true))) {

                                                dashBoardActivity.payPackageFragment?.let {
                                                    it.setResponse(myUnitResponse)
                                                    dashBoardActivity.payPackageFragment!!.setCancelable(!myUnitResponse.isIs_force_dailog())
                                                    if (dashBoardActivity.payPackageFragment!!.isVisible) {
                                                        dashBoardActivity.payPackageFragment!!.dismiss()
                                                    }
                                                    // The fragment gets this reply's response before it
                                                    // is shown, so the dialog reflects the latest
                                                    // package data.
                                                    dashBoardActivity.payPackageFragment!!.show(dashBoardActivity.supportFragmentManager, "Renew Plan")
                                                    // The stored date moves forward only when the dialog
                                                    // was actually shown.
                                                    preferenceManager!!.setExpireDailogShowDate(todayDate)
                                                }
                                            }
                                        }
                                        catch (e:ParseException)
                                        {
                                            // On a parse failure no new date is stored, so later
                                            // replies parse the same stored text again.
                                            e.printStackTrace()
                                        }
                                    }

                                }
                            }
                            else{
                                if(dashBoardActivity.payPackageFragment!=null&&dashBoardActivity.payPackageFragment!!.isVisible)
                                {
                                    dashBoardActivity.payPackageFragment!!.dismiss()
                                }
                            }
                    }  catch (e: Exception) {
                        // Only the trace is printed, and the pass continues with the VPN setting.
                        e.printStackTrace()
                    }

                    // This assertion throws NullPointerException when isVPNCheck is null. That
                    // exception is handled by the outer catch.
                    myUnitResponse.isVPNCheck!!
                    // The value is stored only after the assertion above has confirmed it is
                    // non-null.
                    preferenceManager!!.setVPNCheck(myUnitResponse.isVPNCheck)

                    // The unit list is rebuilt from scratch, so units from an earlier response are
                    // dropped. The label is floor-block, for example "3-A".
                    dashBoardActivity.rowItems = ArrayList<UnitItem>()
                    // This stays true unless the stored current unit is found in the list and is
                    // active.
                    var isExitUnitDeActive = true
                    // orEmpty turns a null list into zero iterations, which leaves rowItems empty
                    // and the flag true.
                    for (i in myUnitResponse.units.orEmpty().indices) {
                        // Each item carries one unit's label, status, unit id, user id and
                        // deactivation flag, in response order.
                        val item = UnitItem(
                            myUnitResponse.units[i].floorName + "-" + myUnitResponse.units[i].blockName,
                            myUnitResponse.units[i].unitStatus,
                            myUnitResponse.units[i].unitId,
                            myUnitResponse.units[i].userId,
                                myUnitResponse.units[i].isAccountDeActive,
                        )
                        // Every unit is added, including deactivated ones and those with other
                        // users' ids.
                        dashBoardActivity.rowItems!!.add(item)


                        // The comparison is case-insensitive against the stored unitId. The if
                        // statement that follows is the only statement governed by this condition.
                        if (myUnitResponse.units[i].unitId.equals(preferenceManager!!.unitId,
                                ignoreCase = true))
                            // Example: the stored unit is in the list but deactivated. No branch
                            // runs, the flag stays true and the fallback loop below picks another
                            // unit.
                            if(!myUnitResponse.units[i].isAccountDeActive) {
                                isExitUnitDeActive = false
                                // A designation that is only whitespace counts as absent, so the
                                // label shows the company name alone.
                                if (
                                    myUnitResponse.units[i].designation != null && myUnitResponse.units[i].designation.trim().length > 0
                                ) {
                                    dashBoardActivity.tv_block_name.setTextWithMarquee(
                                        myUnitResponse.units[i].designation + " - " + myUnitResponse.units[i].companyName
                                    )
                                } else {
                                    dashBoardActivity.tv_block_name.setTextWithMarquee(
                                        "" + myUnitResponse.units[i].companyName
                                    )
                                }
                                dashBoardActivity.tv_spin_unit_name.setTextWithMarquee(
                                    "${myUnitResponse.units[i].floorName}-${myUnitResponse.units[i].blockName}")
                                // unitIdCurrent is set before setCurrentUnitData, which receives
                                // the whole unit row.
                                dashBoardActivity.unitIdCurrent = myUnitResponse.units[i].unitId
                                dashBoardActivity.setCurrentUnitData(myUnitResponse.units[i])
                                // The society name is only overwritten when this subscriber was
                                // created for a society change.
                                if (isChangeSociety) {
                                    preferenceManager!!.setSocietyName(myUnitResponse.units[i].societyName)
                                    dashBoardActivity.tv_spin_society_name.setTextWithMarquee(myUnitResponse.units[i].societyName)
                                }
                                // While a unit is selected, the add-society and add-unit entry
                                // points are hidden.
                                dashBoardActivity.tv_add_more_society.visibility = View.GONE
                                dashBoardActivity.lin_add_asso.visibility = View.GONE
                                dashBoardActivity.tv_add_more_unit.visibility = View.GONE
                                dashBoardActivity.lin_add_area.visibility = View.GONE
                        }
                    }
                    // Any deactivation dialog left over from an earlier check is closed before the
                    // units are re-evaluated.
                    if (dashBoardActivity.deActiveDialog != null && dashBoardActivity.deActiveDialog!!.isShowing)
                        // The dismissal runs whether or not a usable unit is found afterwards.
                        dashBoardActivity.deActiveDialog!!.dismiss()

                    // Current unit missing or deactivated: fall back to the first active unit
                    if(isExitUnitDeActive)
                    {
                        // Records whether the fallback found any unit.
                        var isEnterd=false
                        for (i in myUnitResponse.units.orEmpty().indices) {
                            // The fallback skips units with unitStatus "4" as well as deactivated
                            // accounts, and it stops at the first unit that qualifies.
                            if(!myUnitResponse.units[i].unitStatus.equals("4",ignoreCase = true)) {
                                if(!myUnitResponse.units[i].isAccountDeActive) {
                                    isEnterd = true
                                    if (myUnitResponse.units[i].designation != null && myUnitResponse.units[i].designation.trim().length > 0) {
                                        dashBoardActivity.tv_block_name.setTextWithMarquee(
                                            myUnitResponse.units[i].designation + " - " + myUnitResponse.units[i].companyName
                                        )
                                    } else {
                                        dashBoardActivity.tv_block_name.setTextWithMarquee(
                                            "" + myUnitResponse.units[i].companyName
                                        )
                                    }
                                    dashBoardActivity.tv_spin_unit_name.setTextWithMarquee(
                                        "${myUnitResponse.units[i].floorName}-${myUnitResponse.units[i].blockName}"
                                    )
                                    dashBoardActivity.unitIdCurrent = myUnitResponse.units[i].unitId
                                    dashBoardActivity.setCurrentUnitData(myUnitResponse.units[i])
                                    if (isChangeSociety) {
                                        preferenceManager!!.setSocietyName(myUnitResponse.units[i].societyName)
                                        dashBoardActivity.tv_spin_society_name.setTextWithMarquee(myUnitResponse.units[i].societyName)
                                    }
                                    dashBoardActivity.tv_add_more_society.visibility = View.GONE
                                    dashBoardActivity.lin_add_asso.visibility = View.GONE
                                    dashBoardActivity.tv_add_more_unit.visibility = View.GONE
                                    dashBoardActivity.lin_add_area.visibility = View.GONE
                                    // The loop stops at the first match, so later units never
                                    // override the chosen one.
                                    break
                                }
                            }
                        }

                      // No usable unit remains, so the deactivated-account dialog is shown. This
                      // also happens when the unit list is empty.
                      if(!isEnterd)
                      {
                          // This is reached only when every unit is either status "4" or
                          // deactivated.
                          dashBoardActivity.dialogShowDeactiveAccount(true)
                      }

                    }
                    // The click listener is replaced on every response, so repeated calls do not
                    // stack handlers.
                    dashBoardActivity.lin_add_area.setOnClickListener { dashBoardActivity.onAddMoreUnit() }

                    // setUnitListener receives the full response, and setSocietyListener is set
                    // after it.
                    dashBoardActivity.setUnitListener(myUnitResponse)
                    dashBoardActivity.setSocietyListener()

                    // The VPN check and the unit selection are repeated from here with the same
                    // response. The second pass recomputes the same state, so the final result
                    // matches the first pass.
                    myUnitResponse.isVPNCheck!!
                    preferenceManager!!.setVPNCheck(myUnitResponse.isVPNCheck)

                    // rowItems is replaced once more, and the list left on the activity after the
                    // reply is this one.
                    dashBoardActivity.rowItems = ArrayList<UnitItem>()
                    // The flag is reset so the second pass decides the fallback independently of
                    // the first.
                    isExitUnitDeActive = true
                    for (i in myUnitResponse.units.orEmpty().indices) {
                        val item = UnitItem(
                            myUnitResponse.units[i].floorName + "-" + myUnitResponse.units[i].blockName,
                            myUnitResponse.units[i].unitStatus,
                            myUnitResponse.units[i].unitId,
                            myUnitResponse.units[i].userId,
                                myUnitResponse.units[i].isAccountDeActive,
                        )
                        dashBoardActivity.rowItems!!.add(item)


                        if (myUnitResponse.units[i].unitId.equals(preferenceManager!!.unitId,
                                ignoreCase = true))
                            // As in the loop above, a deactivated match leaves the flag true and
                            // falls through to the fallback.
                            if(!myUnitResponse.units[i].isAccountDeActive) {
                                isExitUnitDeActive = false
                                if (
                                    myUnitResponse.units[i].designation != null && myUnitResponse.units[i].designation.trim().length > 0
                                ) {
                                    dashBoardActivity.tv_block_name.setTextWithMarquee(
                                        myUnitResponse.units[i].designation + " - " + myUnitResponse.units[i].companyName
                                    )
                                } else {
                                    dashBoardActivity.tv_block_name.setTextWithMarquee(
                                        "" + myUnitResponse.units[i].companyName
                                    )
                                }
                                dashBoardActivity.tv_spin_unit_name.setTextWithMarquee(
                                    "${myUnitResponse.units[i].floorName}-${myUnitResponse.units[i].blockName}")
                                dashBoardActivity.unitIdCurrent = myUnitResponse.units[i].unitId
                                dashBoardActivity.setCurrentUnitData(myUnitResponse.units[i])
                                if (isChangeSociety) {
                                    preferenceManager!!.setSocietyName(myUnitResponse.units[i].societyName)
                                    dashBoardActivity.tv_spin_society_name.setTextWithMarquee(myUnitResponse.units[i].societyName)
                                }
                                dashBoardActivity.tv_add_more_society.visibility = View.GONE
                                dashBoardActivity.lin_add_asso.visibility = View.GONE
                                dashBoardActivity.tv_add_more_unit.visibility = View.GONE
                                dashBoardActivity.lin_add_area.visibility = View.GONE
                        }
                    }
                    if (dashBoardActivity.deActiveDialog != null && dashBoardActivity.deActiveDialog!!.isShowing)
                        dashBoardActivity.deActiveDialog!!.dismiss()

                    // The fallback runs on the flag recomputed by the loop just above.
                    if(isExitUnitDeActive)
                    {
                        var isEnterd=false
                        for (i in myUnitResponse.units.orEmpty().indices) {
                            if(!myUnitResponse.units[i].unitStatus.equals("4",ignoreCase = true)) {
                                if(!myUnitResponse.units[i].isAccountDeActive) {
                                    isEnterd = true
                                    if (myUnitResponse.units[i].designation != null && myUnitResponse.units[i].designation.trim().length > 0) {
                                        dashBoardActivity.tv_block_name.setTextWithMarquee(
                                            myUnitResponse.units[i].designation + " - " + myUnitResponse.units[i].companyName
                                        )
                                    } else {
                                        dashBoardActivity.tv_block_name.setTextWithMarquee(
                                            "" + myUnitResponse.units[i].companyName
                                        )
                                    }
                                    dashBoardActivity.tv_spin_unit_name.setTextWithMarquee(
                                        "${myUnitResponse.units[i].floorName}-${myUnitResponse.units[i].blockName}"
                                    )
                                    dashBoardActivity.unitIdCurrent = myUnitResponse.units[i].unitId
                                    dashBoardActivity.setCurrentUnitData(myUnitResponse.units[i])
                                    if (isChangeSociety) {
                                        preferenceManager!!.setSocietyName(myUnitResponse.units[i].societyName)
                                        dashBoardActivity.tv_spin_society_name.setTextWithMarquee(myUnitResponse.units[i].societyName)
                                    }
                                    dashBoardActivity.tv_add_more_society.visibility = View.GONE
                                    dashBoardActivity.lin_add_asso.visibility = View.GONE
                                    dashBoardActivity.tv_add_more_unit.visibility = View.GONE
                                    dashBoardActivity.lin_add_area.visibility = View.GONE
                                    break
                                }
                            }
                        }

                      // With no usable unit, dialogShowDeactiveAccount is called from this pass as
                      // well.
                      if(!isEnterd)
                      {
                          dashBoardActivity.dialogShowDeactiveAccount(true)
                      }

                    }
                    // The click listener is set again with the same action.
                    dashBoardActivity.lin_add_area.setOnClickListener { dashBoardActivity.onAddMoreUnit() }

                    // The listeners end up wired to this reply's response.
                    dashBoardActivity.setUnitListener(myUnitResponse)
                    dashBoardActivity.setSocietyListener()
                } else {
                    // ShowDialog Message

                    val builder = AlertDialog.Builder(dashBoardActivity)
                    // Without cancel, the OK button is the only way to leave the dialog, and it
                    // always leads to login.
                    builder.setCancelable(false)
                    // The server's message is shown as it was received.
                    builder.setMessage(myUnitResponse.message)
                    builder.setPositiveButton(
                        "ok"
                    ) { dialog, which -> (dashBoardActivity as BaseActivityClass).changeActivity(LoginActivity::class.java, true) }
                    // No other processing waits on the dialog; the pass goes on to stop the
                    // loader.
                    builder.create().show()
                }



            // On the success path the loader stops only after all processing. If an exception is
            // thrown earlier, this line is not reached and the catch below stops it.
            tools!!.stopLoading()

            // The tenant-agreement check runs for both success and non-200 responses, after the
            // loader has stopped.
            if(myUnitResponse.isTenantAgreementOver)
                // This runs for both outcomes. An exception thrown from it reaches the catch
                // below, which stops the loader a second time.
                dashBoardActivity.tenantAgreementOver()
            } catch (e: Exception) {
                // If tools is null, the !! above throws and lands here, where the ?. call does
                // nothing. The tenant check is skipped in that case.
                e.printStackTrace()
                tools?.stopLoading()
            }
        }
    }
}
