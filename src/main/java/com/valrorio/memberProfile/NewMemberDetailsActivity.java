/*
 * Shows another member's profile screen. onViewReady reads the member id from the launching intent
 * and calls callMemberDetails, which hides the header and content, shows a progress bar and
 * fetches the profile over the network. The reply is decoded by GzipUtils.decrypt into
 * newMemberRes, and setMemberBasicData then fills the header, wires every action button and builds
 * a three-tab pager. Block and unblock requests from the overflow menu refetch the profile on
 * success, so the menu and buttons are rebuilt from the new block status. newMemberRes and
 * newMemberRespons both hold the latest response: the brochure listener reads the first and the
 * pager fragments receive the second.
 */
package com.valrorio.memberProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.geoTag.GeoTagActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.timeline.MyTimelinePostFragment;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * preferenceManager, tools and getCallSociety are not declared here, so they come from
 * BaseActivityClass or its ancestors; every network call and localized label in this class goes
 * through them.
 */
@SuppressLint({})
public class NewMemberDetailsActivity extends BaseActivityClass {
    @BindView(R.id.call_txt) public FincasysTextView call_txt;
    @BindView(R.id.email_txt) public FincasysTextView email_txt;
    @BindView(R.id.txt_chat) public FincasysTextView txt_chat;
    @BindView(R.id.iv_back) public ImageView iv_back;
    @BindView(R.id.app_bar) public AppBarLayout app_bar;
    // strUserId starts as the "recidentId" intent extra and is overwritten by each
    // callMemberDetails call; recidentName holds the "recidentName" extra.
    public String strUserId,recidentName;
    @BindView(R.id.ic_build)
    public ImageView ic_build;

    @BindView(R.id.tv_designation) public FincasysTextView tv_designation;

    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;

    @BindView(R.id.iv_more)
    public ImageView iv_more;

    @BindView(R.id.tv_companyName)
    public FincasysTextView tv_companyName;

    @BindView(R.id.lost_found_iv_img_ob)
    public PorterShapeImageView lost_found_iv_img_ob;

    @BindView(R.id.memberTab)
    public TabLayout tabLayout;
    @BindView(R.id.header)
    public LinearLayout header;

    @BindView(R.id.txt_download_broucher)
    public FincasysTextView txt_download_broucher;

    @BindView(R.id.lyt_download_broucher)
    public LinearLayout lyt_download_broucher;

    @BindView(R.id.Fragmentviewpager)
    public ViewPager2 viewPager;
    // Assigned in onNext before setMemberBasicData builds the adapter, so createFragment reads the
    // loaded response rather than null.
    NewMemberResponse newMemberRespons;


