/*
 * Shows a full-screen dialog where the user edits three social profile links: Facebook, Instagram
 * and LinkedIn. onViewCreated binds the views, creates the PreferenceManager and sets the
 * localized texts, then creates EditProfileCalls and Tools and calls initData. initData fills the
 * fields from stored preferences and wires the update button. Pressing update sends the whole
 * stored profile with the edited links through EditProfileCalls. On a success status the links are
 * written back to preferences, the listener from setOnUpdateListeners is told, and the dialog
 * closes. preferenceManager must be created before setData and initData run, and tools before the
 * first update click.
 */
package com.valrorio.NewProfile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

@SuppressLint({"SetTextI18n"})
public class SocialLinksFragment extends DialogFragment {
    @BindView(R.id.socialLinksFragmentEtFacebookLink)
    public EditText socialLinksFragmentEtFacebookLink;
    @BindView(R.id.socialLinksFragmentEtInstagramLink)
    public EditText socialLinksFragmentEtInstagramLink;
    @BindView(R.id.socialLinksFragmentEtLinkedInLink)
    public EditText socialLinksFragmentEtLinkedInLink;
    @BindView(R.id.socialLinksFragmentTvCancel)
    public TextView socialLinksFragmentTvCancel;
    @BindView(R.id.socialLinksFragmentTvUpdate)
    public TextView socialLinksFragmentTvUpdate;
    @BindView(R.id.socialLinksFragmentLlBtnUpdate)
    public LinearLayout socialLinksFragmentLlBtnUpdate;
    // Must be set through setOnUpdateListeners before an update can succeed, because the success
    // path calls it directly.
    private onUpdateClick onUpdateClick;
    public PreferenceManager preferenceManager;
    public Tools tools;

    @SuppressLint({"Assert", "SetTextI18n"})
    private void initData() {
        // A stored value fills a field only when it is longer than two characters. For example, a
        // stored "ab" leaves the field empty so the hint shows, while "fb.com/x" is shown as text.
        if (preferenceManager.getKeyValueString("fbLink").length() > 2)
            socialLinksFragmentEtFacebookLink.setText(preferenceManager.getKeyValueString("fbLink"));
        if (preferenceManager.getKeyValueString("instaLink").length() > 2)
            socialLinksFragmentEtInstagramLink.setText(preferenceManager.getKeyValueString("instaLink"));
        if (preferenceManager.getKeyValueString("linkdin").length() > 2)
            socialLinksFragmentEtLinkedInLink.setText(preferenceManager.getKeyValueString("linkdin"));
        socialLinksFragmentLlBtnUpdate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The loading indicator shown here is stopped on both outcomes, in data and in
                // onError.
                tools.showLoading();
                // Every other profile field is read back from preferences and sent with the
                // request, so the request carries the stored profile alongside the three edited
                // links. Two of the arguments are sent as empty strings.
                EditProfileCalls.callEditProfile(preferenceManager.getKeyValueString("fullName"),
                        preferenceManager.getKeyValueString("firstName"),
                        preferenceManager.getKeyValueString(VariableBag.MIDDLE_NAME),
                        preferenceManager.getKeyValueString("lastName"),
                        preferenceManager.getKeyValueString("dob"),
                        preferenceManager.getUserGender(),
                        preferenceManager.getKeyValueString("email"),
                        preferenceManager.getKeyValueString("mobile"),
                        "",
                        preferenceManager.getKeyValueString("altMobile"),
                        preferenceManager.getKeyValueString("bloodGroup"),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString(VariableBag.Country_Code_Alt),
                        "",
                        preferenceManager.getKeyValueString("userType"),
                        preferenceManager.getKeyValueString("owner_mobile"),
                        socialLinksFragmentEtFacebookLink.getText().toString(),
                        socialLinksFragmentEtInstagramLink.getText().toString(),
                        socialLinksFragmentEtLinkedInLink.getText().toString());
                // The outcome of the request started above comes back through this callback
                // registered on EditProfileCalls.
                EditProfileCalls.onAPICall(new EditProfileCalls.APICall() {
                    @Override
                    public <GenericClass> GenericClass data(Object result) {
                        CommonResponse response = (CommonResponse) result;
                        tools.stopLoading();
                        // The status is compared with VariableBag.SUCCESS_CODE ignoring case. Only
                        // a match updates preferences and closes the dialog, so a rejected save
                        // leaves the stored links unchanged and the dialog open for another try.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(getContext(), "" + response.getMessage(), 2);
                            // The values saved are the field texts at the moment the response
                            // arrives, not a copy taken when update was pressed.
                            preferenceManager.setKeyValueString("fbLink", "" + socialLinksFragmentEtFacebookLink.getText().toString());
                            preferenceManager.setKeyValueString("instaLink", "" + socialLinksFragmentEtInstagramLink.getText().toString());
                            preferenceManager.setKeyValueString("linkdin", "" + socialLinksFragmentEtLinkedInLink.getText().toString());
                            // Only true is ever passed to the listener here. The failure branch
                            // does not notify it.
                            onUpdateClick.onUpdate(true);
                            dismiss();
                        } else {
                            Tools.toast(getContext(), "" + response.getMessage(), 1);
                        }
                        // The generic return value is not used by this caller, so null is
                        // returned.
                        return null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // A request error shows the localized generic message and keeps the dialog
                        // open with the user's edits.
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                    }
                });
            }
        });
    }

    // Hints and button labels come from the localized string store in preferences, not from
    // Android resources. All three fields share the "enter_link_here" hint.
    private void setData() {
        socialLinksFragmentEtFacebookLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentEtInstagramLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentEtLinkedInLink.setHint(preferenceManager.getJSONKeyStringObject("enter_link_here"));
        socialLinksFragmentTvCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        socialLinksFragmentTvUpdate.setText(preferenceManager.getJSONKeyStringObject("update"));
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done here and not in onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_links, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The window layout is set in onStart, after the dialog window exists, so that it
            // fills the screen. The transparent background lets the layout's own background show
            // instead of the default dialog frame.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireNonNull throws if this fragment is shown as a plain fragment without a dialog.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        // Created with the activity before initData makes its static EditProfileCalls calls. The
        // instance itself is not kept.
        new EditProfileCalls(requireActivity());
        tools = new Tools(requireActivity());
        initData();
    }

    // Registers the callback that is told when the links were saved successfully.
    public void setOnUpdateListeners(
            onUpdateClick onUpdateClick) {
        this.onUpdateClick = onUpdateClick;
    }

    // Callback to the host. It receives true after a successful save, just before the dialog
    // dismisses.
    public interface onUpdateClick {
        void onUpdate(boolean success);
    }

    // Cancel closes the dialog without saving, so the stored links and the listener are left
    // untouched.
    @OnClick(R.id.socialLinksFragmentLlBtnCancel)
    public void socialLinksFragmentLlBtnCancel() {
        dismiss();
    }
}
