/*
 * Holds process-wide static references to screens, fragments, one text view and one image Uri, so
 * that code elsewhere in the app can reach a live instance directly instead of passing it along.
 * The class has no methods: all assigning, reading and clearing happens in other classes, and each
 * field stays null until one of them sets it. A static field keeps its object reachable for as
 * long as the class is loaded, until someone reassigns it or sets it to null.
 */
package com.valrorio.utils;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.widget.TextView;

import com.valrorio.NewProfile.businessCard.BusinessCardActivity;
import com.valrorio.NewProfile.primaryUser.PrimaryUserProfessionalInfoActivity;
import com.valrorio.NewProfile.teamMemberUser.TeamUserProfessionalInfoActivity;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SOSAlertActivity;
import com.valrorio.chat.ChatMainActivity;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.compaint.ComplainDetailsActivity;
import com.valrorio.compaint.EditComplainActivity;
import com.valrorio.discussion.AddCommentFragment;
import com.valrorio.events.EventDetailsActivity;
import com.valrorio.events.EventPaymentActivity;
import com.valrorio.events.MyEventPassActivity;
import com.valrorio.facility.FacilityDetails;
import com.valrorio.fireChat.FireChatGroupViewActivity;
import com.valrorio.fireChat.FireChatViewActivity;
import com.valrorio.guestEventBooking.GuestEventDetailsActivity;
import com.valrorio.guestEventBooking.GuestEventPaymentActivity;
import com.valrorio.guestEventBooking.GuestMyEventPassActivity;
import com.valrorio.housie.TicketViewActivity;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.memberProfile.fragment.MemberListFragment;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.registration.RegistrationChooseUserTypeActivity;
import com.valrorio.restaurant.order.OrderHistoryActivity;
import com.valrorio.selectsociety.FilterActivity;
import com.valrorio.selectsociety.SelectSocietyActivity;
import com.valrorio.settings.SettingsActivity;
import com.valrorio.timeline.FeedCommentSheetFragment;
import com.valrorio.timeline.NewsFeedActivity;
import com.valrorio.timeline.NewsFeedFragment;
import com.valrorio.timeline.TimelineActivity;
import com.valrorio.timeline.UploadFeedDialogFragment;
import com.valrorio.timeline.fragment.TimelineUserFragment;

/**
 * Has no constructor or logic of its own, so it is used only through its static fields and is
 * never meant to be instantiated for state.
 */
public class Delegate {
    /**
     * Fields from here on hold at most one instance per type; a second assignment replaces the
     * first without any check.
     */
    public static UploadFeedDialogFragment uploadFeedDialogFragment;
    public static FeedCommentSheetFragment feedCommentSheetFragment;
    public static NewsFeedFragment newsFeedFragment;
    public static BusinessCardActivity businessCardActivity;
    public static AddCommentFragment addCommentFragment;
    public static NewsFeedActivity newsFeedActivity;
    public static TimelineUserFragment timelineUserFragment;
    public static PrimaryUserProfessionalInfoActivity primaryUserProfessionalInfoActivity;
    public static TeamUserProfessionalInfoActivity teamUserProfessionalInfoActivity;
    public static RegistrationChooseUserTypeActivity chooseUserTypeActivity;
    public static NewMemberDetailsActivity newMemberDetailsActivity;
    public static ChatMainActivity chatMainActivity;
    public static SettingsActivity settingsActivity;
    public static FilterActivity filterActivity;
    public static MemberListFragment memberListFragment;
    public static OrderHistoryActivity orderHistoryActivity;
    public static TicketViewActivity ticketViewActivity;
    /**
     * The only field holding a bare view rather than a screen, so a caller must set it before any
     * other class reads or updates its text.
     */
    public static TextView tv_block_date;
    public static DashBoardActivity dashBoardActivity;
    public static SelectSocietyActivity selectSocietyActivity;


    /**
     * The lint suppression covers only the field directly below it; the neighbouring static screen
     * fields carry no such annotation.
     */
    @SuppressLint("StaticFieldLeak")
    public static ChatViewActivity chatWebView;


    public static ChooseLanguageActivity chooseLanguageActivity;
    public static ChatViewGroupActivity chatWebViewgroup;
    public static FireChatViewActivity fireChatViewActivity;
    public static FireChatGroupViewActivity fireChatGroupViewActivity;
    /**
     * A single shared slot, so two flows that both write an image Uri overwrite each other's
     * value.
     */
    public static Uri mImageUri;
    public static SOSAlertActivity sosAlertActivity;
    public static GuestEventDetailsActivity guestEventDetailsActivity;
    public static GuestEventPaymentActivity guestEventPaymentActivity;
    public static GuestMyEventPassActivity guestMyEventPassActivity;
    public static EventDetailsActivity eventDetailsActivity;
    public static EventPaymentActivity eventPaymentActivity;
    public static MyEventPassActivity myEventPassActivity;
    public static PropertyDetailsActivity propertyDetailsActivity;
    public static FacilityDetails facilityDetails;
    public static ComplainDetailsActivity complainDetailsActivity;
    public static EditComplainActivity editComplainActivity;
    public static TimelineActivity timelineActivity;
}
