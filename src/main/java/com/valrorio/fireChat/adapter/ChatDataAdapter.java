/*
 * Adapts a live Firestore query of ChatData messages into a RecyclerView chat list with ten row
 * layouts. getItemViewType picks a row kind from two things: whether msgBy equals the stored chat
 * user id (own or incoming), and msgType (text, image, file, contact or location).
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it according to the
 * message's deleted flag, selection, status ticks and type-specific content. Document rows look
 * for a local copy and start a PRDownloader download when none exists. User actions and data
 * events go out through the ChatInterFace callback set by setUp, and every call is skipped while
 * none is set.
 */
package com.valrorio.fireChat.adapter;

import android.annotation.SuppressLint;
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
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * FirestoreRecyclerAdapter owns the item list and refreshes it from the query passed in through
 * the options. This subclass only maps each snapshot item to a view type and binds it.
 * getItem(position) always reads the adapter's current snapshot, so positions captured earlier can
 * point to other messages after an update.
 */
public class ChatDataAdapter extends FirestoreRecyclerAdapter<ChatData, RecyclerView.ViewHolder> {
    /**
     * Receiver for every outgoing event. It stays null until setUp is called, and each use checks
     * for null, so events raised before setUp are dropped.
     */
    ChatInterFace chatInterFace;
    /**
     * Formats each message timestamp as a relative phrase for the time labels. The one instance is
     * shared by every row.
     */
    public PrettyTime p = new PrettyTime();
    /**
     * Supplies getChatUserId, the id that decides own versus incoming rows and whether a message
     * counts as deleted by the current user.
     */
    public PreferenceManager preferenceManager;
    /**
     * Messages shown with the dark selection overlay. Membership goes through ChatData's equals.
     * Bind removes deleted messages from it, so it stays in step with what the rows show.
     */
    private List<ChatData> selectedMessage = new ArrayList<>();

