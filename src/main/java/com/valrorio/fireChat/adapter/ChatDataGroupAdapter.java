/*
 * Renders a Firestore-backed group chat as a scrolling list, choosing one of ten row layouts by
 * who sent each message and what kind it is (text, image, document, contact or location).
 * FirebaseUI feeds each ChatData snapshot into getItemViewType, which picks a type number;
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder picks the branch by the
 * holder's class to fill it. User actions, read receipts, data refreshes and listener errors go
 * out through the ChatInterFace set with setUp, and every call is skipped while none is set. The
 * selection list set through setSelectedIds is shared with the caller: binding a deleted message
 * removes that message from the same list object. Documents are kept in a fixed folder on external
 * storage and downloaded with PRDownloader when they are missing.
 */
package com.valrorio.fireChat.adapter;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.fireChat.model.ChatData;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Extends FirebaseUI's FirestoreRecyclerAdapter, so the base class owns the snapshot list that
 * getItem reads and calls onDataChanged and onError as the query changes or fails.
 */
public class ChatDataGroupAdapter extends FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder> {
    /**
     * PrettyTime turns each message timestamp into a relative phrase, such as minutes or hours
     * ago, for the time label of every row.
     */
    public PrettyTime p = new PrettyTime();
    /**
     * Built from the application instance when the adapter is constructed; getChatUserId from it
     * is the current user's id, used to decide which messages are our own and which deletions are
     * ours.
     */
    public PreferenceManager preferenceManager = new PreferenceManager(AppLevel.getInstance());

    /**
     * Messages to highlight as selected; it starts empty and is replaced by reference in
     * setSelectedIds, so the caller and this adapter share one list.
     */
    private List<ChatData> selectedMessage = new ArrayList<>();
    /**
     * Stays null until setUp is called; every call site checks for null, so rows bind and taps do
     * nothing harmful without a listener.
     */
    ChatInterFace chatInterFace;


    /**
     * The options carry the Firestore query and how snapshots become ChatData, which the base
     * class then serves through getItem.
     */
    public ChatDataGroupAdapter(@NonNull FirestoreRecyclerOptions<ChatData> options) {
        super(options);
    }


