/*
 * Shows the passes for one event attendance. onCreate builds a REST client from stored preferences
 * and reads the event id, attendance id and location from the launching intent, then initCode
 * requests the day-wise passes. Each reply is run through GzipUtils.decrypt, parsed as a
 * PassResponse and applied on the UI thread, switching between the pass list, the empty text and
 * the progress bar. Pull-to-refresh goes through GuestPassCallbacks with class id 0, which turns
 * the spinner on and calls initCode again. The activity also stores itself in
 * Delegate.guestMyEventPassActivity.
 */
package com.valrorio.guestEventBooking

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valrorio.R
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.networkResponce.PassResponse
import com.valrorio.utils.Delegate
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag

import com.google.gson.Gson

import rx.Subscriber
import rx.schedulers.Schedulers

class GuestMyEventPassActivity : AppCompatActivity() {

    lateinit var preferenceManager: PreferenceManager
    lateinit var restCall: RestCall

    lateinit var ps_bar_pass : ProgressBar
    lateinit var recy_my_pass : RecyclerView
    lateinit var tv_no_data : TextView
    lateinit var swip_layout_pass : SwipeRefreshLayout
    lateinit var toolBar : Toolbar

    /**
     * Passed unchanged to every new GuestMyPassesAdapter; nothing in this class assigns it.
     */
    var passStatus : Boolean ?= null
    /**
     * Overwritten in onCreate; if the intent lacks "EventId", it becomes "" rather than keeping
     * "0".
     */
    var eventId = "0"
    var eventAttendId = ""
    var eventLocation = ""

    lateinit var tools : Tools
    lateinit var adapterMyPass  : GuestMyPassesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_event_pass)
        preferenceManager = PreferenceManager(this)
        tools = Tools(this)
        // The last argument comes from Tools.getCurrentPassword using the society id, user id and
        // stored mobile number, so these preferences must already be set when the activity opens.
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager.baseUrl,
            preferenceManager.apiKey,
            preferenceManager.registeredUserId,
            Tools.getCurrentPassword(
                preferenceManager.societyId,
                preferenceManager.registeredUserId,
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
            )
        )

        ps_bar_pass = findViewById(R.id.MyEventPassActivity_ps_bar_pass)
        recy_my_pass = findViewById(R.id.MyEventPassActivity_recy_my_pass)
        tv_no_data = findViewById(R.id.MyEventPassActivity_tv_no_data)
        swip_layout_pass = findViewById(R.id.MyEventPassActivity_swip_layout_pass)
        toolBar = findViewById(R.id.toolBar)

        tv_no_data.text = preferenceManager.getJSONKeyStringObject("no_data")

        /* Toolbar */
        setSupportActionBar(toolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(preferenceManager.getJSONKeyStringObject("event_passes"))

        /* RecyclerView */
        recy_my_pass.layoutManager = LinearLayoutManager(this)
        // Until the first reply arrives, only the progress bar is visible.
        ps_bar_pass.visibility = View.VISIBLE
        tv_no_data.visibility = View.GONE
        recy_my_pass.visibility = View.GONE

        Delegate.guestMyEventPassActivity = this /* Set Delegate */

        // The extras are asserted non-null, so launching without any extras throws; each missing
        // key falls back to "".
        intent.extras!!.apply {
            eventId = getString("EventId","")
            eventAttendId = getString("EventAttendID","")
            eventLocation = getString("EventLocation","")
        }

        // Class id 0 selects this activity's branch in GuestPassCallbacks.onRefresh.
        swip_layout_pass.setOnRefreshListener(GuestPassCallbacks(this,0))
        // This call must come after the extras are read, because the request sends eventId and
        // eventAttendId.
        initCode()
    }

    fun initCode() {
        // Only the subscription is started here. The network call runs on the io scheduler and
        // callbacks arrive on a new thread, which is why each callback hops back with
        // runOnUiThread.
        runOnUiThread {
            restCall.GuestgetEventPasses(
                "getPassesDayWise",
                preferenceManager.societyId,
                preferenceManager.unitId,
                preferenceManager.registeredUserId,
                eventId,
                eventAttendId,
                preferenceManager.languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {
                    }

                    // Any failure stops the refresh spinner and shows the no-internet toast; the
                    // visibility of the progress bar and list is left as it was.
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            swip_layout_pass.isRefreshing = false
                            Tools.toast(this@GuestMyEventPassActivity,
                                ""+preferenceManager.getJSONKeyStringObject("no_internet_connection"),1)
                        }
                    }
                    override fun onNext(myResponse: String) {
                        runOnUiThread {
                            // Decoding and JSON parsing both run on the UI thread here.
                            val response = Gson().fromJson(GzipUtils.decrypt(myResponse), PassResponse::class.java)
                            swip_layout_pass.isRefreshing = false
                            // The list is shown only for status "200" with at least one pass; a
                            // "200" with zero passes shows the empty text. A fresh adapter
                            // replaces the old one on every successful load.
                            if (response != null && response.status.equals("200") && response.passes.size > 0) {
                                ps_bar_pass.visibility = View.GONE
                                tv_no_data.visibility = View.GONE
                                recy_my_pass.visibility = View.VISIBLE
                                adapterMyPass = GuestMyPassesAdapter(
                                    this@GuestMyEventPassActivity,
                                    response.passes,
                                    preferenceManager.societyName,
                                    eventLocation,
                                    passStatus
                                )
                                recy_my_pass.adapter = adapterMyPass
                            } else {
                                ps_bar_pass.visibility = View.GONE
                                tv_no_data.visibility = View.VISIBLE
                                recy_my_pass.visibility = View.GONE
                            }
                        }
                    }
                })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity, and the superclass still receives the event.
        if (item.itemId == android.R.id.home) { finish() }
        return super.onOptionsItemSelected(item)
    }
}
