/*
 * Handles taps on a birthday item. It either opens the birthday-wishes screen or fills the
 * activity's shared dialog with a send-wishes form. Sending posts the typed message through the
 * activity's callSociety on an IO thread and handles the reply on the main thread. The reply is
 * stored in the activity's commonResponse. A success status closes the dialog and reloads slider
 * data. Layout, view lookups, labels and listeners are set in that order before the dialog is
 * shown.
 */
package com.valrorio.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.valrorio.R
import com.valrorio.adapter.HappyBirthdayAdapter
import com.valrorio.birthdaywishes.ViewBirthDayWishesActivity
import com.valrorio.networkResponce.CommonResponse
import com.valrorio.networkResponce.SliderResponse
import com.valrorio.utils.FincasysTextView
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class BirthdayItemClick(private val activity: DashBoardActivity) :
    HappyBirthdayAdapter.OnAdapterItemClick {
    /**
     * viewWishes picks between the two actions. The position argument is not read.
     */
    override fun onItemClick(
        position: Int,
        birthdays: SliderResponse.Birthdays,
        viewWishes: Boolean
    ) {

        if (viewWishes) {
            activity.startActivity(
                Intent(
                    activity,
                    ViewBirthDayWishesActivity::class.java
                )
            )
        } else {
            // The activity's single dialogBuilder is reused, so this call replaces any earlier
            // layout. Every findViewById below depends on it coming first.
            activity.dialogBuilder.setContentView(R.layout.send_birthday_wishes)

            val doneButton = activity.dialogBuilder
                .findViewById<Button>(R.id.ServiceProviderMoreDetailActivitydone_btn)
            val cancelButton =
                activity.dialogBuilder
                    .findViewById<Button>(R.id.ServiceProviderMoreDetailActivitycancel_bt)
            val reviewEdit =
                activity.dialogBuilder
                    .findViewById<EditText>(R.id.ServiceProviderMoreDetailActivityeditReview)
            val title =
                activity.dialogBuilder
                    .findViewById<TextView>(R.id.title)

            val userProfile =
                activity.dialogBuilder
                    .findViewById<CircularImageView>(R.id.userProfile)
            val tvUsername =
                activity.dialogBuilder
                    .findViewById<FincasysTextView>(R.id.tvUsername)

            val tvDesignation =
                activity.dialogBuilder
                    .findViewById<FincasysTextView>(R.id.tvDesignation)

            // The profile header shows the birthday person's full name and company name, and loads
            // their profile picture into the circular image.
            tvUsername.setText(birthdays.user_full_name)
            tvDesignation.setText(birthdays.company_name)

            Tools.displayImageProfileCir(
                activity,
                userProfile,
                birthdays.user_profile_pic
            )

            // All visible labels come from preferenceManager JSON keys, not from string resources.
            title.text =
                activity.preferenceManager.getJSONKeyStringObject("send_wishes")
            cancelButton.text =
                activity.preferenceManager.getJSONKeyStringObject("cancel")
            doneButton.text =
                activity.preferenceManager.getJSONKeyStringObject("done")
            reviewEdit.hint =
                activity.preferenceManager.getJSONKeyStringObject("write_here")

            // transparent dialog background
            activity.dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Because the dialog can't be cancelled, only the cancel button or a successful send
            // closes it.
            activity.dialogBuilder.setCancelable(false)

            doneButton.setOnClickListener {

                // Trimming removes every char up to a space, which covers whitespace and control
                // chars. An all-blank message gets a toast and nothing is sent.
                if (reviewEdit.text.toString().trim { it <= ' ' }
                        .equals("", ignoreCase = true)) {
                    Toast.makeText(
                        activity,
                        ""+activity.preferenceManager
                            .getJSONKeyStringObject("please_enter_message"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The loading indicator started here is stopped in onError or in onNext once
                    // parsing succeeds.
                    activity.tools.showLoading()
                    // The untrimmed text is sent together with the sender's ids, name and
                    // language, and the birthday person's user_id.
                    activity.callSociety.SendWishes(
                        "SendWishes",
                        activity.preferenceManager.getRegisteredUserId(),
                        activity.preferenceManager.getSocietyId(),
                        birthdays.user_id,
                        reviewEdit.text.toString(),
                        activity.preferenceManager.userName,
                        activity.preferenceManager.languageId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<Any?>() {
                            override fun onCompleted() {}
                            // A network error only stops the loading indicator. The dialog stays
                            // open with its text kept.
                            override fun onError(e: Throwable) {
                                activity.tools.stopLoading()
                            }

                            override fun onNext(o: Any?) {
                                // The raw reply is cast to a String, passed through
                                // GzipUtils.decrypt and parsed as a CommonResponse.
                                val data = o as String?
                                try {
                                    activity.commonResponse =
                                        Gson().fromJson(GzipUtils.decrypt(data), CommonResponse::class.java)
                                    activity.tools.stopLoading()
                                    // The status is matched against VariableBag.SUCCESS_CODE,
                                    // ignoring case. Either way the server message is shown as a
                                    // toast.
                                    if (activity.commonResponse.status.equals(
                                            VariableBag.SUCCESS_CODE,
                                            ignoreCase = true
                                        )
                                    ) {
                                        Toast.makeText(
                                            activity,
                                            activity.commonResponse.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // On success the text is cleared, so a later reuse of the
                                        // dialog starts empty. The dialog is then dismissed and
                                        // getSliderData is called.
                                        reviewEdit.setText("")
                                        activity.dialogBuilder.dismiss()
                                        activity.getSliderData()
                                    } else {
                                        Toast.makeText(
                                            activity,
                                            activity.commonResponse.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } catch (e: Exception) {
                                    // Any decoding or parsing exception is rethrown wrapped in a
                                    // RuntimeException.
                                    throw RuntimeException(e)
                                }
                            }
                        })
                }
            }

            cancelButton.setOnClickListener {
                activity.dialogBuilder.dismiss()
            }
            // The dialog is shown only after all views and listeners are set up.
            activity.dialogBuilder.show()
        }


    }
}