    /**
     * Encodes sender side and message kind in one number: own rows are even and other senders'
     * rows odd, 2 × k or 2 × k + 1, with k = 0 text, 1 image, 2 file, 3 contact, 4 location. An
     * incoming file gives 2 × 2 + 1 = 5.
     */
    @Override
    public int getItemViewType(int position) {

        // A message is our own when its sender id equals the current chat user id, ignoring case;
        // every other sender takes the odd-numbered branch below.
        if (getItem(position).getMsgBy().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT)) {
                return 0;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                return 2;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                return 4;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                return 6;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
                return 8;
            } else {
                return 0;
            }
        } else {
            if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_TEXT)) {
                return 1;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                return 3;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                return 5;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                return 7;
            } else if (getItem(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
                return 9;
            } else {
                return 1;
            }
        }
    }

    /**
     * Each type number from getItemViewType maps to one layout and one holder class, and
     * onBindViewHolder picks its branch by that holder class, so a new kind needs an entry in all
     * three places.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_chat_view, parent, false);
            MyTextHolderChat holder = new MyTextHolderChat(view);
            return holder;
        } else if (viewType == 1) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_chat_view, parent, false);
            OtherTextHolderChat holder = new OtherTextHolderChat(view);
            return holder;

        } else if (viewType == 2) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_img_chat_view, parent, false);
            MyImageHolderChat holder = new MyImageHolderChat(view);
            return holder;

        } else if (viewType == 3) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_img_chat_view, parent, false);
            OtherImageHolderChat holder = new OtherImageHolderChat(view);
            return holder;

        } else if (viewType == 4) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_doc_chat_view, parent, false);
            MyDocHolderView holder = new MyDocHolderView(view);
            return holder;

        } else if (viewType == 5) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_doc_chat_view, parent, false);
            OtherDocHolderView holder = new OtherDocHolderView(view);
            return holder;

        } else if (viewType == 6) {
            // Contact rows use the right-side bubble for our own messages and the left-side bubble
            // for incoming ones, in line with the even/odd split.
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, parent, false);
            MyContactHolderView holder = new MyContactHolderView(view);
            return holder;

        } else if (viewType == 7) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, parent, false);
            OtherContactHolderView holder = new OtherContactHolderView(view);
            return holder;
        } else if (viewType == 8) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, parent, false);
            MyLocationHolderView holder = new MyLocationHolderView(view);
            return holder;
        } else if (viewType == 9) {
            @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, parent, false);
            OtherLocationHolderView holder = new OtherLocationHolderView(view);
            return holder;
        }
        return null;
    }

    /**
     * FirebaseUI calls this after a batch of snapshot changes has been applied; the base call runs
     * first, so the listener sees the updated item list.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if (chatInterFace != null)
            chatInterFace.dataChanged();
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes, and
     * removals made while binding deleted messages, are seen on both sides.
     */
    public void setSelectedIds(List<ChatData> selectedIds) {

        this.selectedMessage = selectedIds;
        // Rebinds every visible row, so each row's background picks up the new selection state.
        notifyDataSetChanged();
    }

    /**
     * Can be called at any time; events raised before it is set are dropped because every use
     * checks for null.
     */
    public void setUp(ChatInterFace chatInterFace) {
        this.chatInterFace = chatInterFace;
    }

    /**
     * Fills a recycled holder for one message. Each branch first checks whether the current user
     * deleted the message, and if not sets every view the row uses on each bind, so nothing from
     * the holder's previous message is left showing.
     */
    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatData model) {

        // Delegate.tv_block_date is a shared label outside the list; when it exists and the
        // message has a timestamp, it is set to that message's day as two-digit day, two-digit
        // month and four-digit year, so the last row bound decides what it shows.
        if (Delegate.tv_block_date != null) {
            if (model.getTimeStamp() != null) {
                // The formatter is built anew on each bind and uses the device's default time zone
                // and locale.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                // The timestamp is used directly as the Date to format.
                Date date = model.getTimeStamp();

                Delegate.tv_block_date.setText("" + formatter.format(date));
                Delegate.tv_block_date.setVisibility(View.VISIBLE);
            }
        }

        // Own text message, type 0.
        if (holder instanceof MyTextHolderChat) {

            MyTextHolderChat txtViewChat = (MyTextHolderChat) holder;

            // msgDelete holds the id of whoever deleted the message; only when it matches the
            // current user is the row shown as deleted, so a null or another user's id renders the
            // message normally.
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                txtViewChat.tv_msg_chat.setContent("You deleted this message");
                txtViewChat.tv_time_chat.setVisibility(View.GONE);
                txtViewChat.imgSingleTick.setVisibility(View.GONE);
                txtViewChat.imgDoubleTick.setVisibility(View.GONE);
                txtViewChat.rootView.setBackgroundResource(android.R.color.transparent);
                // A deleted message can no longer stay selected, so it is dropped from the shared
                // selection list without a redraw.
                selectedMessage.remove(model);

                // An empty listener replaces the one a recycled holder may carry from an earlier,
                // live message, so tapping a deleted row sends nothing.
                txtViewChat.rootView.setOnClickListener(view -> {

                });
                // The long press also gets a listener that does nothing, so the earlier deleteChat
                // listener of a recycled holder cannot fire.
                txtViewChat.rootView.setOnLongClickListener(view -> false);

            } else {
                txtViewChat.tv_time_chat.setVisibility(View.VISIBLE);

                // Rows in the shared selection list get the dark overlay colour; all others are
                // reset to transparent, because a recycled holder may still carry the overlay.
                if (selectedMessage.contains(model))
                    txtViewChat.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    txtViewChat.rootView.setBackgroundResource(android.R.color.transparent);

                txtViewChat.tv_msg_chat.setContent(model.getMsgData());

                // The reply card is hidden on every bind, so no reply preview shows in these rows.
                txtViewChat.cardReplyView.setVisibility(View.GONE);

                txtViewChat.cardReplyView.setOnClickListener(view -> {
                });

                // Shown as relative time by PrettyTime, which is formatted again only when the row
                // is rebound.
                txtViewChat.tv_time_chat.setText(p.format(model.getTimeStamp()));


                // Single tick for the sent status, double tick for the read status, and neither
                // for any other status value, each compared without regard to case.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    txtViewChat.imgSingleTick.setVisibility(View.VISIBLE);
                    txtViewChat.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    txtViewChat.imgSingleTick.setVisibility(View.GONE);
                    txtViewChat.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    txtViewChat.imgSingleTick.setVisibility(View.GONE);
                    txtViewChat.imgDoubleTick.setVisibility(View.GONE);
                }

                // A tap on the row goes to onClick with this message.
                txtViewChat.rootView.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onClick(model);

                });
                // A long press goes to deleteChat with this message.
                txtViewChat.rootView.setOnLongClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.deleteChat(model);

                    // Returning false leaves the long press unconsumed, so Android also runs the
                    // click listener when the finger lifts, and onClick follows deleteChat.
                    return false;
                });


            }
        } else if (holder instanceof OtherTextHolderChat) {
            // Incoming text message, type 1; it shows the sender's name and no ticks.
            OtherTextHolderChat othertxtViewChat = (OtherTextHolderChat) holder;

            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                othertxtViewChat.tv_msg_chat.setContent("You deleted this message");
                othertxtViewChat.tv_time_chat.setVisibility(View.GONE);
                othertxtViewChat.imgSingleTick.setVisibility(View.GONE);
                othertxtViewChat.imgDoubleTick.setVisibility(View.GONE);
                othertxtViewChat.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);

                othertxtViewChat.rootView.setOnClickListener(view -> {

                });
                // The sender name is hidden on deleted rows.
                othertxtViewChat.tv_msg_from.setVisibility(View.GONE);

            } else {

                othertxtViewChat.tv_msg_from.setVisibility(View.VISIBLE);
                // String concatenation turns a null sender name into the text "null" rather than
                // throwing.
                othertxtViewChat.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                othertxtViewChat.tv_time_chat.setVisibility(View.VISIBLE);

                if (selectedMessage.contains(model))
                    othertxtViewChat.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    othertxtViewChat.rootView.setBackgroundResource(android.R.color.transparent);

                othertxtViewChat.tv_msg_chat.setContent(model.getMsgData());

                othertxtViewChat.cardReplyView.setVisibility(View.GONE);

                othertxtViewChat.cardReplyView.setOnClickListener(view -> {
                });

                othertxtViewChat.tv_time_chat.setText(p.format(model.getTimeStamp()));

                // Tick icons are only for our own messages, so both are hidden here on every bind.
                othertxtViewChat.imgSingleTick.setVisibility(View.GONE);
                othertxtViewChat.imgDoubleTick.setVisibility(View.GONE);

                // Each bind of an incoming message whose status is still the sent value reports it
                // through readData, so the row can be rebound and reported several times until the
                // status changes.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null)
                        chatInterFace.readData(model);
                }


            }


        } else if (holder instanceof MyImageHolderChat) {
            // Own image message, type 2.
            MyImageHolderChat myImageHolderChat = (MyImageHolderChat) holder;


            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {

                myImageHolderChat.tv_msg_chat.setContent("You deleted this message");
                myImageHolderChat.tv_time_chat.setVisibility(View.GONE);
                myImageHolderChat.imgSingleTick.setVisibility(View.GONE);
                myImageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                // Both the progress bar and the picture are hidden, leaving only the deletion
                // text.
                myImageHolderChat.ps_bar.setVisibility(View.GONE);
                myImageHolderChat.iv_img_chat.setVisibility(View.GONE);
                myImageHolderChat.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);

                myImageHolderChat.rootView.setOnClickListener(view -> {

                });

            } else {


                myImageHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model))
                    myImageHolderChat.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    myImageHolderChat.rootView.setBackgroundResource(android.R.color.transparent);


                // A caption shows only when the text has something other than whitespace; for
                // example "   " trims to length 0 and hides the caption view.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myImageHolderChat.tv_msg_chat.setContent(model.getMsgData());
                    myImageHolderChat.tv_msg_chat.setVisibility(View.VISIBLE);
                } else
                    myImageHolderChat.tv_msg_chat.setVisibility(View.GONE);

                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myImageHolderChat.imgSingleTick.setVisibility(View.VISIBLE);
                    myImageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myImageHolderChat.imgSingleTick.setVisibility(View.GONE);
                    myImageHolderChat.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myImageHolderChat.imgSingleTick.setVisibility(View.GONE);
                    myImageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                }

                myImageHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));

                // The progress bar is hidden before the picture is loaded, so the row never shows
                // a spinner while Tools.displayImage works.
                myImageHolderChat.ps_bar.setVisibility(View.GONE);
                myImageHolderChat.iv_img_chat.setVisibility(View.VISIBLE);
                // msgImg holds the picture's source, which Tools.displayImage loads into the image
                // view using the application context.
                Tools.displayImage(AppLevel.getInstance(), myImageHolderChat.iv_img_chat, model.getMsgImg());

                // A tap on the picture itself goes to onImageClick, while a tap elsewhere on the
                // row goes to onClick.
                myImageHolderChat.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onImageClick(model);

                });


                myImageHolderChat.rootView.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onClick(model);

                });
                myImageHolderChat.rootView.setOnLongClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.deleteChat(model);

                    return false;
                });

            }
        } else if (holder instanceof OtherImageHolderChat) {
            // Incoming image message, type 3.
            OtherImageHolderChat otherImageHolderChat = (OtherImageHolderChat) holder;


            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {

                otherImageHolderChat.tv_msg_chat.setContent("You deleted this message");

                otherImageHolderChat.tv_time_chat.setVisibility(View.GONE);
                otherImageHolderChat.imgSingleTick.setVisibility(View.GONE);
                otherImageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                otherImageHolderChat.iv_img_chat.setVisibility(View.GONE);
                otherImageHolderChat.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherImageHolderChat.rootView.setOnClickListener(view -> {
                });

                otherImageHolderChat.tv_msg_from.setVisibility(View.GONE);

            } else {
                otherImageHolderChat.tv_msg_from.setVisibility(View.VISIBLE);
                otherImageHolderChat.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                otherImageHolderChat.tv_time_chat.setVisibility(View.VISIBLE);
                otherImageHolderChat.iv_img_chat.setVisibility(View.VISIBLE);
                // The picture is loaded before the caption is set; loading starts whether or not a
                // caption exists.
                Tools.displayImage(AppLevel.getInstance(), otherImageHolderChat.iv_img_chat, model.getMsgImg());

                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherImageHolderChat.tv_msg_chat.setContent(model.getMsgData());
                    otherImageHolderChat.tv_msg_chat.setVisibility(View.VISIBLE);
                } else
                    otherImageHolderChat.tv_msg_chat.setVisibility(View.GONE);

                otherImageHolderChat.imgDoubleTick.setVisibility(View.GONE);
                otherImageHolderChat.imgDoubleTick.setVisibility(View.GONE);

                otherImageHolderChat.tv_time_chat.setText(p.format(model.getTimeStamp()));


                // A tap on an incoming picture goes to onImageClick; the row's root view gets no
                // listener of its own in this branch.
                otherImageHolderChat.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onImageClick(model);

                });

                // As with incoming text, binding an incoming image that is still in the sent state
                // reports it through readData.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null)
                        chatInterFace.readData(model);
                }


            }


        } else if (holder instanceof MyDocHolderView) {

            // Own document message, type 4. The row either shows a stored copy or starts a
            // download of the file into local storage.
            MyDocHolderView myDocHolderView = (MyDocHolderView) holder;

            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myDocHolderView.tv_msg_chat.setContent("You deleted this message");
                myDocHolderView.tv_time_chat.setVisibility(View.GONE);
                myDocHolderView.imgSingleTick.setVisibility(View.GONE);
                myDocHolderView.imgDoubleTick.setVisibility(View.GONE);
                myDocHolderView.ps_bar.setVisibility(View.GONE);
                myDocHolderView.iv_img_chat.setVisibility(View.GONE);
                myDocHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);

                myDocHolderView.rootView.setOnClickListener(view -> {

                });

            } else {

                myDocHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model))
                    myDocHolderView.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    myDocHolderView.rootView.setBackgroundResource(android.R.color.transparent);


                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myDocHolderView.tv_msg_chat.setContent(model.getMsgData());
                    myDocHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                } else
                    myDocHolderView.tv_msg_chat.setVisibility(View.GONE);

                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myDocHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    myDocHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myDocHolderView.imgSingleTick.setVisibility(View.GONE);
                    myDocHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myDocHolderView.imgSingleTick.setVisibility(View.GONE);
                    myDocHolderView.imgDoubleTick.setVisibility(View.GONE);
                }

                myDocHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

                myDocHolderView.ps_bar.setVisibility(View.GONE);
                myDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // A VM policy built from an empty builder enables no checks, and setting it
                // replaces the whole process's VM policy, not just this row's.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                // The suffix that Tools.getUrlExtenssion derives from the file's URL; it is joined
                // to the chat id to name the stored copy.
                String url = Tools.getUrlExtenssion(model.getMsgImg());

                // The stored copy lives at external storage, then the fixed Document folder, then
                // chat id plus suffix: a chat id "m1" with suffix S gives the name "m1S" in that
                // folder.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + url.trim());

                // A stored copy means no download: the icon, file name and size show at once.
                if (file.exists()) {
                    myDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                    // The icon is a drawable resource, not a preview of the file's contents.
                    Tools.displayImageOriginal(AppLevel.getInstance(), myDocHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));

                    myDocHolderView.lin_to_download.setVisibility(View.GONE);

                    // A tap on the icon passes the local file path to onDocClick.
                    myDocHolderView.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null)
                            chatInterFace.onDocClick(file.getPath());

                    });

                    // Integer division by 1024 gives whole kilobytes, rounded down: 1,536,000
                    // bytes show as "1500 KB", and any file under 1024 bytes as "0 KB".
                    long mb = file.length() / 1024;
                    myDocHolderView.tv_file_name.setText(file.getName());
                    myDocHolderView.tv_file_size.setText("" + mb + " KB");


                } else {
                    // While the file is missing, the download area and progress bar show and the
                    // download icon is hidden; every bind that finds no stored copy starts the
                    // download below again.
                    myDocHolderView.lin_to_download.setVisibility(View.VISIBLE);
                    myDocHolderView.iv_download.setVisibility(View.GONE);
                    myDocHolderView.ps_bar.setVisibility(View.VISIBLE);

                    // The same folder as the existence check above, so a finished download lands
                    // where the next bind looks.
                    String dirPath = Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/";
                    String filName_ = model.getChatId() + url;
                    StrictMode.VmPolicy.Builder builder_ = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder_.build());
                    // The start, pause, cancel and progress callbacks are empty; only the
                    // completion and error callbacks in the listener below change anything.
                    PRDownloader.download(model.getMsgImg(), dirPath, filName_)
                            .build()
                            .setOnStartOrResumeListener(() -> {
                            })
                            .setOnPauseListener(() -> {
                            })
                            .setOnCancelListener(() -> {
                            })
                            .setOnProgressListener(progress -> {
                            })
                            .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The file is checked again at completion, since the write may not
                            // have produced it under the name this row expects.
                            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + url.trim());
                            // NO_POSITION means the holder is no longer tied to an adapter row, so
                            // getItem is not called with it.
                            int pos = myDocHolderView.getAdapterPosition();
                            if (file.exists() && pos != RecyclerView.NO_POSITION && Objects.equals(getItem(pos).getChatId(), model.getChatId())) {
                                // The callback updates the holder captured when the download
                                // began, only while that holder still shows this message.
                                myDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                                Tools.displayImageOriginal(AppLevel.getInstance(), myDocHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));

                                myDocHolderView.lin_to_download.setVisibility(View.GONE);

                                myDocHolderView.iv_img_chat.setOnClickListener(view -> {
                                    if (chatInterFace != null)
                                        chatInterFace.onDocClick(file.getPath());

                                });

                                // The same whole-kilobyte size as in the stored-file branch.
                                long mb = file.length() / 1024;
                                myDocHolderView.tv_file_name.setText(file.getName());
                                myDocHolderView.tv_file_size.setText("" + mb + " KB");
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // On failure the error is only logged; the row keeps its progress
                            // state until it is bound again.
                            Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                        }

                    });

                }


                // Tap and long press on the whole row work as on the other own rows: onClick, then
                // deleteChat, which also lets the click fire.
                myDocHolderView.rootView.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onClick(model);

                });
                myDocHolderView.rootView.setOnLongClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.deleteChat(model);

                    return false;
                });

            }


        } else if (holder instanceof OtherDocHolderView) {
            // Incoming document message, type 5; it uses the same stored-or-download steps as our
            // own documents, plus the sender's name.
            OtherDocHolderView otherDocHolderView = (OtherDocHolderView) holder;


            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {

                otherDocHolderView.tv_msg_chat.setContent("You deleted this message");
                // The text view is made visible here because the live branch may have hidden it
                // for an empty caption.
                otherDocHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                otherDocHolderView.tv_time_chat.setVisibility(View.GONE);
                otherDocHolderView.imgSingleTick.setVisibility(View.GONE);
                otherDocHolderView.imgDoubleTick.setVisibility(View.GONE);

                otherDocHolderView.iv_img_chat.setVisibility(View.GONE);

                otherDocHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);

                otherDocHolderView.rootView.setOnClickListener(view -> {

                });
                otherDocHolderView.tv_msg_from.setVisibility(View.GONE);

            } else {
                otherDocHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                otherDocHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                otherDocHolderView.tv_time_chat.setVisibility(View.VISIBLE);

                otherDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherDocHolderView.tv_msg_chat.setContent(model.getMsgData());
                    otherDocHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                } else
                    otherDocHolderView.tv_msg_chat.setVisibility(View.GONE);


                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                String url = Tools.getUrlExtenssion(model.getMsgImg());

                // Same path rule as for our own documents: the chat id plus the derived suffix in
                // the Document folder.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + url.trim());


                // A stored copy shows its icon, name and size and gets a tap listener with its
                // local path.
                if (file.exists()) {

                    otherDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                    Tools.displayImageOriginal(AppLevel.getInstance(), otherDocHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));

                    otherDocHolderView.lin_to_download.setVisibility(View.GONE);

                    otherDocHolderView.iv_img_chat.setOnClickListener(view -> {
                        if (chatInterFace != null)
                            chatInterFace.onDocClick(file.getPath());

                    });

                    long mb = file.length() / 1024;
                    otherDocHolderView.tv_file_name.setText(file.getName());
                    otherDocHolderView.tv_file_size.setText("" + mb + " KB");
                } else {
                    // Missing file: the progress bar shows and a download into the Document folder
                    // starts, as for our own documents.
                    otherDocHolderView.lin_to_download.setVisibility(View.VISIBLE);
                    otherDocHolderView.iv_download.setVisibility(View.GONE);
                    otherDocHolderView.ps_bar.setVisibility(View.VISIBLE);

                    String dirPath = Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/";
                    String filName_ = model.getChatId() + url;
                    StrictMode.VmPolicy.Builder builder_ = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder_.build());
                    PRDownloader.download(model.getMsgImg(), dirPath, filName_)
                            .build()
                            .setOnStartOrResumeListener(() -> {
                            })
                            .setOnPauseListener(() -> {
                            })
                            .setOnCancelListener(() -> {
                            })
                            .setOnProgressListener(progress -> {
                            })
                            .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // At completion the file is checked again and the captured holder gets
                            // the icon, name, size and the local-path tap listener.
                            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + url.trim());
                            if (file.exists()) {
                                otherDocHolderView.iv_img_chat.setVisibility(View.VISIBLE);

                                Tools.displayImageOriginal(AppLevel.getInstance(), otherDocHolderView.iv_img_chat, getDocTypeImage(model.getMsgImg()));

                                otherDocHolderView.lin_to_download.setVisibility(View.GONE);

                                otherDocHolderView.iv_img_chat.setOnClickListener(view -> {
                                    if (chatInterFace != null)
                                        chatInterFace.onDocClick(file.getPath());

                                });

                                long mb = file.length() / 1024;
                                otherDocHolderView.tv_file_name.setText(file.getName());
                                otherDocHolderView.tv_file_size.setText("" + mb + " KB");
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // Download failures are only logged with the server's message.
                            Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                        }

                    });

                }


                otherDocHolderView.imgDoubleTick.setVisibility(View.GONE);
                otherDocHolderView.imgDoubleTick.setVisibility(View.GONE);

                // This runs after the branch above and replaces its listener, so at bind time a
                // tap passes the message's file URL, not the local path; a later finished download
                // sets the local-path listener again.
                otherDocHolderView.iv_img_chat.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onDocClick(model.getMsgImg());

                });


                // Relative time for the incoming document, set after the download has been set up.
                otherDocHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
            }


        } else if (holder instanceof MyContactHolderView) {
            // Own contact message, type 6; its text views are plain TextViews, so setText is used
            // instead of setContent.
            MyContactHolderView myContactHolderView = (MyContactHolderView) holder;

            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                // The deletion notice goes into the name view, and the number and add-contact
                // views are hidden.
                myContactHolderView.tv_msg_chat.setText("You deleted this message");
                myContactHolderView.tv_msg_number.setVisibility(View.GONE);
                myContactHolderView.tv_add_contact.setVisibility(View.GONE);
                myContactHolderView.tv_time_chat.setVisibility(View.GONE);
                myContactHolderView.imgSingleTick.setVisibility(View.GONE);
                myContactHolderView.imgDoubleTick.setVisibility(View.GONE);
                myContactHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myContactHolderView.rootView.setOnClickListener(view -> {
                });

            } else {
                myContactHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                myContactHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                myContactHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                myContactHolderView.tv_add_contact.setVisibility(View.VISIBLE);

                // The contact is stored as name and number joined by "@"; split with limit 2 cuts
                // only at the first "@", so "Desk@12@34" gives "Desk" and "12@34". Without an "@"
                // these views are not given new text in this bind.
                if (model.getMsgData().contains("@")) {
                    String message = model.getMsgData();
                    String[] output = message.split("@", 2);

                    myContactHolderView.tv_msg_chat.setText("" + output[0]);
                    // Our own shared contacts get no add-contact action, so that view is hidden
                    // again right after being shown above.
                    myContactHolderView.tv_add_contact.setVisibility(View.GONE);
                    myContactHolderView.tv_msg_number.setText("" + output[1]);
                    myContactHolderView.cardReplyView.setVisibility(View.GONE);
                }


                if (selectedMessage.contains(model))
                    myContactHolderView.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    myContactHolderView.rootView.setBackgroundResource(android.R.color.transparent);

                // The time label takes the same relative PrettyTime text as every other row.
                myContactHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

                // Ticks follow the same sent/read/other rule as the other own rows.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myContactHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    myContactHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myContactHolderView.imgSingleTick.setVisibility(View.GONE);
                    myContactHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myContactHolderView.imgSingleTick.setVisibility(View.GONE);
                    myContactHolderView.imgDoubleTick.setVisibility(View.GONE);
                }

                myContactHolderView.rootView.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onClick(model);

                });
                // Long press reports deleteChat and returns false, so onClick also runs when the
                // finger lifts.
                myContactHolderView.rootView.setOnLongClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.deleteChat(model);

                    return false;
                });

            }


        } else if (holder instanceof OtherContactHolderView) {
            // Incoming contact message, type 7; it shows the sender's name and an add-contact
            // action.
            OtherContactHolderView otherContactHolderView = (OtherContactHolderView) holder;

            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                otherContactHolderView.tv_msg_chat.setText("You deleted this message");
                otherContactHolderView.tv_msg_number.setVisibility(View.GONE);
                otherContactHolderView.tv_add_contact.setVisibility(View.GONE);
                otherContactHolderView.tv_time_chat.setVisibility(View.GONE);
                otherContactHolderView.imgSingleTick.setVisibility(View.GONE);
                otherContactHolderView.imgDoubleTick.setVisibility(View.GONE);
                otherContactHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherContactHolderView.rootView.setOnClickListener(view -> {
                });

                otherContactHolderView.tv_msg_from.setVisibility(View.GONE);

            } else {
                otherContactHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                otherContactHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                otherContactHolderView.tv_time_chat.setVisibility(View.VISIBLE);

                otherContactHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                otherContactHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                otherContactHolderView.tv_add_contact.setVisibility(View.VISIBLE);

                // Same name@number split as for our own contacts; the add-contact listener is set
                // only when an "@" is present.
                if (model.getMsgData().contains("@")) {
                    String message = model.getMsgData();
                    String[] output = message.split("@", 2);

                    otherContactHolderView.tv_msg_chat.setText("" + output[0]);
                    otherContactHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                    otherContactHolderView.tv_msg_number.setText("" + output[1]);
                    otherContactHolderView.cardReplyView.setVisibility(View.GONE);

                    // A tap on add-contact passes the whole message to ContactAdd, which gets the
                    // unsplit data, not the parsed name and number.
                    otherContactHolderView.tv_add_contact.setOnClickListener(view -> {
                        if (chatInterFace != null)
                            chatInterFace.ContactAdd(model);

                    });
                }

                if (selectedMessage.contains(model))
                    otherContactHolderView.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    otherContactHolderView.rootView.setBackgroundResource(android.R.color.transparent);

                otherContactHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

                // Ticks are hidden for incoming contacts; unlike the other incoming kinds, this
                // branch makes no readData call.
                otherContactHolderView.imgSingleTick.setVisibility(View.GONE);
                otherContactHolderView.imgDoubleTick.setVisibility(View.GONE);


            }

        } else if (holder instanceof MyLocationHolderView) {
            // Own location message, type 8.
            MyLocationHolderView myLocationHolderView = (MyLocationHolderView) holder;

            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myLocationHolderView.tv_msg_chat.setContent("You deleted this message");
                myLocationHolderView.tv_time_chat.setVisibility(View.GONE);
                myLocationHolderView.imgSingleTick.setVisibility(View.GONE);
                myLocationHolderView.imgDoubleTick.setVisibility(View.GONE);
                myLocationHolderView.iv_img_chat.setVisibility(View.GONE);
                myLocationHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                myLocationHolderView.rootView.setOnClickListener(view -> {

                });

            } else {
                myLocationHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model))
                    myLocationHolderView.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    myLocationHolderView.rootView.setBackgroundResource(android.R.color.transparent);


                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myLocationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                    myLocationHolderView.tv_msg_chat.setContent(model.getMsgData());
                } else
                    myLocationHolderView.tv_msg_chat.setVisibility(View.GONE);

                // The progress bar is hidden and the map picture is shown for every live location
                // row.
                myLocationHolderView.ps_bar.setVisibility(View.GONE);
                myLocationHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // The picture comes from the message's lat/long value through
                // Tools.viewImageFromLatLong, not from msgImg.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), myLocationHolderView.iv_img_chat, model.getLocation_lat_long());

                myLocationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myLocationHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    myLocationHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myLocationHolderView.imgSingleTick.setVisibility(View.GONE);
                    myLocationHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myLocationHolderView.imgSingleTick.setVisibility(View.GONE);
                    myLocationHolderView.imgDoubleTick.setVisibility(View.GONE);
                }

                // Tap and long press on the row report onClick and deleteChat, as for other own
                // messages.
                myLocationHolderView.rootView.setOnClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.onClick(model);

                });
                myLocationHolderView.rootView.setOnLongClickListener(view -> {
                    if (chatInterFace != null)
                        chatInterFace.deleteChat(model);

                    return false;
                });

            }

        } else if (holder instanceof OtherLocationHolderView) {
            // Incoming location message, type 9.
            OtherLocationHolderView otherLocationHolderView = (OtherLocationHolderView) holder;


            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {

                otherLocationHolderView.tv_msg_chat.setContent("You deleted this message");

                otherLocationHolderView.tv_time_chat.setVisibility(View.GONE);
                otherLocationHolderView.imgSingleTick.setVisibility(View.GONE);
                otherLocationHolderView.imgDoubleTick.setVisibility(View.GONE);
                otherLocationHolderView.iv_img_chat.setVisibility(View.GONE);
                otherLocationHolderView.rootView.setBackgroundResource(android.R.color.transparent);
                selectedMessage.remove(model);
                otherLocationHolderView.rootView.setOnClickListener(view -> {
                });

                otherLocationHolderView.tv_msg_from.setVisibility(View.GONE);

            } else {
                otherLocationHolderView.tv_msg_from.setVisibility(View.VISIBLE);
                otherLocationHolderView.tv_msg_from.setTextWithMarquee("" + model.getSenderName());
                otherLocationHolderView.tv_time_chat.setVisibility(View.VISIBLE);

                // Selection highlight applies to incoming rows too, using the same shared list.
                if (selectedMessage.contains(model))
                    otherLocationHolderView.rootView.setBackgroundResource(R.color.overlay_dark_30);

                else
                    otherLocationHolderView.rootView.setBackgroundResource(android.R.color.transparent);

                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    otherLocationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                    otherLocationHolderView.tv_msg_chat.setContent(model.getMsgData());
                } else
                    otherLocationHolderView.tv_msg_chat.setVisibility(View.GONE);

                otherLocationHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // Same lat/long-based picture as for our own locations.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), otherLocationHolderView.iv_img_chat, model.getLocation_lat_long());

                otherLocationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));

                otherLocationHolderView.imgSingleTick.setVisibility(View.GONE);
                otherLocationHolderView.imgDoubleTick.setVisibility(View.GONE);

                // Binding an incoming location still in the sent state reports it through
                // readData.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null)
                        chatInterFace.readData(model);
                }


            }


        }

    }

    /**
     * Callers pass the message's file URL and show the returned drawable id as the document icon.
     */
    private int getDocTypeImage(String name) {
        int drew = R.drawable.document_new;
        return drew;
    }

    /**
     * Called by FirebaseUI when the snapshot listener fails; the base call runs first, then the
     * user sees the message and the listener is told.
     */
    @Override
    public void onError(@NonNull FirebaseFirestoreException e) {
        super.onError(e);
        // The toast uses the application instance as its context, so it needs no activity; "" +
        // turns a null message into "null".
        Toast.makeText(AppLevel.getInstance(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        if (chatInterFace != null)
            chatInterFace.error();
    }

    /**
     * Callbacks from the list to its host; each one is invoked only while a listener is set
     * through setUp.
     */
    public interface ChatInterFace {
        /**
         * Tap on an own message row (text, image, document, contact or location).
         */
        void onClick(ChatData chatData);

        /**
         * Long press on an own message row; the click listener also runs afterwards because the
         * long press returns false.
         */
        void deleteChat(ChatData chatData);

        /**
         * Raised while binding an incoming text, image, document or location message whose status
         * is still the sent value.
         */
        void readData(ChatData chatData);

        /**
         * Raised after the Firestore listener reports an error and the toast is shown.
         */
        void error();

        /**
         * Raised after each batch of snapshot changes applied by the base adapter.
         */
        void dataChanged();

        /**
         * Tap on the picture of an image message, from either side.
         */
        void onImageClick(ChatData chatData);

        /**
         * Receives either the local path of a stored document or, for incoming documents at bind
         * time, the message's file URL.
         */
        void onDocClick(String path);

        /**
         * Tap on add-contact in an incoming contact row that has a name@number body.
         */
        void ContactAdd(ChatData chatData);
    }

    // ------------   HOLDERS   ------------
    public static class MyTextHolderChat extends RecyclerView.ViewHolder {
        /**
         * Each holder binds its fields from the inflated layout by id with ButterKnife, so every
         * id listed must exist in that layout or binding fails when the holder is created.
         */
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public MyTextHolderChat(@NonNull View v) {
            super(v);
            // Binding runs once per holder, when it is created; later binds only reuse these view
            // references.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for incoming text rows; it adds the sender-name view to the own-text fields.
     */
    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        /**
         * Sender-name view; it uses the project's custom text view, whose setTextWithMarquee is
         * used for the name.
         */
        @BindView(R.id.tv_msg_from)
        public FincasysTextView tv_msg_from;

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public OtherTextHolderChat(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for our own picture rows: caption, ticks, time, progress bar and picture.
     */
    public static class MyImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public MyImageHolderChat(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for incoming picture rows; it has no progress bar, and the sender name is found by a
     * differently named id.
     */
    public static class OtherImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        /**
         * The field is named tv_msg_from but is looked up under the tv_user_name id in the
         * incoming layouts.
         */
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;


        public OtherImageHolderChat(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for our own document rows, with the file name, size and download area on top of the
     * shared fields.
     */
    public static class MyDocHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;

        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        /**
         * Container shown while a document is missing and hidden once a stored copy is found.
         */
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;

        @BindView(R.id.iv_download)
        public ImageView iv_download;


        public MyDocHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for incoming document rows: the own-document fields plus the sender name.
     */
    public static class OtherDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;

        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;

        @BindView(R.id.iv_download)
        public ImageView iv_download;


        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;


        public OtherDocHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for our own contact rows; name and number are plain TextViews filled from the
     * name@number body.
     */
    public static class MyContactHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;


        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;

        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;


        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;


        public MyContactHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for incoming contact rows, adding the sender name to the own-contact fields.
     */
    public static class OtherContactHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;

        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;


        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;


        public OtherContactHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for our own location rows; iv_img_chat shows the map picture built from the lat/long
     * value.
     */
    public static class MyLocationHolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;


        public MyLocationHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for incoming location rows, with the sender name and no progress bar.
     */
    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_msg_from;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;


        public OtherLocationHolderView(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    // The click bodies that ChatDataGroupAdapterClickListener (ids 0, 1, other) and
    // ChatDataGroupAdapterFileClickListener call: a tap on the own or the other side's picture, on an
    // incoming document's link, on a stored document.
    static void onMyImageClick(ChatDataGroupAdapter adapter, ChatData model, View view) {
        // Skips the call while no listener is set; the view argument is not used.
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onImageClick(model);
    }

    static void onOtherImageClick(ChatDataGroupAdapter adapter, ChatData model, View view) {
        // Incoming pictures report through the same path as our own, so both sides call
        // onImageClick alike.
        onMyImageClick(adapter, model, view);
    }

    static void onDocLinkClick(ChatDataGroupAdapter adapter, ChatData model, View view) {
        // Passes the message's file URL, not a local path.
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onDocClick(model.getMsgImg());
    }

    static void onMyStoredDocClick(ChatDataGroupAdapter adapter, File file, View view) {
        // Passes the local path of the stored document file.
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onDocClick(file.getPath());
    }

    static void onOtherStoredDocClick(ChatDataGroupAdapter adapter, File file, View view) {
        // Incoming stored documents report their local path the same way as our own.
        onMyStoredDocClick(adapter, file, view);
    }

    /** Named bases of the two download listeners, so ChatDataAdapterDocClickListener can name them. */
    abstract static class MyDocDownloadListener implements OnDownloadListener {
        /**
         * Set once in the constructor; subclasses reach the adapter's listener and items through
         * it.
         */
        final ChatDataGroupAdapter adapter;

        MyDocDownloadListener(ChatDataGroupAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Same shape as MyDocDownloadListener, for incoming documents: it only holds the adapter for
     * subclasses.
     */
    abstract static class OtherDocDownloadListener implements OnDownloadListener {
        final ChatDataGroupAdapter adapter;

        OtherDocDownloadListener(ChatDataGroupAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
