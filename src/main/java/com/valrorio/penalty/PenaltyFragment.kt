/*
 * Loads and shows the current user's penalty list. onCreateView builds the REST service from
 * values stored in preferences and binds the views. onViewCreated sets the loading state and
 * pull-to-refresh, and onResume fetches the list each time the screen comes back. initCode sends
 * the request as multipart fields, passes the reply through GzipUtils.decrypt and Gson, then
 * switches between the list and the empty panel on the UI thread. One PenaltyAdapter is kept
 * across fetches, and setInterface sends its row taps to a details screen, a payment-off dialog or
 * an invoice dialog.
 */
package com.valrorio.penalty

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valrorio.R
import com.valrorio.adapter.PenaltyAdapter
import com.valrorio.fragment.InvoiceFragment
import com.valrorio.networkResponce.PenaltyResponse
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.utils.FincasysDialog
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Observable
import rx.Subscriber
import rx.schedulers.Schedulers

class PenaltyFragment : Fragment() {
    /**
     * Set again on every tap that shows the payment-off dialog, so it only holds the latest
     * dialog.
     */
    lateinit var fincasysDialog: FincasysDialog
    lateinit var rel_nodata: RelativeLayout
    lateinit var ps_bar: LinearLayout
    lateinit var swipe_data: SwipeRefreshLayout
    /**
     * Stays null until onCreateView runs, so initCode must not be called before that.
     */
    var call: RestCall? = null
    var tools: Tools? = null
    var preferenceManager: PreferenceManager? = null
    lateinit var imgIcon: ImageView
    lateinit var tv_no_data: TextView
    lateinit var recy_list: RecyclerView
    /**
     * Created on the first successful response and then reused, so later fetches update rows in
     * place instead of building a new adapter.
     */
    var penaltyAdapter: PenaltyAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_penalty, container, false)
        // preferenceManager has to be assigned before the service is built, because the base URL,
        // API key, user id and password all come from it.
        preferenceManager = PreferenceManager(activity)
        tools = Tools(activity)
        call = RestClient.createService(RestCall::class.java,
            preferenceManager!!.baseUrl,
            preferenceManager!!.apiKey,
            preferenceManager!!.registeredUserId,
            Tools.getCurrentPassword(
                preferenceManager!!.societyId,
                preferenceManager!!.registeredUserId,
                preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)
            )
        )
        rel_nodata = view.findViewById(R.id.rel_nodata)
        recy_list = view.findViewById(R.id.recy_list_penalti)
        ps_bar = view.findViewById(R.id.lin_ps_load)
        swipe_data = view.findViewById(R.id.swipe_data)
        imgIcon = view.findViewById(R.id.imgIcon)
        tv_no_data = view.findViewById(R.id.tv_no_data)
        return view
    }

    /**
     * Runs on the first display, after onViewCreated, and again whenever the fragment resumes, so
     * the list is fetched again each time the user returns to it.
     */
    override fun onResume() {
        super.onResume()
        initCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tools.displayImage(context, imgIcon, preferenceManager!!.noDataIcon)
        recy_list.layoutManager = LinearLayoutManager(activity)
        // Only the progress bar shows until the first response picks either the list or the empty
        // panel.
        ps_bar.visibility = View.VISIBLE
        rel_nodata.visibility = View.GONE
        recy_list.visibility = View.GONE
        // The spinner is cleared after a fixed 2500 ms, whether or not the request started by
        // initCode has finished by then.
        swipe_data.setOnRefreshListener {
            swipe_data.isRefreshing = true
            initCode()
            Handler(Looper.getMainLooper()).postDelayed({
                swipe_data.isRefreshing = false
            }, 2500)
        }
    }

    /**
     * Each preference value is wrapped as a form-data part, and the action part is always
     * "getList", so every call asks the same endpoint for the whole list.
     */
    fun initCode() {
        val multipartSocietyId = preferenceManager!!.societyId
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartUnitId = preferenceManager!!.unitId
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartRegisteredUserId = preferenceManager!!.registeredUserId
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartAction = "getList"
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartLanguageId = preferenceManager!!.languageId
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartCountryId = preferenceManager!!.countryID
            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val observable: Observable<String> = call!!.getPenalty(
            multipartAction,
            multipartSocietyId,
            multipartRegisteredUserId,
            multipartUnitId,
            multipartCountryId,
            multipartLanguageId
        ).toObservable()

        // The request runs on the io scheduler and the callbacks run on a new thread, not the main
        // thread, so each callback below moves its view work into runOnUiThread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}

                @SuppressLint("SetTextI18n")
                override fun onError(e: Throwable) {
                    // Drops the result when the fragment is not visible, so the views and
                    // activity!! are not touched after the user has left the screen.
                    if (!isVisible) {
                        return
                    }
                    // Only the empty-state text and a toast change here; the progress bar and list
                    // visibility stay as they were.
                    activity!!.runOnUiThread {
                        tv_no_data.text =
                            "" + preferenceManager!!.getJSONKeyStringObject("no_data")
                        Tools.toast(
                            activity,
                            preferenceManager!!.getJSONKeyStringObject("no_internet_connection"),
                            Toast.LENGTH_LONG
                        )
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onNext(response: String) {
                    if (!isVisible) {
                        return
                    }
                    activity!!.runOnUiThread {
                        // The reply is decoded and parsed inside the UI-thread block, so a large
                        // payload is handled on the main thread.
                        val events = Gson().fromJson<PenaltyResponse>(
                            GzipUtils.decrypt(response),
                            PenaltyResponse::class.java
                        )
                        // status is compared as the string "200"; any other value, or a missing
                        // one, falls through to the empty panel.
                        if (events.status.equals("200")) {
                            ps_bar.visibility = View.GONE
                            rel_nodata.visibility = View.GONE
                            recy_list.visibility = View.VISIBLE
                            if (penaltyAdapter != null) {
                                penaltyAdapter!!.update(events.penalty)
                                // Puts the kept adapter back when the RecyclerView holds a
                                // different one, for example a new view created after the old one
                                // was destroyed.
                                if (recy_list.adapter !== penaltyAdapter) {
                                    recy_list.adapter = penaltyAdapter
                                }
                            } else {
                                penaltyAdapter = PenaltyAdapter(activity!!, events.penalty)
                                recy_list.adapter = penaltyAdapter
                            }
                            // Registers the tap handlers again after each successful load, so the
                            // adapter always holds a listener tied to this fragment.
                            setInterface()
                        } else {
                            tv_no_data.text =
                                "" + preferenceManager!!.getJSONKeyStringObject("no_data")
                            ps_bar.visibility = View.GONE
                            rel_nodata.visibility = View.VISIBLE
                            recy_list.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * Does nothing while penaltyAdapter is null, that is, before the first successful response.
     */
    fun setInterface(){
        if (penaltyAdapter != null) {
            penaltyAdapter!!.setUpInterface(object : PenaltyAdapter.PenaltyInterface {
                override fun Click(e: PenaltyResponse.Penalty) {
                    val intent = Intent(context, PenaltyDetailsActivity::class.java)
                    intent.putExtra("Penalty", e)
                    startActivity(intent)
                }

                // Three outcomes: payable and isPay opens the details screen, payable but not
                // isPay shows the payment-off dialog, and not payable opens the invoice. e is
                // force-unwrapped only in the payable branch.
                override fun pay(e: PenaltyResponse.Penalty?, isPayable: Boolean) {
                    if (isPayable) {
                        if (e!!.isPay) {
                            val intent =
                                Intent(context, PenaltyDetailsActivity::class.java)
                            intent.putExtra("Penalty", e)
                            startActivity(intent)
                        } else {
                            // The dialog needs a Context, so this line throws if the fragment has
                            // lost its context.
                            fincasysDialog = context?.let { FincasysDialog(it, 3) }!!
                            fincasysDialog.setTitleText(
                                preferenceManager!!.getJSONKeyStringObject(
                                    "online_payment_off"
                                )
                            )
                            fincasysDialog.setConfirmText(
                                preferenceManager!!.getJSONKeyStringObject(
                                    "ok"
                                )
                            )
                            fincasysDialog.hideConfirmButton(false)
                            // The confirm button only closes the dialog; no other action follows.
                            fincasysDialog.setConfirmClickListener { dialog -> dialog.dismiss() }
                            fincasysDialog.show()
                        }
                    } else {
                        // The language is added as an extra query parameter on the penalty's
                        // invoice URL, so the URL must already contain a query string for "&" to
                        // be valid.
                        val invoiceDialog = InvoiceFragment(e?.invoiceUrl  + "&language_id=" + preferenceManager!!.languageId)
                        // Using childFragmentManager ties the invoice dialog to this fragment's
                        // lifecycle.
                        invoiceDialog.show(childFragmentManager, "invoiceDialog")
                    }
                }
            })
        }
    }
}
