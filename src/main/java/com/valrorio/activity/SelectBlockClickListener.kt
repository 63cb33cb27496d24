/*
 * Handles a click by opening SelectBlockRegistrationActivity for adding another unit. Society,
 * user type and server details come from the owner activity's preferences. It launches through the
 * activity's waitResultForSelectBlockRegistrationActivity so that the result goes back to that
 * activity. Both values of classId build the same intent.
 */
package com.valrorio.activity

import android.content.Intent
import android.view.View

import com.valrorio.registration.SelectBlockRegistrationActivity

internal class SelectBlockClickListener(private val owner: DashBoardActivity39, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The two branches are identical, so a change to the extras must be made in both.
        when (classId) {
            0 -> {
                val intent = Intent(
                    owner.activity,
                    SelectBlockRegistrationActivity::class.java
                )
                // The target screen gets the society id and the stored "userType" value.
                intent.putExtra("societyId", owner.activity.preferenceManager.societyId)
                intent.putExtra(
                    "type",
                    owner.activity.preferenceManager.getKeyValueString("userType")
                )
                // "from" is passed as the string "1", not an Int. isAddMoreUnit is true while
                // isAddMore and isSociety are false.
                intent.putExtra("from", "1")
                intent.putExtra("isAddMore", false)
                intent.putExtra("isAddMoreUnit", true)
                // The base URL and API key are copied from preferences so the registration screen
                // can make its own calls.
                intent.putExtra("baseUrl", owner.activity.preferenceManager.baseUrl)
                intent.putExtra("apiKey", owner.activity.preferenceManager.apiKey)
                intent.putExtra("isSociety", false)
                // The result launcher is used instead of startActivity, so the owner activity
                // receives the outcome.
                owner.activity.waitResultForSelectBlockRegistrationActivity
                    .launch(intent)
                // The transition animation is applied right after the launch.
                owner.activity.tools.activity_anim(owner.activity)
            }
            else -> {
                val intents = Intent(
                    owner.activity,
                    SelectBlockRegistrationActivity::class.java
                )
                intents.putExtra("societyId", owner.activity.preferenceManager.societyId)
                intents.putExtra(
                    "type",
                    owner.activity.preferenceManager.getKeyValueString("userType")
                )
                intents.putExtra("from", "1")
                intents.putExtra("isAddMore", false)
                intents.putExtra("isAddMoreUnit", true)
                intents.putExtra("baseUrl", owner.activity.preferenceManager.baseUrl)
                intents.putExtra("apiKey", owner.activity.preferenceManager.apiKey)
                intents.putExtra("isSociety", false)
                owner.activity.waitResultForSelectBlockRegistrationActivity
                    .launch(intents)
                owner.activity.tools.activity_anim(owner.activity)
            }
        }
    }
}
