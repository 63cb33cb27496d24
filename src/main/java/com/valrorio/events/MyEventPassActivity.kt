/*
 * Shows the passes for one event attendance in a pull-to-refresh list. onCreate builds an
 * authenticated REST service from stored preferences, reads the event ids from the intent, stores
 * the activity in Delegate.myEventPassActivity and starts the first request. Each request runs on
 * an IO thread, and its result is unpacked, parsed and applied on the UI thread. The result
 * decides which one of the list, the no-data text or the spinner stays visible.
 */
package com.valrorio.events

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

class MyEventPassActivity : AppCompatActivity() {
    lateinit var toolBar: Toolbar
    lateinit var preferenceManager: PreferenceManager
    lateinit var swip_layout_pass: SwipeRefreshLayout
    lateinit var tv_no_data: TextView
    lateinit var recy_my_pass: RecyclerView
    lateinit var ps_bar_pass: ProgressBar
    /**
     * Replaced in onCreate by the intent extra, which falls back to an empty string, so this "0"
     * is not what gets sent.
     */
    var eventId: String = "0"
    var eventAttendId: String = ""
    var eventLocation: String = ""
    var passStatus: Boolean? = null
    lateinit var tools: Tools
    lateinit var adapterMyPass: MyPassesAdapter
    lateinit var restCall: RestCall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_event_pass)
        preferenceManager = PreferenceManager(this)
        tools = Tools(this)
        // Built once from the stored base URL, API key, user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and saved mobile number;
        // initCode depends on it, so it has to be set first.
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager.baseUrl,
            preferenceManager.apiKey,
            preferenceManager.registeredUserId,
            Tools.getCurrentPassword(preferenceManager.societyId, preferenceManager.registeredUserId,preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        )
        ps_bar_pass = findViewById(R.id.MyEventPassActivity_ps_bar_pass)
        recy_my_pass = findViewById<RecyclerView>(R.id.MyEventPassActivity_recy_my_pass)
        tv_no_data = findViewById<TextView>(R.id.MyEventPassActivity_tv_no_data)
        swip_layout_pass = findViewById(R.id.MyEventPassActivity_swip_layout_pass)

        toolBar = findViewById(R.id.toolBar)
        tv_no_data.text = preferenceManager.getJSONKeyStringObject("no_data")
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        actionBar.title = preferenceManager.getJSONKeyStringObject("event_passes")
        recy_my_pass.layoutManager = LinearLayoutManager(this)

        // Until the first response arrives, only the spinner is visible.
        ps_bar_pass.visibility = View.VISIBLE
        tv_no_data.visibility = View.GONE
        recy_my_pass.visibility = View.GONE

        Delegate.myEventPassActivity = this;
        // The !! throws if the activity was started without extras; each missing key becomes an
        // empty string. These values must be set before initCode, which sends eventId and
        // eventAttendId to the server.
        eventId = intent.extras!!.getString("EventId","");
        eventAttendId = intent.extras!!.getString("EventAttendID","");
        eventLocation = intent.extras!!.getString("EventLocation","");
        // A swipe repeats the whole request; only the swipe indicator shows progress, because
        // ps_bar_pass is not made visible again.
        swip_layout_pass.setOnRefreshListener {
            swip_layout_pass?.setRefreshing(true)
            initCode()
        }
        initCode()

    }

     /**
      * Sends the day-wise pass request for the current event and attendance ids along with the
      * stored society, unit, user and language. observeOn(newThread) delivers the callbacks off
      * the main thread, so every view change below is wrapped in runOnUiThread.
      */
     fun initCode() {
        runOnUiThread {
            val call = restCall.getEventPasses("getPassesDayWise",preferenceManager.societyId, preferenceManager.unitId, preferenceManager.registeredUserId, eventId, eventAttendId,preferenceManager.getLanguageId())

            call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}

                    // Any failure, including a parse or HTTP error, is reported as a missing
                    // connection and stops the spinners; the no-data text appears only when no list
                    // is shown, so a previous list stays as it was.
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            swip_layout_pass.isRefreshing = false
                            ps_bar_pass.visibility = View.GONE
                            if (recy_my_pass.visibility != View.VISIBLE) {
                                tv_no_data.visibility = View.VISIBLE
                            }
                            Tools.toast(
                                this@MyEventPassActivity, "" + preferenceManager.getJSONKeyStringObject(
                                    "no_internet_connection"
                                ), 1
                            )
                        }
                    }

                    override fun onNext(response: String) {
                        runOnUiThread {
                            // the response body arrives compressed and has to be unpacked before parsing
                            val passResponse =
                                Gson().fromJson(GzipUtils.decrypt(response), PassResponse::class.java)
                            swip_layout_pass.isRefreshing = false
                            // The list is shown only for status "200" with at least one pass. For
                            // example, status "200" with an empty list, or any other status, shows
                            // the no-data text and hides the list.
                            if (passResponse != null && passResponse.getStatus().equals("200") && passResponse.getPasses().size > 0) {
                                ps_bar_pass.visibility = View.GONE
                                tv_no_data.visibility = View.GONE
                                recy_my_pass.visibility = View.VISIBLE
                                // A new adapter is built on every successful load, so a refresh
                                // replaces the old list instead of appending to it. The society
                                // name and the event location from the intent are passed along for
                                // display.
                                adapterMyPass = MyPassesAdapter(this@MyEventPassActivity,passResponse.getPasses(),preferenceManager.getSocietyName(), eventLocation,passStatus)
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

    /**
     * The toolbar's up arrow closes the activity; the result still comes from the superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