    /**
     * The options carry the Firestore query and the parser that builds ChatData items. The
     * preference manager is created from the application instance, not a view context, so it does
     * not depend on any screen.
     */
    public ChatDataAdapter(@NonNull FirestoreRecyclerOptions<ChatData> options) {
        super(options);
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    /**
     * Even numbers are own messages and odd numbers are incoming ones: text 0/1, image 2/3, file
     * 4/5, contact 6/7, location 8/9. For example, an incoming message whose msgType matches
     * MSG_TYPE_IMAGE gives 3, which onCreateViewHolder turns into OtherImageHolderChat. msgBy and
     * msgType must not be null, because equalsIgnoreCase is called on them directly.
     */
    @Override
    public int getItemViewType(int position) {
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
            }
            // An own message with an unrecognised msgType falls back to the own text layout, so a
            // new type still renders as text.
            return 0;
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
            }
            // Incoming messages with an unknown msgType fall back to the incoming text layout (1).
            return 1;
        }
    }

    /**
     * Each viewType from getItemViewType has its own layout and holder class. The holder's
     * ButterKnife binding needs that layout to contain every id it declares. getItemViewType only
     * produces 0 to 9, so each type it returns matches one of the branches below.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_chat_view, parent, false);
            return new MyTextHolderChat(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_chat_view, parent, false);
            return new OtherTextHolderChat(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_img_chat_view, parent, false);
            return new MyImageHolderChat(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_img_chat_view, parent, false);
            return new OtherImageHolderChat(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_doc_chat_view, parent, false);
            return new MyDocHolderView(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_doc_chat_view, parent, false);
            return new OtherDocHolderView(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, parent, false);
            return new MyContactHolderView(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, parent, false);
            return new OtherContactHolderView(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, parent, false);
            return new MyLocationHolderView(view);
        } else if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, parent, false);
            return new OtherLocationHolderView(view);
        }
        // Reached only for a viewType outside 0 to 9.
        return null;
    }

    /**
     * Runs after each snapshot has been applied to the adapter's list. The base call comes first
     * so the list is current when the callback reads it.
     */
    @Override
    public void onDataChanged() {
        super.onDataChanged();
        if (chatInterFace != null) {
            chatInterFace.dataChanged();
        }
    }

    /**
     * The base handler is called, then a short toast shows the exception's localized message.
     * Concatenating with an empty string turns a null message into the text "null" instead of
     * throwing. The callback's error() runs last.
     */
    @Override
    public void onError(@NonNull FirebaseFirestoreException e) {
        super.onError(e);
        Toast.makeText(AppLevel.getInstance(), "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        if (chatInterFace != null) {
            chatInterFace.error();
        }
    }

    /**
     * Stores the caller's list object itself, not a copy. Later removals during bind change the
     * caller's list, and changes the caller makes show up at the next rebind. notifyDataSetChanged
     * rebinds every visible row so overlays match the new selection.
     */
    public void setSelectedIds(List<ChatData> selectedMessage) {
        this.selectedMessage = selectedMessage;
        notifyDataSetChanged();
    }

    /**
     * Must be called before the callbacks are wanted. Rows bound before it have listeners that
     * check chatInterFace when they fire, so they pick up a callback set later.
     */
    public void setUp(ChatInterFace chatInterFace) {
        this.chatInterFace = chatInterFace;
    }

    /**
     * Dispatches on the holder's concrete class. Each branch first checks whether the current user
     * deleted the message; if so it shows the placeholder, hides the time and ticks, and drops the
     * message from the selection. Otherwise it resets every view it changes, because holders are
     * recycled and keep whatever state the previous item left behind.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, @NonNull ChatData model) {
        // A shared date label outside the list receives the day of whichever row was bound last.
        // Binding order follows scrolling, so the label tracks the rows coming into view. It is
        // skipped when the label is not set or the message has no timestamp.
        if (Delegate.tv_block_date != null && model.getTimeStamp() != null) {
            // Pattern gives two-digit day, two-digit month and four-digit year separated by
            // hyphens, in the device's default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            Delegate.tv_block_date.setText(sdf.format(model.getTimeStamp()));
            Delegate.tv_block_date.setVisibility(View.VISIBLE);
        }


        // Own text message. The deleted check compares msgDelete with the current user id, so only
        // a deletion by this user shows the placeholder. A msgDelete holding any other id leaves
        // the message visible.
        if (holder instanceof MyTextHolderChat) {
            MyTextHolderChat tHolder = (MyTextHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                tHolder.tv_msg_chat.setContent("You deleted this message");
                tHolder.tv_time_chat.setVisibility(View.GONE);
                tHolder.imgSingleTick.setVisibility(View.GONE);
                tHolder.imgDoubleTick.setVisibility(View.GONE);
                tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                // A deleted message cannot stay selected, so it leaves the shared selection list
                // here, during bind.
                selectedMessage.remove(model);
                // The long-click listener is cleared and the click listener becomes a no-op, so a
                // deleted row raises no deleteChat or onClick events. A recycled holder would
                // otherwise keep the previous item's listeners.
                tHolder.rootView.setOnLongClickListener(null);
                tHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // The deleted branch hides the time, so it has to be shown again for a recycled
                // holder.
                tHolder.tv_time_chat.setVisibility(View.VISIBLE);
                // Uses the overlay colour for selected rows and transparent for others. Both cases
                // are set explicitly because a recycled holder may carry the previous row's
                // colour.
                if (selectedMessage.contains(model)) {
                    tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                tHolder.tv_msg_chat.setContent(model.getMsgData());

                // The reply card is always hidden, and its click listener does nothing.
                tHolder.cardReplyView.setVisibility(View.GONE);
                tHolder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // set the time of the each message when message send
                tHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // set the tick marks from the message status
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    // Single tick for MSG_SENDED, double tick for MSG_READED, and neither for any
                    // other status. msgStatus must not be null, since equalsIgnoreCase is called
                    // on it directly.
                    tHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    tHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    tHolder.imgSingleTick.setVisibility(View.GONE);
                    tHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    tHolder.imgSingleTick.setVisibility(View.GONE);
                    tHolder.imgDoubleTick.setVisibility(View.GONE);
                }
                // A tap passes this row's model to onClick. The listener captures model, so it
                // reports the item from this bind, not whatever the position holds later.
                tHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                // Returning false leaves the long press unconsumed. Android then also runs the
                // click listener when the finger lifts, so deleteChat and onClick both fire for
                // one long press.
                tHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return false;
                    }
                });
            }
        } else if (holder instanceof OtherTextHolderChat) {
            // Incoming text message. It follows the same deleted test as own rows, but its deleted
            // branch leaves the long-click listener as it was.
            OtherTextHolderChat tHolder = (OtherTextHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                tHolder.tv_msg_chat.setContent("You deleted this message");
                tHolder.tv_time_chat.setVisibility(View.GONE);
                tHolder.imgSingleTick.setVisibility(View.GONE);
                tHolder.imgDoubleTick.setVisibility(View.GONE);
                tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                tHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                tHolder.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    tHolder.rootView.setBackgroundColor(tHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                tHolder.tv_msg_chat.setContent(model.getMsgData());
                tHolder.cardReplyView.setVisibility(View.GONE);
                tHolder.cardReplyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                tHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Incoming messages never show ticks, whatever their status.
                tHolder.imgSingleTick.setVisibility(View.GONE);
                tHolder.imgDoubleTick.setVisibility(View.GONE);
                // Each bind of an incoming message still in MSG_SENDED status calls readData.
                // Rebinding before the status changes calls it again, so the receiver must
                // tolerate repeated calls for the same message.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }
            }
        } else if (holder instanceof MyImageHolderChat) {
            // Own image message. It also has a caption, a progress bar and the picture, and the
            // deleted branch hides all three.
            MyImageHolderChat imgHolder = (MyImageHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                imgHolder.tv_msg_chat.setContent("You deleted this message");
                imgHolder.tv_time_chat.setVisibility(View.GONE);
                imgHolder.imgSingleTick.setVisibility(View.GONE);
                imgHolder.imgDoubleTick.setVisibility(View.GONE);
                imgHolder.ps_bar.setVisibility(View.GONE);
                imgHolder.iv_img_chat.setVisibility(View.GONE);
                imgHolder.rootView.setBackgroundColor(imgHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                imgHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                imgHolder.tv_time_chat.setVisibility(View.VISIBLE);
                // set the background color of the selected message
                if (selectedMessage.contains(model)) {
                    imgHolder.rootView.setBackgroundColor(imgHolder.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    imgHolder.rootView.setBackgroundColor(imgHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                // The caption is shown only when msgData has non-blank text. A null or
                // whitespace-only caption hides the caption view.
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    imgHolder.tv_msg_chat.setContent(model.getMsgData());
                    imgHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    imgHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    imgHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    imgHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    imgHolder.imgSingleTick.setVisibility(View.GONE);
                    imgHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    imgHolder.imgSingleTick.setVisibility(View.GONE);
                    imgHolder.imgDoubleTick.setVisibility(View.GONE);
                }
                imgHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                imgHolder.ps_bar.setVisibility(View.GONE);
                imgHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // The image is loaded from msgImg by Tools.displayImage with the application
                // context. The progress bar was hidden just before, so nothing marks the load
                // while it runs.
                Tools.displayImage(AppLevel.getInstance(), imgHolder.iv_img_chat, model.getMsgImg());
                // A tap on the picture goes to onImageClick. A tap elsewhere in the row goes to
                // onClick through the root listener below.
                imgHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onImageClick(model);
                        }
                    }
                });
                imgHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                imgHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return false;
                    }
                });
            }
        } else if (holder instanceof OtherImageHolderChat) {
            // Incoming image message. It has no selection overlay, no row click or long-click
            // listener and no ticks. Only the picture tap is wired.
            OtherImageHolderChat imgHolder = (OtherImageHolderChat) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                imgHolder.tv_msg_chat.setContent("You deleted this message");
                imgHolder.tv_time_chat.setVisibility(View.GONE);
                imgHolder.imgSingleTick.setVisibility(View.GONE);
                imgHolder.imgDoubleTick.setVisibility(View.GONE);
                imgHolder.iv_img_chat.setVisibility(View.GONE);
                imgHolder.rootView.setBackgroundColor(imgHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                imgHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                imgHolder.tv_time_chat.setVisibility(View.VISIBLE);
                imgHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // Loads the picture before the caption is set. Both are refreshed on every bind,
                // so a recycled holder never keeps the previous image.
                Tools.displayImage(AppLevel.getInstance(),imgHolder.iv_img_chat, model.getMsgImg());
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    imgHolder.tv_msg_chat.setContent(model.getMsgData());
                    imgHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    imgHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                imgHolder.imgDoubleTick.setVisibility(View.GONE);
                imgHolder.imgDoubleTick.setVisibility(View.GONE);

                imgHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                imgHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onImageClick(model);
                        }
                    }
                });
                // Marks the image as read in the same way as incoming text: every bind while the
                // status is MSG_SENDED calls readData.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }

                }

            }
        } else if (holder instanceof MyDocHolderView) {
            // Own document message. A local copy is stored in the Document folder under the app's
            // external files directory, named chatId plus the extension taken from the msgImg URL.
            // If the copy exists the row shows it; if not, a download into the same folder starts
            // from this bind.
            MyDocHolderView docHolder = (MyDocHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                docHolder.tv_msg_chat.setContent("You deleted this message");
                docHolder.tv_time_chat.setVisibility(View.GONE);
                docHolder.imgSingleTick.setVisibility(View.GONE);
                docHolder.imgDoubleTick.setVisibility(View.GONE);
                docHolder.ps_bar.setVisibility(View.GONE);
                docHolder.iv_img_chat.setVisibility(View.GONE);
                docHolder.rootView.setBackgroundColor(docHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                docHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                docHolder.tv_time_chat.setVisibility(View.VISIBLE);
                // set the background color of the selected message
                if (selectedMessage.contains(model)) {
                    docHolder.rootView.setBackgroundColor(docHolder.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    docHolder.rootView.setBackgroundColor(docHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    docHolder.tv_msg_chat.setContent(model.getMsgData());
                    docHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    docHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    docHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    docHolder.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    docHolder.imgSingleTick.setVisibility(View.GONE);
                    docHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    docHolder.imgSingleTick.setVisibility(View.GONE);
                    docHolder.imgDoubleTick.setVisibility(View.GONE);
                }
                docHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
                docHolder.ps_bar.setVisibility(View.GONE);
                docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                // An empty VmPolicy builder yields a policy with no checks. Setting it replaces
                // the process-wide VM policy, which affects the whole app and not only this row.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Tools.getUrlExtenssion derives the extension from the document URL. It is
                // appended to the chat id, so each message maps to one file name.
                String extensionname = Tools.getUrlExtenssion(model.getMsgImg());
                // Same path the download writes to, except that the extension is trimmed here and
                // not in fileName below.
                File file1 = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Document/" + model.getChatId() + extensionname.trim());
                // The presence of the file decides between showing the document and starting a
                // download. A file left over under the same chat id counts as already downloaded.
                if (file1.exists()) {
                    docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), docHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    docHolder.lin_to_download.setVisibility(View.GONE);
                    docHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chatInterFace != null) {
                                chatInterFace.onDocClick(file1.getPath());
                            }
                        }
                    });
                    // Integer division rounds down. For example, 1536 bytes shows as 1 KB and
                    // anything under 1024 bytes as 0 KB.
                    long file_size = file1.length() / 1024;
                    docHolder.tv_file_name.setText(file1.getName());
                    docHolder.tv_file_size.setText(file_size + " KB");
                } else {
                    // The download area is shown with its progress bar and without the download
                    // button. The progress listener below is empty, so the bar only shows that a
                    // download is running, not how far it has got.
                    docHolder.lin_to_download.setVisibility(View.VISIBLE);
                    docHolder.iv_download.setVisibility(View.GONE);
                    docHolder.ps_bar.setVisibility(View.VISIBLE);
                    // Download target name: chat id followed by the extension, untrimmed.
                    String fileName = model.getChatId() + extensionname;
                    // Only the parent folder is created here. The Document subfolder is part of
                    // dirPath handed to PRDownloader.
                    File myDirectory = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/");
                    if (!myDirectory.exists()) {
                        myDirectory.mkdirs();
                    }
                    String dirPath = myDirectory.getPath() + File.separator + "Document/";
                    StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder2.build());
                    // A download starts on each bind that finds no local file. Scrolling the same
                    // row back into view before the file is written starts another download for
                    // the same target.
                    PRDownloader.download(model.getMsgImg(), dirPath, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                }
                            })
                            .start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // The path is rebuilt inside the callback rather than reusing
                                    // the outer variable. The existence check below confirms the
                                    // download actually produced the file.
                                    File file1 = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Document/" + model.getChatId() + extensionname.trim());
                                    // The holder may have been recycled for another message while
                                    // the download ran. The current adapter position and the chat
                                    // id at that position are checked against the captured model
                                    // before the views are touched.
                                    int pos = docHolder.getAdapterPosition();
                                    // String.valueOf on both ids makes the comparison work for
                                    // null chat ids, since both become "null". NO_POSITION means
                                    // the holder is no longer attached to an item, so nothing is
                                    // updated.
                                    if (file1.exists() && pos != RecyclerView.NO_POSITION
                                            && String.valueOf(model.getChatId()).equals(String.valueOf(getItem(pos).getChatId()))) {
                                        docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                                        Tools.displayImageOriginal(AppLevel.getInstance(), docHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                                        docHolder.lin_to_download.setVisibility(View.GONE);
                                        docHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (chatInterFace != null) {
                                                    chatInterFace.onDocClick(file1.getPath());
                                                }
                                            }
                                        });
                                        long file_size = file1.length() / 1024;
                                        docHolder.tv_file_name.setText(file1.getName());
                                        docHolder.tv_file_size.setText(file_size + " KB");
                                    }
                                }

                                @Override
                                public void onError(com.downloader.Error error) {
                                    // A failed download is only logged. The row keeps its progress
                                    // state until it is bound again, and that bind retries the
                                    // download because the file still does not exist.
                                    Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                                }
                            });

                }
                docHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                docHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return false;
                    }
                });
            }
        } else if (holder instanceof OtherDocHolderView) {
            // Incoming document message. It mirrors the own document flow with a local copy or a
            // download, but adds no selection overlay and no ticks.
            OtherDocHolderView docHolder = (OtherDocHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                // The caption view is made visible explicitly because the normal branch may have
                // hidden it when this holder was last used for a message without a caption.
                docHolder.tv_msg_chat.setContent("You deleted this message");
                docHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                docHolder.tv_time_chat.setVisibility(View.GONE);
                docHolder.imgSingleTick.setVisibility(View.GONE);
                docHolder.imgDoubleTick.setVisibility(View.GONE);
                docHolder.iv_img_chat.setVisibility(View.GONE);
                docHolder.rootView.setBackgroundColor(docHolder.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                docHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                docHolder.tv_time_chat.setVisibility(View.VISIBLE);
                docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    docHolder.tv_msg_chat.setContent(model.getMsgData());
                    docHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                } else {
                    docHolder.tv_msg_chat.setVisibility(View.GONE);
                }
                // Replaces the process-wide VM policy with an empty one, as in the own document
                // branch.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                String extensionname = Tools.getUrlExtenssion(model.getMsgImg());
                // Declared final so the click listener below can capture it. The path is chatId
                // plus the trimmed extension inside the Document folder.
                final File file1 = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Document/" + model.getChatId() + extensionname.trim());
                if (file1.exists()) {
                    docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                    Tools.displayImageOriginal(AppLevel.getInstance(), docHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                    docHolder.lin_to_download.setVisibility(View.GONE);
                    docHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chatInterFace != null) {
                                chatInterFace.onDocClick(file1.getPath());
                            }
                        }
                    });
                    long file_size = file1.length() / 1024;
                    docHolder.tv_file_name.setText(file1.getName());
                    docHolder.tv_file_size.setText(file_size + " KB");
                } else {
                    // No file yet: the download area and progress bar are shown while PRDownloader
                    // fetches the document.
                    docHolder.lin_to_download.setVisibility(View.VISIBLE);
                    docHolder.iv_download.setVisibility(View.GONE);
                    docHolder.ps_bar.setVisibility(View.VISIBLE);
                    String fileName = model.getChatId() + extensionname;
                    File myDirectory = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/");
                    if (!myDirectory.exists()) {
                        myDirectory.mkdirs();
                    }
                    String dirPath = myDirectory.getPath() + File.separator + "Document/";
                    StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder2.build());
                    // Like the own document download, but the completion handler below does not
                    // check whether the holder still shows this message before updating it.
                    PRDownloader.download(model.getMsgImg(), dirPath, fileName)
                            .build()
                            .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                @Override
                                public void onStartOrResume() {
                                }
                            })
                            .setOnPauseListener(new OnPauseListener() {
                                @Override
                                public void onPause() {
                                }
                            })
                            .setOnCancelListener(new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            })
                            .setOnProgressListener(new OnProgressListener() {
                                @Override
                                public void onProgress(Progress progress) {
                                }
                            })
                            .start(new OnDownloadListener() {
                                @Override
                                public void onDownloadComplete() {
                                    // The path is rebuilt and checked for existence before the row
                                    // switches from download state to the stored document.
                                    File file1 = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/Fincasys/Document/" + model.getChatId() + extensionname.trim());
                                    if (file1.exists()) {
                                        docHolder.iv_img_chat.setVisibility(View.VISIBLE);
                                        Tools.displayImageOriginal(AppLevel.getInstance(), docHolder.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                                        docHolder.lin_to_download.setVisibility(View.GONE);
                                        docHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (chatInterFace != null) {
                                                    chatInterFace.onDocClick(file1.getPath());
                                                }
                                            }
                                        });
                                        long file_size = file1.length() / 1024;
                                        docHolder.tv_file_name.setText(file1.getName());
                                        docHolder.tv_file_size.setText(file_size + " KB");
                                    }
                                }

                                @Override
                                public void onError(com.downloader.Error error) {

                                    // Errors are only logged. The next bind of this row finds no
                                    // file and starts a new download.
                                    Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
                                }
                            });

                }
                docHolder.imgDoubleTick.setVisibility(View.GONE);
                docHolder.imgDoubleTick.setVisibility(View.GONE);
                // Set after the file branch, so this is the listener the picture keeps. A tap
                // sends the message's msgImg URL to onDocClick, not the local path set above.
                docHolder.iv_img_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onDocClick(model.getMsgImg());
                        }
                    }
                });

                // The time is set last in this branch. It is still set on every non-deleted bind,
                // so recycled holders never show a stale time.
                docHolder.tv_time_chat.setText(p.format(model.getTimeStamp()));
            }
        } else if (holder instanceof MyContactHolderView) {
            // Own contact message. Its views are plain TextViews, so setText is used instead of
            // setContent.
            MyContactHolderView contactHolderView = (MyContactHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                // The deleted placeholder takes the name view. Number and add-contact views are
                // hidden, and the normal branch shows them again.
                contactHolderView.tv_msg_chat.setText("You deleted this message");
                contactHolderView.tv_msg_number.setVisibility(View.GONE);
                contactHolderView.tv_add_contact.setVisibility(View.GONE);
                contactHolderView.tv_time_chat.setVisibility(View.GONE);
                contactHolderView.imgSingleTick.setVisibility(View.GONE);
                contactHolderView.imgDoubleTick.setVisibility(View.GONE);
                contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                contactHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                // Every contact view is made visible again because the deleted branch of a
                // previous item may have hidden it.
                contactHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                contactHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                contactHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                contactHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                // contact messages are stored as "name@number"
                if (model.getMsgData().contains("@")) {
                    // A limit of 2 splits only at the first "@". For example, "Office@12345" gives
                    // "Office" and "12345", and "a@b@c" gives "a" and "b@c". Without an "@" the
                    // views keep the text from the previous bind. msgData must not be null here.
                    String[] splParts = model.getMsgData().split("@", 2);
                    // Concatenating with an empty string only ensures a String is passed to
                    // setText.
                    contactHolderView.tv_msg_chat.setText(splParts[0] + "");
                    // The add-contact action is hidden on own contacts and offered only on
                    // incoming ones.
                    contactHolderView.tv_add_contact.setVisibility(View.GONE);
                    contactHolderView.tv_msg_number.setText(splParts[1] + "");
                    contactHolderView.cardReplyView.setVisibility(View.GONE);
                }
                // set the background color of the selected message
                if (selectedMessage.contains(model)) {
                    contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                contactHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    contactHolderView.imgSingleTick.setVisibility(View.VISIBLE);
                    contactHolderView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    contactHolderView.imgSingleTick.setVisibility(View.GONE);
                    contactHolderView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    contactHolderView.imgSingleTick.setVisibility(View.GONE);
                    contactHolderView.imgDoubleTick.setVisibility(View.GONE);
                }
                contactHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                contactHolderView.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return false;
                    }
                });
            }
        } else if (holder instanceof OtherContactHolderView) {
            OtherContactHolderView contactHolderView = (OtherContactHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                contactHolderView.tv_msg_chat.setText("You deleted this message");
                contactHolderView.tv_msg_number.setVisibility(View.GONE);
                contactHolderView.tv_add_contact.setVisibility(View.GONE);
                contactHolderView.tv_time_chat.setVisibility(View.GONE);
                contactHolderView.imgSingleTick.setVisibility(View.GONE);
                contactHolderView.imgDoubleTick.setVisibility(View.GONE);
                contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                contactHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                contactHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                contactHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                contactHolderView.tv_msg_number.setVisibility(View.VISIBLE);
                contactHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                if (model.getMsgData().contains("@")) {
                    String[] splParts = model.getMsgData().split("@", 2);
                    contactHolderView.tv_msg_chat.setText(splParts[0] + "");
                    // Incoming contacts keep the add-contact action visible and wire it to
                    // ContactAdd with this row's model.
                    contactHolderView.tv_add_contact.setVisibility(View.VISIBLE);
                    contactHolderView.tv_msg_number.setText(splParts[1] + "");
                    contactHolderView.cardReplyView.setVisibility(View.GONE);
                    // The listener is set only when msgData contains "@". Otherwise the button
                    // keeps the listener from the holder's previous item, or none at all.
                    contactHolderView.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chatInterFace != null) {
                                chatInterFace.ContactAdd(model);
                            }
                        }
                    });
                }
                // set the background color of the selected message
                if (selectedMessage.contains(model)) {
                    contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    contactHolderView.rootView.setBackgroundColor(contactHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }

                contactHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                // Incoming contacts never show ticks.
                contactHolderView.imgSingleTick.setVisibility(View.GONE);
                contactHolderView.imgDoubleTick.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyLocationHolderView) {
            // Own location message. The map picture comes from the stored coordinates, with an
            // optional caption, ticks, selection overlay, and the click and long-click listeners.
            MyLocationHolderView myLocationView = (MyLocationHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                myLocationView.tv_msg_chat.setContent("You deleted this message");
                myLocationView.tv_time_chat.setVisibility(View.GONE);
                myLocationView.imgSingleTick.setVisibility(View.GONE);
                myLocationView.imgDoubleTick.setVisibility(View.GONE);
                myLocationView.iv_img_chat.setVisibility(View.GONE);
                myLocationView.rootView.setBackgroundColor(myLocationView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                myLocationView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                myLocationView.tv_time_chat.setVisibility(View.VISIBLE);
                // set the background color of the selected message
                if (selectedMessage.contains(model)) {
                    myLocationView.rootView.setBackgroundColor(myLocationView.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    myLocationView.rootView.setBackgroundColor(myLocationView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    myLocationView.tv_msg_chat.setVisibility(View.VISIBLE);
                    myLocationView.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    myLocationView.tv_msg_chat.setVisibility(View.GONE);
                }
                myLocationView.ps_bar.setVisibility(View.GONE);
                myLocationView.iv_img_chat.setVisibility(View.VISIBLE);
                // Tools.viewImageFromLatLong draws the picture from the location_lat_long value.
                // It is reloaded on every bind so a recycled holder does not keep an old map.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), myLocationView.iv_img_chat, model.getLocation_lat_long());
                myLocationView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    myLocationView.imgSingleTick.setVisibility(View.VISIBLE);
                    myLocationView.imgDoubleTick.setVisibility(View.GONE);
                } else if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_READED)) {
                    myLocationView.imgSingleTick.setVisibility(View.GONE);
                    myLocationView.imgDoubleTick.setVisibility(View.VISIBLE);
                } else {
                    myLocationView.imgSingleTick.setVisibility(View.GONE);
                    myLocationView.imgDoubleTick.setVisibility(View.GONE);
                }
                myLocationView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.onClick(model);
                        }
                    }
                });
                myLocationView.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatInterFace != null) {
                            chatInterFace.deleteChat(model);
                        }
                        return false;
                    }
                });
            }
        } else if (holder instanceof OtherLocationHolderView) {
            // Incoming location message. It has a selection overlay but no click or long-click
            // listeners, and never shows ticks.
            OtherLocationHolderView locationHolderView = (OtherLocationHolderView) holder;
            if (model.getMsgDelete() != null && model.getMsgDelete().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                locationHolderView.tv_msg_chat.setContent("You deleted this message");
                locationHolderView.tv_time_chat.setVisibility(View.GONE);
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                locationHolderView.iv_img_chat.setVisibility(View.GONE);
                locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                selectedMessage.remove(model);
                locationHolderView.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                locationHolderView.tv_time_chat.setVisibility(View.VISIBLE);
                if (selectedMessage.contains(model)) {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getContext().getResources().getColor(R.color.overlay_dark_30));
                } else {
                    locationHolderView.rootView.setBackgroundColor(locationHolderView.rootView.getContext().getResources().getColor(android.R.color.transparent));
                }
                if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                    locationHolderView.tv_msg_chat.setVisibility(View.VISIBLE);
                    locationHolderView.tv_msg_chat.setContent(model.getMsgData());
                } else {
                    locationHolderView.tv_msg_chat.setVisibility(View.GONE);
                }
                locationHolderView.iv_img_chat.setVisibility(View.VISIBLE);
                // Builds the map picture from the message's coordinates with the application
                // context, as for own locations.
                Tools.viewImageFromLatLong(AppLevel.getInstance(), locationHolderView.iv_img_chat, model.getLocation_lat_long());
                locationHolderView.tv_time_chat.setText(p.format(model.getTimeStamp()));
                locationHolderView.imgSingleTick.setVisibility(View.GONE);
                locationHolderView.imgDoubleTick.setVisibility(View.GONE);
                // As with other incoming types, each bind while the status is MSG_SENDED reports
                // the message through readData.
                if (model.getMsgStatus().equalsIgnoreCase(VariableBag.MSG_SENDED)) {
                    if (chatInterFace != null) {
                        chatInterFace.readData(model);
                    }
                }

            }
        }
    }

    /**
     * Every call returns R.drawable.document_new, whatever msgImg holds. Both document branches
     * and both download completion handlers use this icon.
     */
    private int getDocTypeImage(String msgImg) {
        return R.drawable.document_new;
    }

    /**
     * Callbacks the host implements to react to list events and taps. The adapter calls them only
     * on the main thread from view listeners and Firestore callbacks, and only once a receiver has
     * been registered with setUp.
     */
    public interface ChatInterFace {
        /**
         * Called after each Firestore snapshot has been applied.
         */
        void dataChanged();

        /**
         * Tap on an own message row, or the unconsumed tail of a long press.
         */
        void onClick(ChatData chatData);

        /**
         * Long press on an own message row. onClick follows it because the long-click listener
         * returns false.
         */
        void deleteChat(ChatData chatData);

        /**
         * Called after the Firestore listener reports an error and the toast has been shown.
         */
        void error();

        /**
         * Tap on the picture of an own or incoming image message.
         */
        void onImageClick(ChatData chatData);

        /**
         * Tap on the add-contact action of an incoming contact whose data contains "@".
         */
        void ContactAdd(ChatData chatData);

        /**
         * Called while binding an incoming text, image or location message whose status is
         * MSG_SENDED. It can repeat for the same message.
         */
        void readData(ChatData chatData);

        /**
         * Receives either a local file path (own documents) or the message's msgImg URL (incoming
         * documents, whose final listener passes the URL).
         */
        void onDocClick(String img);
    }

    /**
     * Holder for own text rows. ButterKnife fills each annotated field from the inflated view, so
     * the layout must contain every listed id or binding fails when the holder is created.
     */
    public static class MyTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        /**
         * Binding once here lets onBindViewHolder reuse the same view references on every recycle
         * without searching the view tree again.
         */
        public MyTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for incoming text rows. It declares the same ids as the own text holder, so both
     * layouts must provide the tick views even though incoming rows keep them hidden.
     */
    public static class OtherTextHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        public OtherTextHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for own image rows. The progress bar and caption are bound here, and onBindViewHolder
     * toggles them on every bind.
     */
    public static class MyImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public MyImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for incoming image rows. It has no progress bar or reply image, so the layout needs
     * only the ids listed.
     */
    public static class OtherImageHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public OtherImageHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for own document rows. lin_to_download, iv_download and ps_bar make up the download
     * state, and tv_file_name and tv_file_size are filled once a local file exists.
     */
    public static class MyDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public MyDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for incoming document rows, with the same ids as the own document holder.
     */
    public static class OtherDocHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;

        public OtherDocHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for own contact rows. The name and number go into plain TextViews filled from the two
     * parts of msgData.
     */
    public static class MyContactHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public MyContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for incoming contact rows. tv_add_contact is the view wired to ContactAdd.
     */
    public static class OtherContactHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public OtherContactHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for own location rows. ps_bar is bound here and hidden on every non-deleted bind.
     */
    public static class MyLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public MyLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for incoming location rows, without a progress bar.
     */
    public static class OtherLocationHolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public OtherLocationHolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // The click bodies that ChatDataAdapterClickListener (ids 0, 1, other) and
    // ChatDataAdapterFileClickListener call: a tap on the own or the other side's picture, on an
    // incoming document's link, on a stored document.
    static void onMyImageClick(ChatDataAdapter adapter, ChatData model, View view) {
        // Forwards to onImageClick only when a callback is registered. The view argument is not
        // read.
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onImageClick(model);
    }

    /**
     * Delegates to onMyImageClick, so own and incoming picture taps produce the same callback.
     */
    static void onOtherImageClick(ChatDataAdapter adapter, ChatData model, View view) {
        onMyImageClick(adapter, model, view);
    }

    /**
     * Passes the message's remote msgImg value to onDocClick, not a local file path.
     */
    static void onDocLinkClick(ChatDataAdapter adapter, ChatData model, View view) {
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onDocClick(model.getMsgImg());
    }

    /**
     * Passes the local file's path to onDocClick when a callback is registered.
     */
    static void onMyStoredDocClick(ChatDataAdapter adapter, File file, View view) {
        if (adapter.chatInterFace != null)
            adapter.chatInterFace.onDocClick(file.getPath());
    }

    /**
     * Delegates to onMyStoredDocClick, so stored own and incoming documents produce the same
     * callback.
     */
    static void onOtherStoredDocClick(ChatDataAdapter adapter, File file, View view) {
        onMyStoredDocClick(adapter, file, view);
    }

    /** Named bases of the two download listeners, so ChatDataAdapterDocClickListener can name them. */
    abstract static class MyDocDownloadListener implements OnDownloadListener {
        /**
         * Adapter whose callback and helpers a subclass reaches. It is fixed at construction, so
         * one listener serves one adapter.
         */
        final ChatDataAdapter adapter;

        MyDocDownloadListener(ChatDataAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /**
     * Same shape as MyDocDownloadListener. It keeps the adapter given at construction for a
     * subclass to use.
     */
    abstract static class OtherDocDownloadListener implements OnDownloadListener {
        final ChatDataAdapter adapter;

        OtherDocDownloadListener(ChatDataAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
