/*
 * Subscriber that handles the housie rules response for a TicketViewActivity$7. onNext decodes the
 * string with GzipUtils.decrypt, parses it with Gson into a HousieRulesResponse, stores the result
 * on the activity and hides the progress bar. On a success status it fills the rules list with a
 * RulesAdapter; otherwise it shows the server's message. onError shows the no-internet message for
 * any error.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.networkResponce.HousieRulesResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;

class TicketViewActivity$7$1 extends Subscriber {

    public final TicketViewActivity$7 parent;

    public final ProgressBar proRule;

    public final RecyclerView rcRule;

    public TicketViewActivity$7$1(TicketViewActivity$7 parent, ProgressBar progressBar, RecyclerView recyclerView){

        this.parent = parent;
        this.proRule = progressBar;
        this.rcRule = recyclerView;
    }

    @Override // rx.Observer
    public final void onCompleted() {
    }

    @Override // rx.Observer
    public final void onError(Throwable th) {
        Tools.toast(parent.activity, parent.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    @Override // rx.Observer
    public final void onNext(Object obj) {
        // The cast assumes that the stream emits strings.
        String str = (String) obj;
        try {
            parent.activity.housieRulesResponse = (HousieRulesResponse) new Gson().fromJson(GzipUtils.decrypt(str), HousieRulesResponse.class);

            proRule.setVisibility(View.GONE);
            if (parent.activity.housieRulesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                RulesAdapter rulesAdapter = new RulesAdapter(parent.activity , parent.activity.housieRulesResponse.getRules());
                rcRule.setAdapter(rulesAdapter);
            }else {
                Tools.toast(parent.activity, parent.activity.housieRulesResponse.getMessage(), VariableBag.ERROR);
            }
        } catch (Exception e) {
            // Any failure in decoding, parsing or binding is wrapped and rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

}
