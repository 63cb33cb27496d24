/*
 * A full-screen dialog that lets the user write or edit a free-text "about" entry, with an emoji
 * panel that can stand in for the soft keyboard, and sends the text to the server. onCreateView
 * binds the views and builds the preference store, helpers and a REST client. It then calls
 * initEmojiView, which fills the emoji pager from a cached grouped list, or calls getEmojies to
 * download, group and cache that list and then run initEmojiView again. onViewCreated sets the
 * localized texts and fills in the earlier text. Submitting shows a loading indicator and calls
 * saveDescAbout, which on a success status refreshes the host activity and closes the dialog.
 */
package com.valrorio.NewProfile.teamMemberUser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddAboutFragment extends DialogFragment {


    // ButterKnife.bind in onCreateView assigns every @BindView field, so these are null until then
    // and no method that touches them may run earlier.
    @BindView(R.id.et_comment)
    public EditText et_comment;
    @BindView(R.id.lin_com)
    public RelativeLayout lin_com;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_submit)
    public Button bt_submit;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    PreferenceManager preferenceManager;
    private Tools tools;
    // Text to show in the box when the dialog opens. Only the one-argument constructor sets it; a
    // fragment built with the no-argument constructor, as the framework does when it re-creates
    // one, keeps it null and starts empty.
    private String oldAbout;

    // Set in onCreateView; the click handlers and the emoji toggle use it to hide or show the
    // keyboard for et_comment's window.
    public InputMethodManager imm;
    // Client for setTeamAbout, built with the stored user credentials; getEmojies builds its own
    // separate JSON client instead.
    private RestCall call;

    public AddAboutFragment(String oldAbout){
        this.oldAbout=oldAbout;
    }

    public AddAboutFragment() {
    }

    // Reads the grouped emoji list cached under "emojiHelperList". If it is null or empty, it
    // calls getEmojies and returns, and getEmojies calls this method again after it stores the
    // list. Otherwise it shows one tab per group, titled by the adapter's getPageTitle. Any
    // exception during setup is printed and swallowed, leaving the panel empty.
    final void initEmojiView() {
        try {
            List<EmojiHelper> list = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (list == null || list.size() <= 0) {
                getEmojies();
                return;
            }
            final EmojiFragmentPagerAdapter adapter = new EmojiFragmentPagerAdapter(requireActivity(), list,false,false,false,true);
            viewPagerSticker.setAdapter(adapter);
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                    tab.setText(adapter.getPageTitle(i));
                }
            }).attach();
            // After focus is cleared, tapping the box sets the icon back to the emoji image with
            // tag "0", which marks keyboard mode.
            et_comment.clearFocus();
            et_comment.setOnClickListener(new OnSingleClickListener() {
                @Override
                public final void onSingleClick(View view) {
                    iv_keyboard_icon.setImageResource(R.drawable.emoji);
                    iv_keyboard_icon.setTag("0");
                }
            });
            // Tag "0" means the keyboard is in use: a tap sets "1", shows the keyboard image,
            // hides the keyboard and shows the emoji panel. Any other tag hides the panel, focuses
            // the box and forces the keyboard open.
            iv_keyboard_icon.setOnClickListener(view -> {
                if (iv_keyboard_icon.getTag().equals("0")) {
                    iv_keyboard_icon.setTag("1");
                    iv_keyboard_icon.setImageResource(R.drawable.keyboard);
                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    rel_emojikey.setVisibility(View.VISIBLE);
                    return;
                }
                rel_emojikey.setVisibility(View.GONE);
                iv_keyboard_icon.setImageResource(R.drawable.emoji);
                iv_keyboard_icon.setTag("0");
                et_comment.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                rel_emojikey.setVisibility(View.GONE);
                iv_keyboard_icon.setImageResource(R.drawable.emoji);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.bt_cancel)
    public void bt_cancel(){
        // The keyboard is hidden through et_comment's window token before the dialog closes.
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }

    @OnClick(R.id.bt_submit)
    public void bt_submit(){
        // The text is sent as typed, including an empty string; each path in saveDescAbout stops
        // the loading indicator.
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        tools.showLoading();
        saveDescAbout(et_comment.getText().toString());
    }


    // The request runs on the io scheduler and its callbacks run on the main thread. onNext takes
    // the reply as a String, passes it through GzipUtils.decrypt and parses it as CommonResponse.
    // A non-success status shows the server message and keeps the dialog open. Success makes the
    // host reload its data and closes the dialog.
    private void saveDescAbout(String desc) {
        call.setTeamAbout("setTeamAbout", preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),desc,preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable error) {
                        tools.stopLoading();
                        // Any request failure shows the localized "no_internet_connection" text;
                        // the "" + prefix turns a null lookup result into the text "null".
                        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }

                    @Override
                    public final void onNext(Object obj) {
                        final String response = (String) obj;
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                            tools.stopLoading();
                            // Compared case-insensitively with VariableBag.SUCCESS_CODE; a null
                            // status throws here and is handled in the catch block below.
                            if (!commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(requireActivity(), commonResponse.getMessage(), 1);
                                return;
                            }
                            // The cast assumes this dialog is only ever shown from
                            // TeamUserProfessionalInfoActivity. Any other host throws
                            // ClassCastException, which is reported below as a reply that
                            // cannot be read.
                            TeamUserProfessionalInfoActivity activity = (TeamUserProfessionalInfoActivity) requireActivity();
                            activity.initData();
                            dismiss();
                        } catch (Exception e) {
                            tools.stopLoading();
                            Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        }
                    }
                });

    }

    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        // Simulates a backspace key press
        this.et_comment.dispatchKeyEvent(new KeyEvent(0, 67));
    }


    // Uses a JSON client made from the common URL and main key, not the per-user client in call.
    // Results are observed on a new thread, so both callbacks move to the UI thread through the
    // host activity.
    public void getEmojies() {
        RestCall restCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        Observable<EmojiResponse> areaListResponseObservable = restCall.getEmoji("getEmoji").toObservable();
        areaListResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response is dropped if the fragment has already been detached when
                        // it arrives.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            Log.e("###", "onError: "+e);
                        });
                    }

                    @Override
                    public void onNext(EmojiResponse emojiResponse) {
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            String emojiListJson = new Gson().toJson(emojiResponse);
                            ArrayList<EmojiHelper> mGroupedEmojiList = new ArrayList<>();
                            // Groups categories by getGroup in first-seen order: groups A, B, A
                            // give two EmojiHelpers, A with two entries and B with one. Each
                            // EmojiHelper holds the same list that its group keeps filling, and
                            // the source list emits synchronously, so every list is complete
                            // before it is cached.
                            Observable.from(emojiResponse.getEmojiCategory())
                                    .groupBy(EmojiResponse.EmojiCategory::getGroup)
                                    .subscribe(group -> {
                                        List<EmojiResponse.EmojiCategory> list = new ArrayList<>();
                                        group.subscribe(list::add);
                                        mGroupedEmojiList.add(new EmojiHelper(group.getKey(), list));
                                    });

                            // Storing the list before initEmojiView lets that call find it in the
                            // cache and build the tabs instead of fetching again.
                            preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", mGroupedEmojiList);
                            initEmojiView();
                        });
                    }
                });
    }
    @OnClick(R.id.imgBack)
    public void imgBack(){
        // Behaves like the cancel button: the keyboard is hidden, then the dialog closes.
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run in onCreate, before the dialog is built, for FullScreenDialogStyle to
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_comment, viewGroup, false);
        ButterKnife.bind(this, inflate);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        // Hides any keyboard the host activity left open when the dialog appears.
        Tools.hideSoftKeyboard(requireActivity());

        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The user id and a value from Tools.getCurrentPassword, built from the society id, user
        // id and stored mobile number, go with the base URL and API key into the client.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Must come after ButterKnife.bind and the preferenceManager and imm assignments, because
        // the emoji setup uses all of them.
        initEmojiView();
        return inflate;
    }

    @Override
    public void onDetach() {
        // Hides the keyboard as the dialog leaves its activity.
        Tools.hideSoftKeyboard(requireActivity());
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // Key code 4 is KeyEvent.KEYCODE_BACK; the listener returns false for all other keys so
        // they are handled normally. While the icon is visible, Back only closes the emoji panel
        // and resets the tag to "0". Otherwise Back closes the dialog. The event is consumed in
        // both cases.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i != 4) {
                return false;
            }
            if (iv_keyboard_icon.getVisibility() == View.VISIBLE) {
                rel_emojikey.setVisibility(View.GONE);
                iv_keyboard_icon.setImageResource(R.drawable.emoji);
                iv_keyboard_icon.setTag("0");
                iv_keyboard_icon.setImageResource(R.drawable.emoji);
            } else {
                dismiss();
            }
            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the dialog window
            // fills the screen; the transparent background leaves the drawing to the layout.
            int width = -1;
            int height = -1;
            Objects.requireNonNull(dialog.getWindow());
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // Setting the animation here, before onStart shows the window, applies DialogAnimation to
        // the dialog's entry.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("more_about_profession"));
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("add"));

        // Text that is only whitespace is skipped, so the localized hint stays visible.
        if(oldAbout!=null && oldAbout.trim().length()>0){
            et_comment.setText(oldAbout);
        }

    }
    
    // Inserts emo at the cursor or replaces the selection. A selection of -1, meaning none, is
    // clamped to 0, so the text goes at the start. min and max order a backwards selection: start
    // 5 and end 2 replace characters 2 to 5.
    @SuppressLint({})
    public void setEmoji(String emo) {
        int start = Math.max(et_comment.getSelectionStart(), 0);
        int end = Math.max(et_comment.getSelectionEnd(), 0);
        et_comment.getText().replace(Math.min(start, end), Math.max(start, end), emo, 0, emo.length());
    }
}
