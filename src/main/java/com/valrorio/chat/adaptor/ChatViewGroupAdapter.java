/*
 * Renders a group chat's messages in a RecyclerView using sixteen row kinds. getItemViewType turns
 * each chat's date flag, myMsg value and msgType into a number from 0 to 15. onCreateViewHolder
 * inflates the matching layout and ButterKnife holder for that number, and onBindViewHolder fills
 * the holder after checking its class. Taps, long presses, reply cards, downloads and playback go
 * to a ChatDelete callback set through setUpInterface, to the item listeners, to the OnImagePopup,
 * or to the hosting ChatViewGroupActivity. All rows share the ChatResponse list, the
 * selected-message list used for highlighting, and one outside date TextView that every bind
 * rewrites.
 */
package com.valrorio.chat.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class ChatViewGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for colour lookups and image loading. The image, audio and video rows also cast it to
     * ChatViewGroupActivity to call downloadFile, so it must be that activity whenever such rows
     * are bound.
     */
    private final Context context;
    /**
     * A TextView outside the list. Every bind sets its text to that row's msgDateView, so it ends
     * up showing the date of whichever row was bound last, which depends on scroll order. Some row
     * kinds hide it when that date is blank; others always show it.
     */
    private final TextView tv_block_date;
    /**
     * Receiver of most row events. It stays null until setUpInterface is called, and every handler
     * checks it first, so before that call row taps reach only the other listeners.
     */
    ChatDelete chatDelete;
    /**
     * Source of every row. getItemCount, getItemViewType, getItem and onBindViewHolder all read
     * getChat() on it, so it and its list must be non-null. UpdateData replaces it, and loadMore
     * appends to its list in place.
     */
    private ChatResponse chatResponse;
    /**
     * Chats currently selected. A row whose chat is in this list, matched by equals, gets the dark
     * overlay background. setSelectedIds puts the caller's own list here.
     */
    private List<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    private final int playingPos = -1;
    /**
     * Keeps the three references as given. No copy is made of the response, so later changes to
     * its chat list appear once the adapter is notified.
     */
    public ChatViewGroupAdapter(Context context, ChatResponse chatResponse, TextView tv_block_date) {

        this.context = context;
        this.chatResponse = chatResponse;
        this.tv_block_date = tv_block_date;
    }

    /** Shows the screen's popup (view image / open file) for a tapped picture; position is the row's index. */
    public interface OnImagePopup {
        /**
         * position is chatResponse.getChat().indexOf(obj), a linear equals-based search, so it is
         * -1 if the chat is no longer in the list. uri is Uri.parse of the chat's msgImg.
         */
        void onImagePopup(PorterShapeImageView iv, int position, Uri uri);
    }

    /**
     * Set only by the second constructor. With the three-argument constructor it stays null, and
     * image taps then go only to chatDelete.onImageClick.
     */
    private OnImagePopup onImagePopup;

    /**
     * The constructor ChatViewGroupActivity uses: tv_block_date is taken from that activity, and
     * the group values are already held by it, so only the image popup is kept here.
     */
    public ChatViewGroupAdapter(Context context, ChatResponse chatResponse, String groupId, EditText etMsgChat, String groupName, String groupIcon, String memberCount, String userId, OnImagePopup onImagePopup) {
        // The cast means context must be a ChatViewGroupActivity, or construction fails with
        // ClassCastException before any field is set.
        this(context, chatResponse, ((ChatViewGroupActivity) context).tv_block_date);
        this.onImagePopup = onImagePopup;
    }
    /**
     * Wired to the sender-name tap on other-side text rows (type 1). Reports the chat, its bound
     * position and its chatId. The tapped view is not passed on.
     */
    private void onChatClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }

    /**
     * Wired to the sender-name tap on other-side image rows (type 4). Unlike the sibling handlers,
     * it notifies two receivers in order: chatDelete.chatClick first, then onItemClickListener
     * with the view, the chat and the position. Either receiver may be absent, and each is skipped
     * independently.
     */
    private void onChatItemClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, obj, position);
        }
    }

    /**
     * Called after chatDelete.onLongClick from each row's long-press handler. It looks the chat up
     * again with getItem(position), so the position captured at bind must still be a valid index,
     * or get throws IndexOutOfBoundsException.
     */
    private void onTrippleClick(View v, int position) {
        if (onTrippleItemClickListener != null) {
            onTrippleItemClickListener.onItemClick(v, getItem(position), position);
        }
    }

    /** The screen's own handlers of a tap on a sender's name and of a long press on a message. */
    public interface OnItemClickListener {
        /**
         * v is the row's root view for long presses and the sender-name TextView for name taps.
         * obj is the ChatResponse.Chat at position.
         */
        void onItemClick(View v, Object obj, int position);
    }

    /**
     * Receives sender-name taps from other-side image rows through onChatItemClick. While it is
     * null, nothing is called.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Receives long presses on every row that sets a root long-press listener, through
     * onTrippleClick, always after chatDelete.onLongClick has run.
     */
    private OnItemClickListener onTrippleItemClickListener;
    /** The pictures of the message that the screen shows full size. */
    private List<ChatImageHelper> imageList;

    /**
     * Replaces any earlier listener; passing null stops the calls.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces any earlier long-press listener; passing null stops the calls.
     */
    public void setOnTrippleItemClickListener(OnItemClickListener onTrippleItemClickListener) {
        this.onTrippleItemClickListener = onTrippleItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setImageList(List<ChatImageHelper> imageList) {
        this.imageList = imageList;
    }
    /**
     * Sender-name tap on other-side location rows (type 11). It sends the same chatClick report as
     * the other name taps.
     */
    private void onLocationClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }
    /**
     * Map tap on other-side location rows (type 11). It passes the raw location_lat_long string
     * with an empty label, whereas onMyLocationClick sends the label "My Location" for the user's
     * own location rows.
     */
    void onLocationDirectionClick(ChatResponse.Chat obj, View v) {
        if (chatDelete != null) {
            chatDelete.locationDiration(obj.getLocation_lat_long(),"");
        }
    }

    /**
     * Sender-name tap on other-side contact rows (type 13).
     */
    private void onContactClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }
    /**
     * Wired to the sender-name tap on other-side video rows (type 15), not to their reply card.
     * The reply card calls onReplyMessageClick instead.
     */
    private void onReplyClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }
    /**
     * Image tap on other-side image rows (type 4). The popup fires only when the tapped view is a
     * PorterShapeImageView; iv_img_chat is declared as ImageView, so this depends on the inflated
     * layout. chatDelete.onImageClick is then called with the same msgImg URL, so both receivers
     * can react to one tap.
     */
    void onChatImageClick(ChatResponse.Chat obj, View v) {
        if (onImagePopup != null && v instanceof PorterShapeImageView) {
            onImagePopup.onImagePopup((PorterShapeImageView) v, chatResponse.getChat().indexOf(obj), Uri.parse(obj.getMsgImg()));
        }
        if (chatDelete != null) {
            chatDelete.onImageClick(obj.getMsgImg());
        }
    }
    /**
     * Same behaviour as onChatImageClick, but bound to the user's own image rows (type 3). During
     * an upload, msgImg is also what the row passed to setImageURI, so a tap then hands that same
     * string to the popup and to onImageClick.
     */
    void onChatImageTap(ChatResponse.Chat obj, View v) {
        if (onImagePopup != null && v instanceof PorterShapeImageView) {
            onImagePopup.onImagePopup((PorterShapeImageView) v, chatResponse.getChat().indexOf(obj), Uri.parse(obj.getMsgImg()));
        }
        if (chatDelete != null) {
            chatDelete.onImageClick(obj.getMsgImg());
        }
    }
    /**
     * Tap on the user's own document rows (type 6). It is set only once the upload has finished,
     * and hands the msgImg URL to chatDelete.onDocClick.
     */
    void onDocumentClick(ChatResponse.Chat obj, View v) {
        if (chatDelete != null) {
            chatDelete.onDocClick(obj.getMsgImg());
        }
    }
    private void onMediaClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }

    /**
     * This and onDocumentDownloadClick are both set on the itemView of other-side document rows
     * (type 7). The later setOnClickListener replaces the earlier one, and both forward the same
     * msgImg URL.
     */
    void onDocumentItemClick(ChatResponse.Chat obj, View v) {
        if (chatDelete != null) {
            chatDelete.onDocClick(obj.getMsgImg());
        }
    }


    /**
     * The handler that stays on the other-side document row, since it is set last.
     */
    void onDocumentDownloadClick(ChatResponse.Chat obj, View v) {
        if (chatDelete != null) {
            chatDelete.onDocClick(obj.getMsgImg());
        }
    }


    /**
     * Sender-name tap on other-side audio rows (type 9).
     */
    private void onAudioClick(ChatResponse.Chat obj, int position, View v) {
        if (chatDelete != null) {
            chatDelete.chatClick(obj, position, obj.getChatId());
        }
    }
    /**
     * Map tap on the user's own location rows (type 10). It sends the coordinates with the label
     * "My Location".
     */
    void onMyLocationClick(ChatResponse.Chat obj, View v) {
        if (chatDelete != null) {
            chatDelete.locationDiration(obj.getLocation_lat_long(),"My Location");
        }
    }

    /**
     * Replaces the whole response and rebinds every row. Positions captured by earlier binds are
     * refreshed, because each visible row is bound again.
     */
    public void UpdateData(ChatResponse obj) {
        this.chatResponse = obj;
        notifyDataSetChanged();
    }

    /**
     * Positional lookup into the current list, used by onTrippleClick and open to callers. An
     * index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public ChatResponse.Chat getItem(int position) {
        return chatResponse.getChat().get(position);
    }

    @Override
    public int getItemCount() {
        return chatResponse.getChat().size();
    }

    /**
     * The tests run in a fixed order. isDate wins first and gives 5. Next, myMsg "1" selects the
     * own-side family and myMsg "0" the other-side family, both compared ignoring case; anything
     * else, null included, gives 2. Within a family the base is 0 or 1, and msgType can raise it:
     * image, file, audio, location, contact and video give 3, 6, 8, 10, 12, 14 on the own side and
     * 4, 7, 9, 11, 13, 15 on the other. For example, myMsg "0" with MSG_TYPE_FILE yields 7. An
     * unlisted msgType keeps the base, and msgType must be non-null in both families.
     */
    @Override
    public int getItemViewType(int position) {
        int m;
        if (chatResponse.getChat().get(position).isDate()) {
            m = 5;
        } else if (chatResponse.getChat().get(position).getMyMsg() != null && chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("1")) {
            m = 0;
            if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                m = 3;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                m = 6;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO)) {
                m = 8;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
                m = 10;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                m = 12;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO)) {
                m = 14;
            }
        } else if (chatResponse.getChat().get(position).getMyMsg() != null && chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("0")) {
            m = 1;
            if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) {
                m = 4;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) {
                m = 7;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO)) {
                m = 9;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) {
                m = 11;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) {
                m = 13;
            } else if (chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO)) {
                m = 15;
            }
        } else {
            m = 2;
        }
        return m;
    }

    /**
     * Appends obj's chats to the end of the list already held, so the existing ChatResponse keeps
     * its identity and obj itself is not kept. For instance, 20 rows plus a page of 15 give 35,
     * with the new ones at positions 20 to 34. notifyDataSetChanged then rebinds every row, not
     * only the new ones.
     */
    public void loadMore(ChatResponse obj) {
        this.chatResponse.getChat().addAll(obj.getChat());
        notifyDataSetChanged();
    }

    /**
     * Picks a branch by the holder's class, one branch for each class made in onCreateViewHolder.
     * Listeners are set on every bind and capture this bind's position and chat. Because data
     * changes go through notifyDataSetChanged, every row is rebound and its captured position
     * updated. Each branch also rewrites or hides tv_block_date. Views are recycled, so every
     * visibility a branch can change has to be set on every path through it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChatResponse.Chat chatMsg = chatResponse.getChat().get(position);

        // Other-side text rows (type 1) show the message, the time, the sender name and the reply
        // card. They have no ticks, selection overlay or root listeners.
        if (holder instanceof MyHolderChat) {
            MyHolderChat obj = (MyHolderChat) holder;
            obj.tv_msg_chat.setContent(chatMsg.getMsgData());
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            obj.tv_msg_from.setText(chatMsg.getMsgFor());
            // The reply card appears only when chatIdReply is non-blank and parses to a number
            // above zero: "17" shows it, while "0" or "" hides it. A non-blank value that is not
            // an integer throws NumberFormatException, and getReplyMsgType must be non-null once
            // the card is shown.
            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                // Each reply kind sets all three panels (image strip, text strip, audio strip), so
                // a recycled holder does not keep panels from its previous chat. "1" loads the
                // replied image from its URL, "2", "4" and "5" show fixed drawables, "3" shows the
                // audio strip, and any other value shows the replied text and name.
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("2")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    obj.ivReplyImage.setImageResource(R.drawable.document);
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("3")) {
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.VISIBLE);
                    obj.tvSenderNameAudio.setText(chatMsg.getReplyUserName());
                    obj.llReplyMsgData.setVisibility(View.GONE);
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("4")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    obj.ivReplyImage.setImageResource(R.drawable.location);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("5")) {
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.llReplyMsgData.setVisibility(View.VISIBLE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    obj.tvReplyMessageName.setText(chatMsg.getReplyUserName());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
            // The card's listener is set even when the card is hidden. It reports this bind's
            // position and chat to onReplyMessageClick.
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            obj.tv_msg_from.setOnClickListener(v -> onChatClick(chatMsg, position, v));
            // Always shown for this row kind, even when msgDateView is blank. The "" + turns a
            // null date into the text "null".
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("" + chatMsg.getMsgDateView());
        } else if (holder instanceof MidelChat) {
            // Notice rows (type 2, myMsg neither "1" nor "0"). msgData is parsed as HTML and
            // turned back into a String, so tags are dropped and only the text remains. API 24 and
            // later use FROM_HTML_MODE_COMPACT; older versions use the one-argument fromHtml.
            MidelChat obj = (MidelChat) holder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                obj.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chatMsg.getMsgData(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                obj.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chatMsg.getMsgData())));
            }
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            // Clears any click listener left on the recycled view.
            obj.tv_msg_chat.setOnClickListener(null);
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("" + chatMsg.getMsgDateView());
        } else if (holder instanceof AdminHolderChat) {
            // The user's own text rows (type 0). Besides the text and reply card, they show the
            // selection overlay and a single or double tick, and they forward taps and long
            // presses on the whole row.
            AdminHolderChat obj = (AdminHolderChat) holder;
            obj.tv_msg_chat.setContent(chatMsg.getMsgData());
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            // A tap reports only the position; the screen decides what it means, for example
            // toggling selection.
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            // On a long press, chatDelete.onLongClick runs first and then onTrippleClick with the
            // chat. Returning false leaves the long press unconsumed, so the framework can still
            // deliver the tap to the click listener above when the finger lifts.
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            obj.imgSingleTick.setVisibility(View.GONE);
            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("2")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.GONE);
                    // On the own-side card, document, location and contact replies put extra lines
                    // under the name. "2" adds "Document" and this chat's original file name,
                    // while "4" and "5" add this chat's own msgData, not the replied message's
                    // text.
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName() + "\nDocument\n" + chatMsg.getFile_original_name());
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    obj.ivReplyImage.setImageResource(R.drawable.document);
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("3")) {
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.linAudio.setVisibility(View.VISIBLE);
                    obj.tvSenderNameAudio.setText(chatMsg.getReplyUserName());
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("4")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName() + "\n" + chatMsg.getMsgData());
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    obj.ivReplyImage.setImageResource(R.drawable.location);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                } else if (chatMsg.getReplyMsgType().equalsIgnoreCase("5")) {
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName() + "\n" + chatMsg.getMsgData());
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.linAudio.setVisibility(View.GONE);
                    obj.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    obj.linAudio.setVisibility(View.GONE);
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.llReplyMsgData.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    obj.tvReplyMessageName.setText(chatMsg.getReplyUserName());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            obj.tv_msg_chat.setOnClickListener(null);
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("" + chatMsg.getMsgDateView());
            // msgStatus "0" shows one tick and any other value shows two. getMsgStatus must be
            // non-null.
            if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                obj.imgSingleTick.setVisibility(View.VISIBLE);
                obj.imgDoubleTick.setVisibility(View.GONE);
            } else {
                obj.imgSingleTick.setVisibility(View.GONE);
                obj.imgDoubleTick.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MyHolderImgChat) {
            // Other-side image rows (type 4) show the image through Tools.displayImage, the sender
            // name, an optional caption and the reply card. No selection overlay is applied, but
            // taps and long presses on the row are still reported.
            MyHolderImgChat obj = (MyHolderImgChat) holder;
            Tools.displayImage(context, obj.iv_img_chat, chatMsg.getMsgImg());
            obj.tv_user_name.setVisibility(View.VISIBLE);
            obj.tv_user_name.setText(chatMsg.getMsgFor());
            obj.tv_user_name.setOnClickListener(v -> onChatItemClick(chatMsg, position, v));
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            // A caption is shown only when msgData has non-whitespace text. null, "" and "  " all
            // hide it.
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }
            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                // This card handles only two kinds. "1" loads the replied image; every other kind
                // shows the replied text and name.
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else {
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.llReplyMsgData.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    obj.tvReplyMessageName.setText(chatMsg.getReplyUserName());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            obj.imgDoubleTick.setVisibility(View.GONE);

            obj.imgDoubleTick.setVisibility(View.GONE);
            // Opens the popup and calls chatDelete.onImageClick for this chat.
            obj.iv_img_chat.setOnClickListener(v -> onChatImageClick(chatMsg, v));
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            // Unlike the text rows, a null or blank msgDateView hides tv_block_date here.
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
        } else if (holder instanceof AdminHolderImgChat) {
            // The user's own image rows (type 3) have the overlay, tap and long press of own text
            // rows, plus an optional caption, the reply card and an upload state.
            AdminHolderImgChat obj = (AdminHolderImgChat) holder;
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            // Logs the caption; the log does not affect the row.
            Tools.log("@@@##", "onBindViewHolder: " + chatMsg.getMsgData());
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }

            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.llReplyImgData.setVisibility(View.VISIBLE);
                    obj.llReplyMsgData.setVisibility(View.GONE);
                    obj.tvRplyImgName.setText(chatMsg.getReplyUserName());
                    Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else {
                    obj.llReplyImgData.setVisibility(View.GONE);
                    obj.llReplyMsgData.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    obj.tvReplyMessageName.setText(chatMsg.getReplyUserName());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            // While uploading, msgImg is treated as a local URI and set directly on the view, with
            // a progress bar shown. Otherwise it is loaded through Tools.displayImage and the
            // ticks follow msgStatus. The ticks are not touched during an upload.
            if (chatMsg.isUploading()) {

                obj.ps_bar.setVisibility(View.VISIBLE);
                obj.iv_img_chat.setImageURI(Uri.parse(chatMsg.getMsgImg()));
            } else {
                obj.ps_bar.setVisibility(View.GONE);
                Tools.displayImage(context, obj.iv_img_chat, chatMsg.getMsgImg());
                if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                    obj.imgSingleTick.setVisibility(View.VISIBLE);
                    obj.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    obj.imgSingleTick.setVisibility(View.GONE);
                    obj.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            // Image taps go to onChatImageTap, which reaches the popup and chatDelete.
            obj.iv_img_chat.setOnClickListener(v -> onChatImageTap(chatMsg, v));
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
        } else if (holder instanceof MidelChatDate) {
            // Date separator rows (type 5, isDate true) show msgDateView instead of msgData,
            // through the same HTML-to-text step as notice rows, and hide the time. tv_block_date
            // gets the date without the "" + prefix used elsewhere, so a null date sets null text
            // here.
            MidelChatDate obj = (MidelChatDate) holder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                obj.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chatMsg.getMsgDateView(), Html.FROM_HTML_MODE_COMPACT)));
            } else {
                obj.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(chatMsg.getMsgDateView())));
            }
            obj.tv_time_chat.setVisibility(View.GONE);
            obj.tv_msg_chat.setOnClickListener(null);
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(chatMsg.getMsgDateView());
        } else if (holder instanceof MySideDocView) {
            // The user's own document rows (type 6). Every document row uses the same icon from
            // getDocTypeImage, and the file name and size come straight from the chat.
            MySideDocView obj = (MySideDocView) holder;
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            // Logs the extension Tools derives from msgImg; the log does not change the row.
            Tools.log("@@@##", "onBindViewHolder: " + Tools.getMimeTypeExtenssion(chatMsg.getMsgImg()));
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }
            // While uploading, the row shows the lin_to_download strip with its progress bar,
            // hides the download icon and sets no item click. After the upload, the strip is
            // hidden, a tap opens the document, and the ticks follow msgStatus.
            if (chatMsg.isUploading()) {
                obj.lin_to_download.setVisibility(View.VISIBLE);
                obj.iv_download.setVisibility(View.GONE);
                obj.ps_bar.setVisibility(View.VISIBLE);
                obj.iv_img_chat.setVisibility(View.VISIBLE);
                obj.tv_file_name.setText(chatMsg.getFile_original_name());
                obj.tv_file_size.setText(chatMsg.getFile_size());
                Tools.displayImageOriginal(context, obj.iv_img_chat, getDocTypeImage(chatMsg.getMsgImg()));
            } else {
                obj.tv_file_name.setText(chatMsg.getFile_original_name());
                obj.tv_file_size.setText(chatMsg.getFile_size());
                obj.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(context, obj.iv_img_chat, getDocTypeImage(chatMsg.getMsgImg()));
                obj.lin_to_download.setVisibility(View.GONE);
                obj.itemView.setOnClickListener(v -> onDocumentClick(chatMsg, v));
                if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                    obj.imgSingleTick.setVisibility(View.VISIBLE);
                    obj.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    obj.imgSingleTick.setVisibility(View.GONE);
                    obj.imgDoubleTick.setVisibility(View.VISIBLE);
                }


            }
            // A null or blank msgDateView hides the outside date view.
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof OtherSideDocView) {
            // Other-side document rows (type 7). The download strip, icon and progress bar are
            // always hidden, and the sender name and file details are always shown.
            OtherSideDocView otherDocHolder = (OtherSideDocView) holder;
            otherDocHolder.tv_file_name.setText(chatMsg.getFile_original_name());
            otherDocHolder.tv_file_size.setText(chatMsg.getFile_size());
            otherDocHolder.tv_user_name.setVisibility(View.VISIBLE);
            otherDocHolder.tv_user_name.setText(chatMsg.getMsgFor());

            // A sender-name tap goes through onMediaClick to chatDelete.chatClick.
            otherDocHolder.tv_user_name.setOnClickListener(v -> onMediaClick(chatMsg, position, v));

            Tools.displayImageOriginal(context, otherDocHolder.iv_img_chat, getDocTypeImage(chatMsg.getMsgImg()));
            otherDocHolder.lin_to_download.setVisibility(View.GONE);
            otherDocHolder.iv_download.setVisibility(View.GONE);
            otherDocHolder.ps_bar.setVisibility(View.GONE);
            otherDocHolder.iv_img_chat.setVisibility(View.VISIBLE);
            otherDocHolder.itemView.setOnClickListener(v -> onDocumentItemClick(chatMsg, v));
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                otherDocHolder.tv_msg_chat.setContent(chatMsg.getMsgData());
                otherDocHolder.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                otherDocHolder.tv_msg_chat.setVisibility(View.GONE);
            }
            otherDocHolder.imgDoubleTick.setVisibility(View.GONE);
            otherDocHolder.imgDoubleTick.setVisibility(View.GONE);
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            // This replaces the listener set a few lines above on the same itemView.
            otherDocHolder.itemView.setOnClickListener(v -> onDocumentDownloadClick(chatMsg, v));
            otherDocHolder.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof MyHolderAudioChat) {
            // The user's own voice messages (type 8), with the same overlay, tap and long-press
            // handling as own text rows.
            MyHolderAudioChat audioHolder = (MyHolderAudioChat) holder;
            audioHolder.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            audioHolder.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            if (selectedMessage.contains(chatMsg)) {
                audioHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                audioHolder.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + chatMsg.getMsgData());
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                audioHolder.tv_msg_chat.setVisibility(View.VISIBLE);
                audioHolder.tv_msg_chat.setContent(chatMsg.getMsgData());
            } else {
                audioHolder.tv_msg_chat.setVisibility(View.GONE);
            }
            // While uploading, only the download strip is shown; the file check and ticks are
            // skipped.
            if (chatMsg.isUploading()) {
                audioHolder.lin_download.setVisibility(View.VISIBLE);
                audioHolder.lin_player.setVisibility(View.GONE);
            } else {
                String ext = Tools.getUrlExtenssion(chatMsg.getMsgImg());
                // Local copy path: the app's external files dir + "/valroRio/Audio/" +
                // chatId + extension. For example, chatId 42 and ext ".mp3" give
                // …/valroRio/Audio/42.mp3. downloadFile gets the same "Audio/" folder and
                // extension, so both sides must keep this naming.
                File imageFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/valroRio/Audio/" + chatMsg.getChatId() + ext.trim());
                // Tints the player's play and pause images with colorPrimary on every bind.
                audioHolder.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                audioHolder.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                // When a local copy exists, the row switches to the player and shows "00:00/" plus
                // file_duration, for example "00:00/01:25", until playback starts.
                if (imageFile.exists()) {
                    audioHolder.lin_download.setVisibility(View.GONE);
                    audioHolder.lin_player.setVisibility(View.VISIBLE);
                    audioHolder.tv_duration.setVisibility(View.VISIBLE);
                    audioHolder.tv_duration.setText("00:00/" + chatMsg.getFile_duration());
                    if (playingPos == position) {
                        audioHolder.voicePlayerView.getImgPause().performClick();
                    }

                    audioHolder.voicePlayerView.setTimingVisibility(false);
                    // The play tap loads the local path into the player only at this point, swaps
                    // the static duration text for the player's own timing, triggers the play
                    // image, and reports the position through chatDelete.playingView.
                    audioHolder.voicePlayerView.getImgPlay().setOnClickListener(v -> {
                        audioHolder.voicePlayerView.setAudio(imageFile.getPath());
                        audioHolder.tv_duration.setVisibility(View.GONE);
                        audioHolder.voicePlayerView.setTimingVisibility(true);
                        audioHolder.voicePlayerView.getImgPlay().performClick();
                        if (chatDelete != null) {
                            chatDelete.playingView(position);
                        }
                    });
                } else {
                    // With no local copy, the row shows the download strip and asks the activity
                    // to download into the "Audio/" folder under this chatId and extension. The
                    // call is made during bind, so it repeats on each rebind until the file
                    // exists.
                    audioHolder.lin_download.setVisibility(View.VISIBLE);
                    audioHolder.lin_player.setVisibility(View.GONE);
                    ((ChatViewGroupActivity) context).downloadFile(position, chatMsg.getMsgImg(), chatMsg.getChatId(), chatMsg,"Audio/",ext.trim());
                }
                // The ticks follow msgStatus only when the row is not uploading.
                if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                    audioHolder.imgSingleTick.setVisibility(View.VISIBLE);
                    audioHolder.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    audioHolder.imgSingleTick.setVisibility(View.GONE);
                    audioHolder.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            // A null or blank msgDateView hides the outside date view; otherwise it gets this
            // row's date.
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            audioHolder.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof AdminHolderaudioChat) {
            // Other-side voice messages (type 9) use the same local-copy check and automatic
            // download as type 8. They have no upload state, selection overlay or root listeners,
            // and the sender-name tap goes to onAudioClick.
            AdminHolderaudioChat obj = (AdminHolderaudioChat) holder;
            obj.tv_user_name.setVisibility(View.VISIBLE);
            obj.tv_user_name.setText(chatMsg.getMsgFor());
            obj.tv_user_name.setOnClickListener(v -> onAudioClick(chatMsg, position, v));
            String ext = Tools.getUrlExtenssion(chatMsg.getMsgImg());
            // Same path rule as type 8, so a file downloaded under one chatId is found by either
            // layout.
            File imageFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/valroRio/Audio/" + chatMsg.getChatId() + ext.trim());
            obj.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            obj.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            if (imageFile.exists()) {
                obj.lin_download.setVisibility(View.GONE);
                obj.lin_player.setVisibility(View.VISIBLE);
                obj.tv_duration.setVisibility(View.VISIBLE);
                obj.tv_duration.setText("00:00/" + chatMsg.getFile_duration());
                if (playingPos == position) {
                    obj.voicePlayerView.getImgPause().performClick();
                }

                obj.voicePlayerView.setTimingVisibility(false);
                // Same steps as type 8, except the play image is triggered before the duration
                // text is hidden.
                obj.voicePlayerView.getImgPlay().setOnClickListener(v -> {
                    obj.voicePlayerView.setAudio(imageFile.getPath());
                    obj.voicePlayerView.getImgPlay().performClick();
                    obj.tv_duration.setVisibility(View.GONE);
                    obj.voicePlayerView.setTimingVisibility(true);
                    if (chatDelete != null) {
                        chatDelete.playingView(position);
                    }
                });
            } else {
                obj.lin_download.setVisibility(View.VISIBLE);
                obj.lin_player.setVisibility(View.GONE);
                ((ChatViewGroupActivity) context).downloadFile(position, chatMsg.getMsgImg(), chatMsg.getChatId(), chatMsg,"Audio/",ext.trim());
            }
            // A caption is shown only for non-blank msgData.
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }
            obj.imgDoubleTick.setVisibility(View.GONE);
            obj.imgDoubleTick.setVisibility(View.GONE);
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof ViewHolderMyImageLocationChat) {
            // The user's own location rows (type 10). The map image comes from
            // Tools.viewImageFromLatLong on location_lat_long whether or not the message is
            // uploading. The upload flag only toggles the progress bar and decides whether the
            // ticks are updated.
            ViewHolderMyImageLocationChat obj = (ViewHolderMyImageLocationChat) holder;
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            Tools.log("@@@##", "onBindViewHolder: " + chatMsg.getMsgData());
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }
            if (chatMsg.isUploading()) {
                obj.ps_bar.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(context, obj.iv_img_chat, chatMsg.getLocation_lat_long());
            } else {
                obj.ps_bar.setVisibility(View.GONE);
                Tools.viewImageFromLatLong(context, obj.iv_img_chat, chatMsg.getLocation_lat_long());
                if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                    obj.imgSingleTick.setVisibility(View.VISIBLE);
                    obj.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    obj.imgSingleTick.setVisibility(View.GONE);
                    obj.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            // A map tap asks chatDelete for directions with the label "My Location".
            obj.iv_img_chat.setOnClickListener(v -> onMyLocationClick(chatMsg, v));
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof ViewHolderOtherImageLocationChat) {
            // Other-side location rows (type 11) show the map image, the sender name and a
            // caption. No ticks are shown, and a map tap sends the coordinates with an empty
            // label.
            ViewHolderOtherImageLocationChat obj = (ViewHolderOtherImageLocationChat) holder;
            Tools.viewImageFromLatLong(context, obj.iv_img_chat, chatMsg.getLocation_lat_long());
            obj.tv_user_name.setVisibility(View.VISIBLE);
            obj.tv_user_name.setText(chatMsg.getMsgFor());
            obj.tv_user_name.setOnClickListener(v -> onLocationClick(chatMsg, position, v));
            if (chatMsg.getMsgData() != null && chatMsg.getMsgData().trim().length() > 0) {
                obj.tv_msg_chat.setContent(chatMsg.getMsgData());
                obj.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                obj.tv_msg_chat.setVisibility(View.GONE);
            }
            obj.imgDoubleTick.setVisibility(View.GONE);
            obj.imgDoubleTick.setVisibility(View.GONE);
            if (chatMsg.getMsgDateView() != null && chatMsg.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);
                tv_block_date.setText("" + chatMsg.getMsgDateView());
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            obj.iv_img_chat.setOnClickListener(v -> onLocationDirectionClick(chatMsg, v));
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
        } else if (holder instanceof ViewHolderMyContactChat) {
            // The user's own shared contacts (type 12) have the overlay, tap, long press, ticks
            // and reply card of other own-side rows.
            ViewHolderMyContactChat obj = (ViewHolderMyContactChat) holder;
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });
            // contact messages are stored as "name@number"
            if (chatMsg.getMsgData().contains("@")) {
                // split with limit 2 cuts only at the first '@': "Ann@555@1" gives the name "Ann"
                // and the number "555@1". msgData must be non-null for the contains check above.
                String arr[] = chatMsg.getMsgData().split("@", 2);
                obj.tv_msg_chat.setText("" + arr[0]);
                // Own contacts never offer the add-contact action.
                obj.tv_add_contact.setVisibility(View.GONE);
                obj.tv_msg_number.setText("" + arr[1]);
                if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                    obj.cardReplyView.setVisibility(View.VISIBLE);
                    // Contact and video reply cards show either the replied image or the replied
                    // text, with no name line.
                    if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                        obj.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        obj.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                    } else {
                        obj.rlIvReplyMsg.setVisibility(View.GONE);
                        obj.tvReplyMessage.setVisibility(View.VISIBLE);
                        obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    }
                } else {
                    obj.cardReplyView.setVisibility(View.GONE);
                }
            }
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            // The time, ticks and date view are set whether or not the text contained an '@'.
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                obj.imgSingleTick.setVisibility(View.VISIBLE);
                obj.imgDoubleTick.setVisibility(View.GONE);
            } else {
                obj.imgSingleTick.setVisibility(View.GONE);
                obj.imgDoubleTick.setVisibility(View.VISIBLE);
            }
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("" + chatMsg.getMsgDateView());
        } else if (holder instanceof ViewHolderOtherContactChat) {
            // Other-side shared contacts (type 13) use the same name and number split, with the
            // add-contact action shown.
            ViewHolderOtherContactChat obj = (ViewHolderOtherContactChat) holder;
            obj.tv_user_name.setVisibility(View.VISIBLE);
            obj.tv_user_name.setText(chatMsg.getMsgFor());
            obj.tv_user_name.setOnClickListener(v -> onContactClick(chatMsg, position, v));
            if (chatMsg.getMsgData().contains("@")) {
                String arr[] = chatMsg.getMsgData().split("@", 2);
                obj.tv_msg_chat.setText("" + arr[0]);
                obj.tv_add_contact.setVisibility(View.VISIBLE);
                obj.tv_msg_number.setText("" + arr[1]);
                if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                    obj.cardReplyView.setVisibility(View.VISIBLE);
                    if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                        obj.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        obj.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, obj.ivReplyImage, chatMsg.getReplyMsgImg());
                    } else {
                        obj.rlIvReplyMsg.setVisibility(View.GONE);
                        obj.tvReplyMessage.setVisibility(View.VISIBLE);
                        obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                    }
                } else {
                    obj.cardReplyView.setVisibility(View.GONE);
                }
                // The add-contact tap sends the full msgData, still in name@number form, not the
                // split parts.
                obj.tv_add_contact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatDelete != null) {
                            chatDelete.ContactAdd(chatMsg.getMsgData());
                        }
                    }
                });
            }
            obj.cardReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatDelete != null) {
                        chatDelete.onReplyMessageClick(position, chatMsg);
                    }
                }
            });
            // The outside date view is always shown for contact rows, even when the date is blank.
            obj.tv_time_chat.setText(chatMsg.getMsgDate());
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("" + chatMsg.getMsgDateView());
        } else if (holder instanceof ViewHolderMyVideoChat) {
            // The user's own video messages (type 14).
            ViewHolderMyVideoChat obj = (ViewHolderMyVideoChat) holder;
            obj.tvTime.setText(chatMsg.getMsgDate());
            // Installs a VmPolicy built with nothing enabled, which replaces the process-wide VM
            // policy each time a video row is bound.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            File imageFile = null;
            // While uploading, the thumbnail is INVISIBLE, so it keeps its space, and only the
            // progress bar shows. imageFile stays null on this path.
            if (chatMsg.isUploading()) {
                obj.ivVideoThumb.setVisibility(View.INVISIBLE);
                obj.iv_play.setVisibility(View.GONE);
                obj.progressDownloadVideo.setVisibility(View.VISIBLE);

            } else {
                String ext = Tools.getUrlExtenssion(chatMsg.getMsgImg());
                // Local copies follow the audio naming: …/valroRio/Video/ + chatId +
                // extension. The "Video/" folder and extension passed to downloadFile must match
                // this path.
                imageFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/valroRio/Video/" + chatMsg.getChatId() + ext.trim());
                obj.tvDuration.setText(chatMsg.getFile_duration());
                obj.ivVideoThumb.setVisibility(View.VISIBLE);
                if (imageFile.exists()) {
                    obj.progressDownloadVideo.setVisibility(View.GONE);
                    obj.iv_play.setVisibility(View.VISIBLE);

                    Glide.with(context).asBitmap().load(Uri.fromFile(imageFile)).into(obj.ivVideoThumb);
                } else {
                    obj.iv_play.setVisibility(View.GONE);
                    obj.progressDownloadVideo.setVisibility(View.VISIBLE);
                    ((ChatViewGroupActivity) context).downloadFile(position, chatMsg.getMsgImg(), chatMsg.getChatId(), chatMsg,"Video/",ext.trim());
                }
            }
            // A copy the lambda can capture, since imageFile is reassigned above. The only path
            // that leaves it null, uploading, hides the play button. The handler passes the
            // absolute path to chatDelete.playVideo.
            File finalImageFile = imageFile;
            obj.iv_play.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.playVideo(position, finalImageFile.getAbsolutePath(), chatMsg);
                }
            });
            if (chatMsg.getMsgStatus().equalsIgnoreCase("0")) {
                obj.imgSingleTick.setVisibility(View.VISIBLE);
                obj.imgDoubleTick.setVisibility(View.GONE);
            } else {
                obj.imgSingleTick.setVisibility(View.GONE);
                obj.imgDoubleTick.setVisibility(View.VISIBLE);
            }
            // The selection overlay is applied after the ticks, as on the other own-side rows.
            if (selectedMessage.contains(chatMsg)) {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {
                obj.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            obj.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            obj.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                onTrippleClick(v, position);
                return false;
            });


            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context,obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else {
                    obj.rlIvReplyMsg.setVisibility(View.GONE);
                    obj.tvReplyMessage.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderOtherVideoChat) {
            // Other-side video messages (type 15). Unlike own videos, a missing file does not
            // start downloading on its own: the download icon is shown, and the download starts
            // only when the icon is tapped.
            ViewHolderOtherVideoChat obj = (ViewHolderOtherVideoChat) holder;
            obj.tvUserName.setVisibility(View.VISIBLE);
            obj.tvUserName.setText(chatMsg.getMsgFor());
            obj.tvUserName.setOnClickListener(v -> onReplyClick(chatMsg, position, v));
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            String ext = Tools.getUrlExtenssion(chatMsg.getMsgImg());
            File imageFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/valroRio/Video/" + chatMsg.getChatId() + ext.trim());
            obj.ivVideoThumb.setVisibility(View.VISIBLE);
            obj.tvDuration.setText(chatMsg.getFile_duration());
            if (imageFile.exists()) {

                obj.progressDownloadVideo.setVisibility(View.GONE);
                obj.iv_play.setVisibility(View.VISIBLE);
                obj.iv_download.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(Uri.fromFile(imageFile)).into(obj.ivVideoThumb);
            } else {
                obj.iv_play.setVisibility(View.GONE);
                obj.progressDownloadVideo.setVisibility(View.GONE);
                obj.iv_download.setVisibility(View.VISIBLE);
                // Tapping download swaps the icon for the progress bar and asks the activity for
                // the "Video/" copy. The row switches to the player only after a later bind finds
                // the file.
                obj.iv_download.setOnClickListener(v -> {
                    obj.progressDownloadVideo.setVisibility(View.VISIBLE);
                    obj.iv_download.setVisibility(View.GONE);
                    ((ChatViewGroupActivity) context).downloadFile(position, chatMsg.getMsgImg(), chatMsg.getChatId(), chatMsg,"Video/",ext.trim());
                });
            }
            // The path is computed before any download, so playVideo always gets a non-null path.
            // The play button is visible only when the file exists.
            obj.iv_play.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.playVideo(position, imageFile.getAbsolutePath(), chatMsg);
                }
            });
            obj.tvTime.setText(chatMsg.getMsgDate());
            // Same reply-card rule as the own video rows.
            if (chatMsg.getChatIdReply() != null && chatMsg.getChatIdReply().trim().length() > 0 && Integer.parseInt(chatMsg.getChatIdReply()) > 0) {
                obj.cardReplyView.setVisibility(View.VISIBLE);
                if (chatMsg.getReplyMsgType().equalsIgnoreCase("1")) {
                    obj.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context,obj.ivReplyImage, chatMsg.getReplyMsgImg());
                } else {
                    obj.rlIvReplyMsg.setVisibility(View.GONE);
                    obj.tvReplyMessage.setVisibility(View.VISIBLE);
                    obj.tvReplyMessage.setText(chatMsg.getReplyMsg());
                }
            } else {
                obj.cardReplyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The inverse of getItemViewType: each number from 0 to 15 maps to one layout and one holder
     * class. Types 2 and 5 inflate the same middel_side_groupchat_view layout but get different
     * holders, which is how onBindViewHolder tells notice rows from date rows. Any other number
     * leaves the result null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Own-side rows are 0, 3, 6, 8, 10, 12 and 14; other-side rows are 1, 4, 7, 9, 11, 13 and
        // 15. Type 0 gets AdminHolderChat and type 1 gets MyHolderChat.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_groupchat_view, parent, false);
            holder = new AdminHolderChat(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_groupchat_view, parent, false);
            holder = new MyHolderChat(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.middel_side_groupchat_view, parent, false);
            holder = new MidelChat(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_img_chat_view, parent, false);
            holder = new AdminHolderImgChat(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_img_chat_view, parent, false);
            holder = new MyHolderImgChat(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.middel_side_groupchat_view, parent, false);
            holder = new MidelChatDate(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_doc_chat_view, parent, false);
            holder = new MySideDocView(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_doc_chat_view, parent, false);
            holder = new OtherSideDocView(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_silde_audio_chat_view, parent, false);
            holder = new MyHolderAudioChat(view);
        } else if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.otther_side_audio_chat_view, parent, false);
            holder = new AdminHolderaudioChat(view);
        } else if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, parent, false);
            return new ViewHolderMyImageLocationChat(view);
        } else if (viewType == 11) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, parent, false);
            return new ViewHolderOtherImageLocationChat(view);
        } else if (viewType == 12) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, parent, false);
            return new ViewHolderMyContactChat(view);
        } else if (viewType == 13) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, parent, false);
            return new ViewHolderOtherContactChat(view);
        }else if (viewType == 14) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_right_video, parent, false);
            return new ViewHolderMyVideoChat(view);
        } else if (viewType == 15) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_chat_bubble_left_video, parent, false);
            return new ViewHolderOtherVideoChat(view);
        }
        return holder;
    }

    /**
     * Keeps the caller's list itself and rebinds all rows, so the highlighting reflects it at
     * once. Later edits to that list show only on the next bind.
     */
    public void setSelectedIds(List<ChatResponse.Chat> selectedIds) {
        this.selectedMessage = selectedIds;
        notifyDataSetChanged();
    }

    /**
     * Until this is called, every ChatDelete call in the adapter is skipped.
     */
    public void setUpInterface(ChatDelete chatDelete) {
        this.chatDelete = chatDelete;
    }

    /**
     * Returns document_new for every URL; imageUrl is not read.
     */
    private int getDocTypeImage(String imageUrl) {
        return R.drawable.document_new;
    }

    public static class AdminHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;

        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvSenderNameAudio)
        public TextView tvSenderNameAudio;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;

        public AdminHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side text rows (type 1). It has the same reply-card fields as type 0, plus
     * the sender name, and no ticks or root view.
     */
    public static class MyHolderChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_msg_from)
        public TextView tv_msg_from;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;

        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvSenderNameAudio)
        public TextView tvSenderNameAudio;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;

        public MyHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for notice rows (type 2).
     */
    public static class MidelChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the user's own image rows (type 3). Its progress bar is shown while uploading.
     */
    public static class AdminHolderImgChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;
        public AdminHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side image rows (type 4).
     */
    public static class MyHolderImgChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.llReplyImgData)
        public LinearLayout llReplyImgData;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.llReplyMsgData)
        public LinearLayout llReplyMsgData;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.tvReplyMessageName)
        public TextView tvReplyMessageName;

        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;

        public MyHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for date separator rows (type 5). It shares its layout with type 2.
     */
    public static class MidelChatDate extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        public MidelChatDate(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the user's own document rows (type 6).
     */
    public static class MySideDocView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        public MySideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side document rows (type 7).
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;
        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.iv_download)
        public ImageView iv_download;

        public OtherSideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the user's own voice messages (type 8). The bind shows lin_download and
     * lin_player one at a time.
     */
    public static class MyHolderAudioChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;

        public MyHolderAudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side voice messages (type 9).
     */
    public static class AdminHolderaudioChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        public AdminHolderaudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the user's own location rows (type 10).
     */
    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        public ViewHolderMyImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side location rows (type 11).
     */
    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;

        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        public ViewHolderOtherImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the user's own contact rows (type 12). tv_msg_chat is a plain TextView here,
     * holding only the name part.
     */
    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;

        public ViewHolderMyContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for other-side contact rows (type 13).
     */
    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;
        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;

        public ViewHolderOtherContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for the user's own video rows (type 14). Its rootView is a LinearLayout, while most
     * other rows use a RelativeLayout.
     */
    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;

        public ViewHolderMyVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for other-side video rows (type 15).
     */
    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.iv_download)
        public ImageView iv_download;

        public ViewHolderOtherVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from the rows to the screen. Positions are those captured when the row was last
     * bound.
     */
    public interface ChatDelete {
        void chatDel(int position, String chatId);

        void loadmore(int page, int limit);

        /**
         * Plain tap on a row's root view, for the rows that set one.
         */
        void onClick(int position);

        /**
         * Long press on a row's root view. It is followed at once by the OnItemClickListener set
         * for long presses.
         */
        void onLongClick(int position);

        /**
         * Image tap with the message's msgImg URL, made after any popup.
         */
        void onImageClick(String url);

        /**
         * Document tap with the message's msgImg URL.
         */
        void onDocClick(String url);

        /**
         * Sender-name taps. chatId repeats obj.getChatId().
         */
        void chatClick(ChatResponse.Chat obj, int position, String chatId);

        /**
         * Called after a voice message is started from its play button.
         */
        void playingView(int position);

        /**
         * Reply card tap, carrying the chat that contains the reply rather than the replied
         * message.
         */
        void onReplyMessageClick(int position, ChatResponse.Chat chatMsg);

        /**
         * Location tap with the raw location_lat_long string and a label that is "" for others'
         * locations and "My Location" for the user's own.
         */
        void locationDiration(String location_lat_long, String s);

        /**
         * Add-contact tap with the undivided name@number text.
         */
        void ContactAdd(String msgData);
        /**
         * videoFile is the absolute path of the local copy under …/valroRio/Video/.
         */
        void playVideo(int position, String videoFile, ChatResponse.Chat obj);
    }

}