    @BindView(R.id.timeline_txt) public FincasysTextView timeline_txt;
    @BindView(R.id.txt_geotag) public FincasysTextView txt_geotag;
    @BindView(R.id.lin_call) public LinearLayout lin_call;
    @BindView(R.id.lin_chat) public LinearLayout lin_chat;
    @BindView(R.id.lin_mail) public LinearLayout lin_mail;
    @BindView(R.id.lin_view_timeline) public LinearLayout lin_view_timeline;
    @BindView(R.id.AddContact) public ImageView AddContact;
    @BindView(R.id.lin_location) public LinearLayout lin_location;
    @BindView(R.id.ps_bar) public LinearLayout ps_bar;
    @BindView(R.id.lin_data)
    public LinearLayout lin_data;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.tv_title)
    public TextView tv_title;



    // Rebuilt on every tap of iv_more and kept in a field so the item click handler can dismiss
    // it.
    public PowerMenu powerMenu;

    // Stays null until the first reply parses; CompanyBrochureClickListener reads it through the
    // parent reference and is attached only after it is set.
    public NewMemberResponse newMemberRes=null;



    public NewMemberDetailsActivity() {
    }

    @Override
    public int getContentView() {
        return R.layout.activity_new_member_details;
    }

    // The profile load starts only when the intent has extras and a non-null "recidentId" string;
    // otherwise the content and header stay as the layout first shows them.
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle bundle = getIntent().getExtras();
        // Stores this instance in a static field of Delegate, where other classes can reach the
        // open screen.
        Delegate.newMemberDetailsActivity=this;

        if (bundle != null) {
            strUserId=getIntent().getStringExtra("recidentId");
            recidentName=getIntent().getStringExtra("recidentName");
            if (strUserId!=null){
                callMemberDetails(strUserId);
            }
        }

        // The brochure label is set right away, but its click listener is attached only after the
        // profile loads.
        txt_download_broucher.setText(preferenceManager.getJSONKeyStringObject("download_brochure"));

        iv_back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        tv_title.setText(preferenceManager.getJSONKeyStringObject("profile"));

    }

    // Also used to reload after block or unblock, so it resets strUserId and hides the content
    // again while the request runs.
    public void callMemberDetails(String strUserId){
        this.strUserId=strUserId;
        header.setVisibility(View.GONE);
        lin_data.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        // Results are observed on a new background thread, not the main thread, so both callbacks
        // below switch to the UI thread with runOnUiThread before touching views.
        getCallSociety().getProfileData("getMemberProfileData",preferenceManager.getUnitId(),"false",strUserId,
                        preferenceManager.getRegisteredUserId(),preferenceManager.getSocietyId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the progress bar is removed and a toast shown; header and
                        // lin_data stay hidden.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            Tools.toast(NewMemberDetailsActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                        });
                    }
                    @SuppressLint("")
                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            try {
                                // If decoding or parsing throws, the exception is only printed:
                                // setMemberBasicData never runs, so the content stays hidden and
                                // the progress bar stays visible.
                                newMemberRes = new Gson().fromJson(GzipUtils.decrypt(s), NewMemberResponse.class);
                                newMemberRespons = newMemberRes;
                                setMemberBasicData(newMemberRes);
                                // Attached after newMemberRes is assigned, so the brochure click
                                // always has a response to read.
                                lyt_download_broucher.setOnClickListener(
                                        new CompanyBrochureClickListener(NewMemberDetailsActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });

                    }
                });

    }

    // Asks the server to block otherUserId for the registered user. Results arrive on the main
    // thread, so loading and toasts are handled directly. On a success status the profile is
    // refetched, which relabels the menu item as unblock. In both cases the server's message is
    // toasted.
    final void callNetworkBlock(String otherUserId) {
            tools.showLoading();
            getCallSociety().blockChatUser("chatBlock",
                            preferenceManager.getRegisteredUserId(),
                            otherUserId,
                            preferenceManager.getSocietyId(),
                            preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are only logged and the loading indicator dismissed; the
                            // user sees no toast.
                            Log.e("retrofitCall", "onError: " + e);
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            tools.stopLoading();
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                        CommonResponse.class);
                                // The status is compared case-insensitively with
                                // VariableBag.SUCCESS_CODE.
                                if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // Passing otherUserId reloads the same member, because the
                                    // caller passes newMemberResponse.getUserId().
                                    callMemberDetails(otherUserId);
                                    Tools.toast(NewMemberDetailsActivity.this, commonResponse.getMessage(), 1);

                                } else {
                                    Tools.toast(NewMemberDetailsActivity.this, commonResponse.getMessage(), 1);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

    }





    // Same flow as callNetworkBlock with the chatUnBlock action; here stopLoading runs after the
    // reply is parsed instead of before.
    final void callNetworkUnBlock(String otherUserId) {
        tools.showLoading();
        getCallSociety().unBlockChatUser("chatUnBlock",

                        preferenceManager.getRegisteredUserId(),
                        otherUserId,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s),
                                    CommonResponse.class);
                            tools.stopLoading();
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                callMemberDetails(otherUserId);
                                Tools.toast(NewMemberDetailsActivity.this, commonResponse.getMessage(), 1);

                            } else {

                                Tools.toast(NewMemberDetailsActivity.this, commonResponse.getMessage(), 1);
                            }


                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    // An inner class, so createFragment reads the activity's newMemberRespons at the moment each
    // page is created.
    public class CustomPagerAdapter extends FragmentStateAdapter {

        public CustomPagerAdapter(@NonNull FragmentActivity mFragmentManager) {
            super(mFragmentManager);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0, 1 and 2 map to overview, company profile and teams. The plain Fragment
            // only covers other indexes, which a count of 3 never produces.
            Fragment fragment=new Fragment();
            if (position==0)
                fragment=new OverviewFragment(newMemberRespons);
            else if (position==1)
                fragment=new CompanyProfileFragment(newMemberRespons);
            else
            if (position==2)
                fragment=new TeamsFragment(newMemberRespons);

            return fragment;
        }

        @Override
        public int getItemCount() {
            // Must match the length of tabTitles in setMemberBasicData, because setTabTitle
            // indexes that array by position.
            return 3;
        }
    }




    // Runs on the UI thread after every successful profile load. Each run replaces all click
    // listeners and builds a new adapter, and every listener captures newMemberResponse, so clicks
    // act on the response from the latest load.
    final void setMemberBasicData(NewMemberResponse newMemberResponse) {
        header.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.VISIBLE);
        ps_bar.setVisibility(View.GONE);
        // The chat and timeline rows are shown when their preference flag is false and hidden when
        // it is true.
        if(!preferenceManager.getMenuChat()){
            lin_chat.setVisibility(View.VISIBLE);
        }else{
            lin_chat.setVisibility(View.GONE);
        }
        if(!preferenceManager.getMenuTimeline()){
            lin_view_timeline.setVisibility(View.VISIBLE);
        }else {
            lin_view_timeline.setVisibility(View.GONE);
        }


        // Item order sets the positions used in onItemClick. Index 0 is always report. Index 1
        // exists only for a non-null block_status: "0" gives block and any other value gives
        // unblock. For example, status "1" gives [report, unblock].
        ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user"))); // add an item.
        // With a null block_status the menu holds only the report item, and iv_more keeps whatever
        // visibility the layout gave it.
        if (newMemberResponse.getBlock_status() != null) {
            iv_more.setVisibility(View.VISIBLE);
            if (newMemberResponse.getBlock_status() != null && !newMemberResponse.getBlock_status().equalsIgnoreCase("0")) {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
            } else {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));
            }
        }

        // The menu is rebuilt on each tap from the powerMenuItems list captured when this load
        // ran.
        iv_more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                powerMenu = new PowerMenu.Builder(NewMemberDetailsActivity.this)
                        .addItemList(powerMenuItems)
                        .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setTextColor(ContextCompat.getColor(NewMemberDetailsActivity.this, R.color.black))
                        .setTextGravity(Gravity.CENTER_VERTICAL)
                        .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(NewMemberDetailsActivity.this, R.color.colorPrimary))
                        .setAutoDismiss(true)
                        .setLifecycleOwner(NewMemberDetailsActivity.this)
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                            @Override
                            public void onItemClick(int position, PowerMenuItem item) {
                                // Position 1 applies the same "0" test that labelled the item, so
                                // the action always matches the label the user tapped.
                                if(position==0){
                                    new ReportPostFragment(strUserId,"3")
                                            .show(getSupportFragmentManager(), "reportDialog");
                                }else {
                                    if (newMemberResponse.getBlock_status() != null && newMemberResponse.getBlock_status().equalsIgnoreCase("0")) {
                                        callNetworkBlock(newMemberResponse.getUserId());
                                    } else {
                                        callNetworkUnBlock(newMemberResponse.getUserId());
                                    }
                                }

                                // Auto-dismiss is also enabled; this explicit dismiss runs after
                                // the report dialog or network call has been started.
                                if (powerMenu != null) {
                                    powerMenu.dismiss();
                                }
                            }
                        })
                        .build();
                powerMenu.showAsDropDown(iv_more);
            }
        });
        txt_chat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        call_txt.setText(preferenceManager.getJSONKeyStringObject("call"));
        email_txt.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        timeline_txt.setText(preferenceManager.getJSONKeyStringObject("timeline"));
        txt_geotag.setText(preferenceManager.getJSONKeyStringObject("geo_tag"));

        tv_userName.setText(newMemberResponse.getUserFullName());
        // The icon is loaded only for a non-null, non-empty value; otherwise ic_build keeps the
        // image it already had.
        if (newMemberResponse.getImgIcon() != null && !newMemberResponse.getImgIcon().equalsIgnoreCase("")) {
            Tools.displayImage(NewMemberDetailsActivity.this,ic_build,newMemberResponse.getImgIcon());
        }
        // getValueFromString replaces a null or blank value with the localized "no_data" text.
        tv_designation.setTextWithMarquee(getValueFromString(newMemberResponse.getDesignation()));
        tv_companyName.setTextWithMarquee(getValueFromString(newMemberResponse.getCompanyName()));
        // Sends the whole response as an extra, so NewMemberResponse must be Serializable or
        // Parcelable for this putExtra call to compile.
        tv_companyName.setOnClickListener(v -> startActivity(new Intent(this, MemberProfessionDetailActivity.class).putExtra("memberResponse", newMemberResponse)));

        // Three outcomes. A valid URL longer than 2 characters that contains "user.png" hides the
        // image and shows the initials badge from short_name. Any other valid URL is loaded with
        // Glide. Anything else, including null, is still handed to Glide with user_default as both
        // placeholder and error image.
        if (newMemberResponse.getUserProfilePic() != null && newMemberResponse.getUserProfilePic().length()>2 && Tools.isValidUrl(newMemberResponse.getUserProfilePic())) {
            if (newMemberResponse.getUserProfilePic().contains("user.png")) {
                lost_found_iv_img_ob.setVisibility(View.GONE);
                rlt_char.setVisibility(View.VISIBLE);
                txtChar.setText(newMemberResponse.getShort_name());
            }else {
                lost_found_iv_img_ob.setVisibility(View.VISIBLE);
                rlt_char.setVisibility(View.GONE);
                Glide.with(this).load(newMemberResponse.getUserProfilePic()).apply(new RequestOptions().placeholder(R.drawable.square_coner_grey)
                        .error(R.drawable.user_default)).into(lost_found_iv_img_ob);
            }
        } else {
            lost_found_iv_img_ob.setVisibility(View.VISIBLE);
            rlt_char.setVisibility(View.GONE);
            Glide.with(this).load(newMemberResponse.getUserProfilePic()).apply(new RequestOptions().placeholder(R.drawable.user_default)
                    .error(R.drawable.user_default)).into(lost_found_iv_img_ob);
        }

        lost_found_iv_img_ob.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The full-screen viewer opens only for a non-null picture that is not the
                // "user.png" default, and it also receives the user id and block status.
                if (newMemberResponse.getUserProfilePic() != null && !newMemberResponse.getUserProfilePic().contains("user.png")) {
                    ImageViewFragment mDialogProduct = new ImageViewFragment(newMemberResponse.getUserProfilePic(), true, newMemberResponse.getUserId(),newMemberResponse.getBlock_status());
                    mDialogProduct.show(NewMemberDetailsActivity.this.getSupportFragmentManager(), "dialogPop");
                }
            }
        });

        AddContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The contact editor opens only when publicMobile is "0". It is prefilled with
                // name, country code joined directly to the mobile number, company and email, with
                // the phone marked as work. Any other value shows the private-number dialog.
                if (newMemberResponse.getPublicMobile().equalsIgnoreCase("0")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_INSERT);
                        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                        intent.putExtra(ContactsContract.Intents.Insert.NAME, newMemberResponse.getUserFullName());
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE, newMemberResponse.getCountryCode() + newMemberResponse.getUserMobile());
                        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, newMemberResponse.getCompanyName());
                        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, newMemberResponse.getUserEmail());
                        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-cancelable dialog whose only button dismisses it.
                    FincasysDialog fincasysDialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                    fincasysDialog.show();

                }

            }

        });
        lin_call.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This test is the reverse of AddContact: only "1" counts as private, and every
                // other value dials country code plus mobile.
                if(newMemberResponse.getPublicMobile().equalsIgnoreCase("1")){
                    FincasysDialog fincasysDialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                    fincasysDialog.show();
                }else{
                    Tools.callDialer(NewMemberDetailsActivity.this,newMemberResponse.getCountryCode()+newMemberResponse.getUserMobile());
                }

            }
        });

        lin_mail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only an exactly empty email counts as missing. A null email would reach equals
                // and throw here.
                if (newMemberResponse.getUserEmail().equals("")) {
                    Tools.toast(NewMemberDetailsActivity.this,preferenceManager.getJSONKeyStringObject("not_available"),1);
                }else{
                    try {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // The mailto intent is wrapped in a chooser with an empty title, so the
                        // user picks the mail app.
                        intent.setData(Uri.parse("mailto:"+newMemberResponse.getUserEmail())); // only email apps should handle this
                        intent = Intent.createChooser(intent, "");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        lin_view_timeline.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A true TIMELINE_ACCESS flag means access is denied. Otherwise the member's posts
                // open in a dialog fragment keyed by user id, society and unit.
                if(preferenceManager.getKeyValueBoolean(VariableBag.TIMELINE_ACCESS)){
                    Tools.toast(NewMemberDetailsActivity.this, "Access Denied", 1);
                }else{
                    new MyTimelinePostFragment(false, newMemberResponse.getUserId(),
                            preferenceManager.getSocietyId(), newMemberResponse.getUnitId(),
                            newMemberResponse.getUserFullName(), newMemberResponse.getCompanyName())
                            .show(NewMemberDetailsActivity.this.getSupportFragmentManager(), "Timeline");
                }
            }
        });

        lin_chat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // userStatus "2" shows the inactive-account dialog. Any other status checks
                // CHAT_ACCESS the same way as TIMELINE_ACCESS before ChatViewActivity opens.
                if(!newMemberResponse.getUserStatus().equalsIgnoreCase("2")){
                    if(preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)){
                        Tools.toast(NewMemberDetailsActivity.this, "Access Denied", 1);
                    }else{
                        Intent i = new Intent(NewMemberDetailsActivity.this, ChatViewActivity.class);
                        i.putExtra("userType", "Resident");
                        i.putExtra("userId", newMemberResponse.getUserId());
                        i.putExtra("userProfile", newMemberResponse.getUserProfilePic());
                        i.putExtra("userName", newMemberResponse.getUserFullName());
                        i.putExtra("from", "1");
                        i.putExtra("sentTo", "0");
                        // The block label is built as "floor - block" from the response.
                        i.putExtra("block_name", newMemberResponse.getFloorName()+" - "+newMemberResponse.getBlockName());
                        i.putExtra("recidentMobile", newMemberResponse.getUserMobile());
                        i.putExtra("publicMobile", newMemberResponse.getPublicMobile());
                        i.putExtra("short_name", newMemberResponse.getShort_name());
                        startActivity(i);
                    }
                }else {
                    FincasysDialog fincasysDialog = new FincasysDialog(NewMemberDetailsActivity.this, 3);
                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                    fincasysDialog.show();
                }
            }
        });


        lin_location.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the geo-tag screen for this member, identified by user id and full name.
                Intent in = new Intent(NewMemberDetailsActivity.this, GeoTagActivity.class);
                in.putExtra("otherUserId", newMemberResponse.getUserId());
                in.putExtra("otherUserName", newMemberResponse.getUserFullName());

                startActivity(in);
            }
        });

        // A new adapter and TabLayoutMediator are created on every load, including the reloads
        // after block or unblock.
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(NewMemberDetailsActivity.this);
        // attaching tab mediator
        viewPager.setAdapter(customPagerAdapter);
        viewPager.setCurrentItem(0);
        // With only three pages, a limit of 3 lets ViewPager2 create and keep every page instead
        // of only the visible one and its neighbours.
        viewPager.setOffscreenPageLimit(3);
        String teamTittle = "";
        // The team tab title depends on memberStatus: "0" gives the primary-team label, and any
        // other value gives the sub-team label.
        if(newMemberResponse.getMemberStatus().equalsIgnoreCase("0")){
            teamTittle=preferenceManager.getJSONKeyStringObject("primary_team_members");
        }else {
            teamTittle=preferenceManager.getJSONKeyStringObject("sub_team_members");
        }
        // The order of the titles must follow createFragment's positions: overview, company
        // profile, then team.
        String[] tabTitles = new String[]{preferenceManager.getJSONKeyStringObject("overview")
                ,preferenceManager.getJSONKeyStringObject("company_profile"), teamTittle};
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                configureTab(tabTitles, tab, position)).attach();
    }

    // Called by the mediator for each tab; it simply hands off to setTabTitle.
    private static void configureTab(String[] tabTitles, TabLayout.Tab tab, int position) {
        setTabTitle(tabTitles, tab,position);
    }

    private static void setTabTitle(String[] tabTitles, TabLayout.Tab tab, int position) {
        // position runs from 0 to 2 under the adapter's count, so it stays inside the three-entry
        // array.
        tab.setText(tabTitles[position]);
    }

    // Returns the value untrimmed when it has any non-space character. For example, " CEO " is
    // returned as is, while null or "   " (trimmed length 0) returns the localized "no_data" text.
    private String getValueFromString(String value) {
        if (value == null)
            return preferenceManager.getJSONKeyStringObject("no_data");
        else if (value.trim().length() > 0)
            return value;
        else return preferenceManager.getJSONKeyStringObject("no_data");
    }
}
