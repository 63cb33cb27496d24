/*
 * A feedback form with a call shortcut. The call tile opens the dialer with a fixed number. Submit
 * checks the text and checks that a stored email exists. It then sends the user name, mobile
 * number, email, feedback text and language id to the server. The reply is decoded, its message is
 * shown in a toast and the field is cleared. Network failures toast the localized no-internet text
 * kept in preferences.
 */
package com.valrorio.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactUsFragment extends Fragment {


    @BindView(R.id.et_feed)
    public EditText et_feed;

    /**
     * Created in onCreateView; btn_submit reads the credentials and user details from it, and the
     * click views only exist once that view is inflated.
     */
    public PreferenceManager preferenceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        preferenceManager = new PreferenceManager(requireActivity());
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.LinCall)
    public void LinCall() {
        Tools.callDialer(getActivity(), "5550100123");
    }

    @OnClick(R.id.btn_submit)
    public void btn_submit() {
        // The text must be non-blank after trimming and at least 4 raw characters long. "  ab"
        // passes (length 4, trimmed "ab"), "    " fails the trim check and "abc" fails the length
        // check.
        if (!et_feed.getText().toString().trim().isEmpty() && et_feed.getText().length() >= 4) {
            // A stored email of exactly one space counts as no email and stops the submit with a
            // toast; any other stored value goes ahead.
            if (! preferenceManager.getKeyValueString(VariableBag.USER_EMAIL).equalsIgnoreCase(" ")){
                // The service is built per submit from the stored base URL, API key, user id and
                // derived password, the same way as the other screens.
                RestCall apiService = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

                apiService.sendFeed(preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile), preferenceManager.getKeyValueString(VariableBag.USER_EMAIL), et_feed.getText().toString(),preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            // Every failure shows the no-internet message whatever its cause; the
                            // real error message goes only to the log.
                            @Override
                            public void onError(Throwable e) {
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                Log.d("retrofitCall", "onError: " + e.getMessage());
                            }

                            @Override
                            public void onNext(Object responseBody) {
                                String jsonResponse = (String) responseBody;
                                try {
                                    Gson gson = new Gson();
                                    // The reply is decrypted and parsed into CommonResponse, and
                                    // its message is shown without checking a status.
                                    CommonResponse response = gson.fromJson(GzipUtils.decrypt(jsonResponse), CommonResponse.class);
                                    Tools.toast(getActivity(), response.getMessage(), 2);
                                    // The input is cleared only after a reply has been parsed, so
                                    // a failed send leaves the text in place for another try.
                                    et_feed.getText().clear();
                                } catch (Exception e) {
                                    // Parsing or display failures are rethrown unchecked rather
                                    // than shown to the user here.
                                    throw new RuntimeException(e);
                                }
                            }
                        });
            }else {
                Tools.toast(getActivity(),"Add email in your viewProfile for submit feed back",1);
            }


        } else {
            Tools.toast(getActivity(), "Enter feed back minimum 10 character", 1);
        }
    }

}
