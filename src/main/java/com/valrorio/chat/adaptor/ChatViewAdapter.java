/*
 * Renders a chat thread in a RecyclerView, one row per ChatResponse.Chat, choosing among fifteen
 * row layouts by whether the item is a date separator, which side sent it (myMsg "0" or "1") and
 * its message type. getItemViewType turns each item into a code from 0 to 14, onCreateViewHolder
 * inflates the layout for that code into a ButterKnife-bound holder, and onBindViewHolder picks a
 * branch by holder class and fills it from the item. Taps, long presses, playback starts, contact
 * adds and reply taps go to the ChatDelete listener set through setUpInterface, while missing
 * audio and video files are fetched by calling downloadFile on the hosting ChatViewActivity. Every
 * bind also writes its row's date text into one TextView outside the list, and rows found in the
 * selection list get a dark overlay.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.exoplayer.ExoPlayerView;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Keeps all data in one ChatResponse whose chat list is read directly for the count, the view
 * types and each bind. UpdateData and loadMore are the only ways shown to change it, and both
 * rebind every row through notifyDataSetChanged rather than reporting single inserts or changes.
 */
public class ChatViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for colours, image loading and inflation-free lookups during binding. For audio and
     * video rows whose file is missing, it is cast to ChatViewActivity to start a download, so a
     * context of any other class makes those binds throw ClassCastException.
     */
    private final Context context;
    private ChatResponse chatResponse;
    /**
     * Rows whose Chat appears in this list are tinted with overlay_dark_50, all others get a
     * transparent background. Membership is tested with List.contains, so matching follows
     * ChatResponse.Chat.equals. setSelectedIds swaps in the caller's list object itself rather
     * than copying its items.
     */
    private List<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    /**
     * View type for a sender-side text row; getItemViewType also returns 0 for any myMsg value
     * other than "0" or "1".
     */
    private static final int VIEW_ITEM = 0;
    /**
     * A single label outside the RecyclerView shared by every row. Each bind overwrites its text
     * with that row's msgDateView, so it ends up showing the date of whichever row was bound last,
     * which after a fling can be a row below or above the visible ones.
     */
    private final TextView tv_block_date;
    /**
     * Overwritten with whichever audio holder, of either side, was bound most recently.
     */
    private RecyclerView.ViewHolder playingHolder;
    /**
     * Stays null until setUpInterface is called. Every listener below checks it at tap time, so
     * taps before registration are silently ignored, and registering later still takes effect for
     * rows that are already on screen.
     */
    ChatDelete chatDelete;
    private final int playingPos = -1;


    /**
     * Stores the response as given, so the adapter and the caller share the same chat list;
     * loadMore later appends to that shared list.
     */
    public ChatViewAdapter(Context context, ChatResponse chatResponse, TextView tv_block_date) {

        this.context = context;
        this.chatResponse = chatResponse;
        this.tv_block_date = tv_block_date;
    }

    /**
     * Called from the image of MyHolderImgChat rows (code 4); hands the message's msgImg value to
     * onImageClick.
     */
    void onMyImageClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.onImageClick(msg.getMsgImg());
        }

    }

    /**
     * Called from the image of AdminHolderImgChat rows (code 3); both image row kinds end in the
     * same onImageClick callback with msgImg.
     */
    void onAdminImageClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.onImageClick(msg.getMsgImg());
        }
    }

    /**
     * Attached to MySideDocView rows only after their upload finishes; hands msgImg, the
     * document's location, to onDocClick.
     */
    void onMyDocClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.onDocClick(msg.getMsgImg());
        }
    }

    /**
     * Row tap handler for OtherSideDocView (code 6); forwards msgImg to onDocClick.
     */
    void onOtherDocClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.onDocClick(msg.getMsgImg());
        }
    }

    /**
     * Forwards msgImg to onDocClick exactly as onOtherDocClick does.
     */
    void onOtherDocClickSecond(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.onDocClick(msg.getMsgImg());
        }

    }

    /**
     * Location image tap on ViewHolderOtherImageLocationChat rows; passes the stored lat/long
     * string with an empty label.
     */
    void onLocationClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.locationDiration(msg.getLocation_lat_long(), "");
        }
    }

    /**
     * Location image tap on ViewHolderMyImageLocationChat rows; same lat/long string, labelled "My
     * Location".
     */
    void onMyLocationClick(ChatResponse.Chat msg, View itemView) {
        if (chatDelete != null) {
            chatDelete.locationDiration(msg.getLocation_lat_long(), "My Location");
        }
    }

    /**
     * Replaces the whole response and rebinds every row; no diff is computed, so item animations
     * do not run and scroll position is kept only by index.
     */
    public void UpdateData(ChatResponse chatResponse) {
        this.chatResponse = chatResponse;
        notifyDataSetChanged();
    }

    /**
     * No bounds check here; a position outside 0 to getItemCount() - 1 throws
     * IndexOutOfBoundsException from the underlying list.
     */
    public ChatResponse.Chat getItem(int position) {
        return chatResponse.getChat().get(position);
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared chat list, so anything appended to it elsewhere
        // shows up only after a notify call.
        return chatResponse.getChat().size();
    }

    /**
     * Maps each item to a layout code. isDate is tested first, so a date separator returns 2
     * without reading myMsg. myMsg "0" gives 4 image, 6 file, 8 audio, 10 location, 12 contact, 14
     * video, else 1; myMsg "1" gives 3, 5, 7, 9, 11, 13 for the same types, else 0. For example
     * myMsg "1" with a type equal to MSG_TYPE_AUDIO gives 7 and is inflated as MyHolderAudioChat.
     * A non-date item with a null myMsg throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {

        if (chatResponse.getChat().get(position).isDate()) {
            return 2;
        } else if (chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("0")) {
            // Each test repeats the null and blank check before equalsIgnoreCase, so a null or
            // whitespace-only msgType fails every test and ends at the text code 1. Comparison
            // ignores case, so "IMAGE" and "image" both match when the constant is either
            // spelling.
            return (chatResponse.getChat().get(position).getMsgType() != null &&
                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) ? 4 : (chatResponse.getChat().get(position).getMsgType() != null &&
                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) ? 6 :
                    (chatResponse.getChat().get(position).getMsgType() != null &&
                            chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                            chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO)) ? 8 :
                            (chatResponse.getChat().get(position).getMsgType() != null &&
                                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) ? 10 :
                                    (chatResponse.getChat().get(position).getMsgType() != null &&
                                            chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                            chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) ? 12 :
                                            chatResponse.getChat().get(position).getMsgType() != null &&
                                                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 14 : 1;
        } else if (chatResponse.getChat().get(position).getMyMsg().equalsIgnoreCase("1")) {

            // Same chain for myMsg "1", with odd codes; a null, blank or unrecognised msgType ends
            // at VIEW_ITEM, the plain text row.
            return (chatResponse.getChat().get(position).getMsgType() != null &&
                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_IMAGE)) ? 3 : (chatResponse.getChat().get(position).getMsgType() != null &&
                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_FILE)) ? 5 :
                    (chatResponse.getChat().get(position).getMsgType() != null &&
                            chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                            chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO)) ? 7 :
                            (chatResponse.getChat().get(position).getMsgType() != null &&
                                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_LOCATION)) ? 9 :
                                    (chatResponse.getChat().get(position).getMsgType() != null &&
                                            chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                            chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_CONTACT)) ? 11 :
                                            chatResponse.getChat().get(position).getMsgType() != null &&
                                                    chatResponse.getChat().get(position).getMsgType().trim().length() > 0 &&
                                                    chatResponse.getChat().get(position).getMsgType().equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO) ? 13 : VIEW_ITEM;

        } else {
            // Any other myMsg, such as "" or "2", is shown as a sender-side text row with code 0.
            return 0;
        }

    }

    /**
     * Appends the new page after the items already held, so existing positions stay the same. The
     * list from getChat must accept addAll; an unmodifiable list would throw
     * UnsupportedOperationException. The page's own ChatResponse object is discarded after its
     * items are copied in.
     */
    public void loadMore(ChatResponse chatResponse) {
        this.chatResponse.getChat().addAll(chatResponse.getChat());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by the view type number, so each instanceof
        // test below must stay in step with the class that onCreateViewHolder creates for that
        // number.
        ChatResponse.Chat model = chatResponse.getChat().get(position);
        if (holder instanceof MyHolderChat) {
            MyHolderChat vi1 = (MyHolderChat) holder;
            vi1.tv_msg_chat.setContent(model.getMsgData());
            // The reply card shows only when chatIdReply parses to a number above zero; null,
            // blank or "0" hide it. The && order keeps parseInt away from null and blank values,
            // but text that is not an integer, such as "abc", throws NumberFormatException and
            // aborts the bind.
            if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                vi1.cardReplyView.setVisibility(View.VISIBLE);
                // Reply kind codes: "1" image, "2" document, "3" audio, "4" location, "5" contact,
                // anything else a text reply. getReplyMsgType must be non-null whenever the card
                // is shown, or equalsIgnoreCase throws NullPointerException.
                if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    if (model.getReplyUserName() != null) {
                        // The label is the reply author's name, a newline, then the kind, so a
                        // name N gives two lines, N and then Image. With a null name only the kind
                        // is shown.
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Image");

                    } else {
                        vi1.tvRplyImgName.setText("Image");

                    }
                    // Every case sets the visibility of all three reply parts (image box, audio
                    // strip, text) because the holder is recycled and may still carry another
                    // row's reply state.
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    vi1.linAudio.setVisibility(View.GONE);
                    // Image replies load replyMsgImg through Tools.displayImage with CENTER_CROP
                    // to fill the box; the icon cases below use FIT_CENTER so the whole drawable
                    // stays visible.
                    Tools.displayImage(context, vi1.ivReplyImage, model.getReplyMsgImg());
                } else if (model.getReplyMsgType().equalsIgnoreCase("2")) {
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Document");

                    } else {
                        vi1.tvRplyImgName.setText("Document");

                    }
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // Document replies use a fixed drawable, so no network load happens for them.
                    vi1.ivReplyImage.setImageResource(R.drawable.document);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                } else if (model.getReplyMsgType().equalsIgnoreCase("3")) {
                    // Audio replies show both the image box and linAudio and load replyMsgImg into
                    // the image. The scale type is not set in this case, so it keeps whatever an
                    // earlier bind of this holder left.
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.VISIBLE);
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Audio");

                    } else {
                        vi1.tvRplyImgName.setText("Audio");

                    }
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, vi1.ivReplyImage, model.getReplyMsgImg());
                } else if (model.getReplyMsgType().equalsIgnoreCase("4")) {
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Location");

                    } else {
                        vi1.tvRplyImgName.setText("Location");

                    }
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    // Location replies show a fixed pin drawable instead of any map preview.
                    vi1.ivReplyImage.setImageResource(R.drawable.location);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                } else if (model.getReplyMsgType().equalsIgnoreCase("5")) {
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Contact");

                    } else {
                        vi1.tvRplyImgName.setText("Contact");

                    }
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    // Text reply fallback: both media parts are hidden and the quoted replyMsg is
                    // shown as plain text.
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.rlIvReplyMsg.setVisibility(View.GONE);
                    vi1.tvReplyMessage.setVisibility(View.VISIBLE);
                    vi1.tvReplyMessage.setText(model.getReplyMsg());
                }

            } else {
                vi1.cardReplyView.setVisibility(View.GONE);
            }
            // Set even when the card is hidden; a GONE view receives no taps. The position is
            // captured at bind time, and notifyDataSetChanged rebinds rows, which refreshes it.
            vi1.cardReplyView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onReplyMessageClick(position, model);
                }
            });
            vi1.tv_time_chat.setText(model.getMsgDate());

            tv_block_date.setVisibility(View.VISIBLE);
            // Concatenating with "" turns a null msgDateView into the text "null" instead of
            // throwing. Text rows always show the shared label, while media rows hide it when
            // msgDateView is blank.
            tv_block_date.setText(model.getMsgDateView() + "");

        } else if (holder instanceof AdminHolderChat) {
            AdminHolderChat vi1 = (AdminHolderChat) holder;
            // Message text goes through SeeMoreTextView.setContent rather than setText.
            vi1.tv_msg_chat.setContent(model.getMsgData());
            if (selectedMessage.contains(model)) {
                vi1.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                vi1.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            // Same reply-card rule as in the MyHolderChat branch: a positive numeric chatIdReply
            // shows the card, anything else hides it.
            if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                vi1.cardReplyView.setVisibility(View.VISIBLE);
                if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    vi1.linAudio.setVisibility(View.GONE);
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Image");

                    } else {
                        vi1.tvRplyImgName.setText("Image");

                    }
                    Tools.displayImage(context, vi1.ivReplyImage, model.getReplyMsgImg());
                } else if (model.getReplyMsgType().equalsIgnoreCase("2")) {
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Document");

                    } else {
                        vi1.tvRplyImgName.setText("Document");

                    }
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    vi1.ivReplyImage.setImageResource(R.drawable.document);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                } else if (model.getReplyMsgType().equalsIgnoreCase("3")) {
                    // Unlike the same case in the MyHolderChat branch, the image box is hidden
                    // here, so only the audio strip and label show; the thumbnail is still loaded
                    // into the hidden ImageView.
                    vi1.rlIvReplyMsg.setVisibility(View.GONE);
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Audio");

                    } else {
                        vi1.tvRplyImgName.setText("Audio");

                    }
                    vi1.linAudio.setVisibility(View.VISIBLE);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, vi1.ivReplyImage, model.getReplyMsgImg());
                } else if (model.getReplyMsgType().equalsIgnoreCase("4")) {
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Location");

                    } else {
                        vi1.tvRplyImgName.setText("Location");

                    }
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    vi1.ivReplyImage.setImageResource(R.drawable.location);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                } else if (model.getReplyMsgType().equalsIgnoreCase("5")) {
                    if (model.getReplyUserName() != null) {
                        vi1.tvRplyImgName.setText(model.getReplyUserName() + "\n" + "Contact");

                    } else {
                        vi1.tvRplyImgName.setText("Contact");

                    }
                    vi1.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.ivReplyImage.setImageResource(R.drawable.ic_contact_book);
                    vi1.tvReplyMessage.setVisibility(View.GONE);
                    vi1.ivReplyImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    vi1.rlIvReplyMsg.setVisibility(View.GONE);
                    vi1.linAudio.setVisibility(View.GONE);
                    vi1.tvReplyMessage.setVisibility(View.VISIBLE);
                    vi1.tvReplyMessage.setText(model.getReplyMsg());
                }

            } else {
                vi1.cardReplyView.setVisibility(View.GONE);
            }
            vi1.cardReplyView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onReplyMessageClick(position, model);
                }
            });
            // A row tap reports the bind-time position to onClick; the tint changes only when
            // setSelectedIds is called with an updated list.
            vi1.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            // Returning false leaves the long press unconsumed, so the framework can also deliver
            // the onClick above when the finger lifts.
            vi1.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            vi1.tv_time_chat.setText(model.getMsgDate());
            // msgStatus "0" shows the single tick; any other value, including "1" or "", shows the
            // double tick. A null msgStatus throws NullPointerException.
            if (model.getMsgStatus().equalsIgnoreCase("0")) {
                vi1.imgSingleTick.setVisibility(View.VISIBLE);
                vi1.imgDoubleTick.setVisibility(View.GONE);
            } else {
                vi1.imgSingleTick.setVisibility(View.GONE);
                vi1.imgDoubleTick.setVisibility(View.VISIBLE);
            }

            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(model.getMsgDateView() + "");
        } else if (holder instanceof MidelChat) {
            // Date separator rows (code 2): the time label is hidden and the tap handler is
            // cleared, so the row does not react to taps.
            MidelChat vi26 = (MidelChat) holder;
            // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older devices use the
            // one-argument fromHtml. In both cases String.valueOf turns the Spanned into plain
            // text, dropping any styling and links, so only entity decoding and tag removal
            // survive. For example, "12 Jan &amp; 13 Jan" becomes "12 Jan & 13 Jan".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                vi26.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(model.getMsgDateView(), Html.FROM_HTML_MODE_LEGACY)));
            } else {
                vi26.tv_msg_chat.setContent(String.valueOf(Html.fromHtml(model.getMsgDateView())));
            }
            vi26.tv_time_chat.setVisibility(View.GONE);
            vi26.tv_msg_chat.setOnClickListener(null);
            tv_block_date.setVisibility(View.VISIBLE);

            // The shared label gets the raw msgDateView, without the HTML decoding applied to the
            // separator row itself.
            tv_block_date.setText(model.getMsgDateView() + "");
        } else if (holder instanceof MyHolderImgChat) {
            MyHolderImgChat vi2 = (MyHolderImgChat) holder;
            // The image loads from msgImg through Tools.displayImage; the caption is shown only
            // when msgData contains non-whitespace text.
            Tools.displayImage(context, vi2.iv_img_chat, model.getMsgImg());
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi2.tv_msg_chat.setContent(model.getMsgData());
                vi2.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                vi2.tv_msg_chat.setVisibility(View.GONE);
            }
            vi2.imgDoubleTick.setVisibility(View.GONE);
            vi2.imgDoubleTick.setVisibility(View.GONE);
            // Media rows hide the shared date label when msgDateView is null or blank, so binding
            // such a row clears any date shown by an earlier bind.
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi2.iv_img_chat.setOnClickListener(v -> onMyImageClick(model, v));
            vi2.tv_time_chat.setText(model.getMsgDate());
        } else if (holder instanceof AdminHolderImgChat) {
            // Sender-side image rows (code 3) combine the selection tint, tap and long-press
            // forwarding, and an upload state.
            AdminHolderImgChat vi3 = (AdminHolderImgChat) holder;
            if (selectedMessage.contains(model)) {
                vi3.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                vi3.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + model.getMsgData());
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi3.tv_msg_chat.setVisibility(View.VISIBLE);
                vi3.tv_msg_chat.setContent(model.getMsgData());
            } else {
                vi3.tv_msg_chat.setVisibility(View.GONE);
            }
            vi3.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            vi3.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            // While isUploading is true the progress bar shows and the image is read from the URI
            // string in msgImg with setImageURI; once false, the bar hides, Tools.displayImage
            // loads msgImg and the tick reflects msgStatus.
            if (model.isUploading()) {
                vi3.ps_bar.setVisibility(View.VISIBLE);
                vi3.iv_img_chat.setImageURI(Uri.parse(model.getMsgImg()));
            } else {
                vi3.ps_bar.setVisibility(View.GONE);
                Tools.displayImage(context, vi3.iv_img_chat, model.getMsgImg());
                if (model.getMsgStatus().equalsIgnoreCase("0")) {

                    vi3.imgSingleTick.setVisibility(View.VISIBLE);
                    vi3.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    vi3.imgSingleTick.setVisibility(View.GONE);
                    vi3.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi3.iv_img_chat.setOnClickListener(v -> onAdminImageClick(model, v));
            vi3.tv_time_chat.setText(model.getMsgDate());


        } else if (holder instanceof MySideDocView) {
            // Sender-side document rows (code 5): file name and size come from the model, and the
            // row opens the file only once its upload is done.
            MySideDocView vi3 = (MySideDocView) holder;
            if (selectedMessage.contains(model)) {
                vi3.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                vi3.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + Tools.getMimeTypeExtenssion(model.getMsgImg()));
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi3.tv_msg_chat.setVisibility(View.VISIBLE);
                vi3.tv_msg_chat.setContent(model.getMsgData());
            } else {
                vi3.tv_msg_chat.setVisibility(View.GONE);
            }
            vi3.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            vi3.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            // During upload the download strip is shown with its progress bar while the download
            // icon stays hidden; no row tap handler is attached in this state.
            if (model.isUploading()) {
                vi3.lin_to_download.setVisibility(View.VISIBLE);
                vi3.iv_download.setVisibility(View.GONE);
                vi3.ps_bar.setVisibility(View.VISIBLE);
                vi3.iv_img_chat.setVisibility(View.VISIBLE);
                vi3.tv_file_name.setText(model.getFile_original_name());
                vi3.tv_file_size.setText(model.getFile_size());
                // getDocTypeImage ignores its argument and returns document_new, so every document
                // shows the same icon whatever its extension.
                Tools.displayImageOriginal(context, vi3.iv_img_chat, getDocTypeImage(model.getMsgImg()));

            } else {
                vi3.tv_file_name.setText(model.getFile_original_name());
                vi3.tv_file_size.setText(model.getFile_size());
                vi3.iv_img_chat.setVisibility(View.VISIBLE);
                Tools.displayImageOriginal(context, vi3.iv_img_chat, getDocTypeImage(model.getMsgImg()));
                vi3.lin_to_download.setVisibility(View.GONE);
                // The document opens through onMyDocClick on the whole item view, separate from
                // the rootView tap that reports selection.
                vi3.itemView.setOnClickListener(v -> onMyDocClick(model, v));
                if (model.getMsgStatus().equalsIgnoreCase("0")) {
                    vi3.imgSingleTick.setVisibility(View.VISIBLE);
                    vi3.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    vi3.imgSingleTick.setVisibility(View.GONE);
                    vi3.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi3.tv_time_chat.setText(model.getMsgDate());


        } else if (holder instanceof OtherSideDocView) {
            // Receiving-side document rows (code 6) never show the download strip or progress bar;
            // the file opens by tapping the row.
            OtherSideDocView vi5 = (OtherSideDocView) holder;
            vi5.tv_file_name.setText(model.getFile_original_name());
            vi5.tv_file_size.setText(model.getFile_size());
            Tools.displayImageOriginal(context, vi5.iv_img_chat, getDocTypeImage(model.getMsgImg()));
            vi5.lin_to_download.setVisibility(View.GONE);
            vi5.iv_download.setVisibility(View.GONE);
            vi5.ps_bar.setVisibility(View.GONE);
            vi5.iv_img_chat.setVisibility(View.VISIBLE);
            vi5.itemView.setOnClickListener(v -> onOtherDocClickSecond(model, v));
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi5.tv_msg_chat.setContent(model.getMsgData());
                vi5.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                vi5.tv_msg_chat.setVisibility(View.GONE);
            }
            vi5.imgDoubleTick.setVisibility(View.GONE);
            vi5.imgDoubleTick.setVisibility(View.GONE);
            // A view keeps only its most recent click listener, so this one replaces the one set a
            // few statements earlier.
            vi5.itemView.setOnClickListener(v -> onOtherDocClick(model, v));

            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi5.tv_time_chat.setText(model.getMsgDate());

        } else if (holder instanceof MyHolderAudioChat) {
            // Sender-side audio rows (code 7): upload state first, then either a player for a
            // local file or a download.
            MyHolderAudioChat vi4 = (MyHolderAudioChat) holder;
            playingHolder = holder;

            if (selectedMessage.contains(model)) {
                vi4.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                vi4.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            Tools.log("@@@##", "onBindViewHolder: " + model.getMsgData());
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi4.tv_msg_chat.setVisibility(View.VISIBLE);
                vi4.tv_msg_chat.setContent(model.getMsgData());
            } else {
                vi4.tv_msg_chat.setVisibility(View.GONE);
            }
            vi4.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            vi4.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            // While uploading, the download strip stands in for the player and the tick is not
            // updated.
            if (model.isUploading()) {
                vi4.lin_download.setVisibility(View.VISIBLE);
                vi4.lin_player.setVisibility(View.GONE);
            } else {
                // The local file name is the chat id plus the URL's extension. For example, chat
                // id "42" with ".mp3" gives <app external files dir>/valroRio/Audio/42.mp3.
                // The other-side audio holder and both video holders use the shared external
                // storage root instead, so the same id can resolve to different folders depending
                // on side.
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                File audioFile = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/" + "valroRio/Audio/" + model.getChatId() + ext.trim());
                // SRC_IN keeps each icon's shape and replaces its colour with colorPrimary, so
                // play and pause match the theme on every bind.
                vi4.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                vi4.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                // With the file present the player is shown with a static label of zero elapsed
                // time over the stored duration; for example file_duration "01:25" gives
                // "00:00/01:25". The player's own timing stays hidden until playback starts.
                if (audioFile.exists()) {
                    vi4.lin_download.setVisibility(View.GONE);
                    vi4.lin_player.setVisibility(View.VISIBLE);
                    vi4.tv_duration.setVisibility(View.VISIBLE);
                    vi4.tv_duration.setText("00:00/" + model.getFile_duration());
                    if (playingPos == position) {
                        vi4.voicePlayerView.getImgPause().performClick();
                    }
                    vi4.voicePlayerView.setTimingVisibility(false);
                    // Play tap: the file path is given to the player, the static label is swapped
                    // for the player's timing, and the bind-time position is reported to
                    // playingView.
                    vi4.voicePlayerView.getImgPlay().setOnClickListener(v -> {
                        vi4.voicePlayerView.setAudio(audioFile.getPath());
                        vi4.tv_duration.setVisibility(View.GONE);
                        vi4.voicePlayerView.setTimingVisibility(true);
                        vi4.voicePlayerView.getImgPlay().performClick();
                        if (chatDelete != null) chatDelete.playingView(position);

                    });


                } else {
                    // With the file missing the download strip shows and a download into the
                    // "Audio/" folder starts at once, using the URL's extension; this repeats on
                    // every bind of the row until the file exists.
                    vi4.lin_download.setVisibility(View.VISIBLE);
                    vi4.lin_player.setVisibility(View.GONE);
                    ((ChatViewActivity) context).downloadFile(model.getMsgImg(), model.getChatId(), model, "Audio/", ext.trim());
                }
                if (model.getMsgStatus().equalsIgnoreCase("0")) {
                    vi4.imgSingleTick.setVisibility(View.VISIBLE);
                    vi4.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    vi4.imgSingleTick.setVisibility(View.GONE);
                    vi4.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi4.tv_time_chat.setText(model.getMsgDate());
        } else if (holder instanceof AdminHolderaudioChat) {
            // Receiving-side audio rows (code 8) have no upload state: they go straight to the
            // file check, so a missing file always starts downloadFile on bind.
            AdminHolderaudioChat vi6 = (AdminHolderaudioChat) holder;
            playingHolder = holder;
            String ext = Tools.getUrlExtenssion(model.getMsgImg());
            File audioFile = new File(Environment.getExternalStorageDirectory() + File.separator + "valroRio/Audio/" + model.getChatId() + ext.trim());
            vi6.voicePlayerView.getImgPlay().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            vi6.voicePlayerView.getImgPause().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

            if (audioFile.exists()) {
                vi6.lin_download.setVisibility(View.GONE);
                vi6.lin_player.setVisibility(View.VISIBLE);
                vi6.tv_duration.setVisibility(View.VISIBLE);
                vi6.tv_duration.setText("00:00/" + model.getFile_duration());
                if (playingPos == position) {
                    vi6.voicePlayerView.getImgPause().performClick();
                }
                vi6.voicePlayerView.setTimingVisibility(false);
                // Same play flow as the sender side: load the path, start playback, swap the
                // static duration for live timing, report the position.
                vi6.voicePlayerView.getImgPlay().setOnClickListener(v -> {
                    vi6.voicePlayerView.setAudio(audioFile.getPath());
                    vi6.voicePlayerView.getImgPlay().performClick();
                    vi6.tv_duration.setVisibility(View.GONE);
                    vi6.voicePlayerView.setTimingVisibility(true);
                    if (chatDelete != null) chatDelete.playingView(position);
                });


            } else {
                vi6.lin_download.setVisibility(View.VISIBLE);
                vi6.lin_player.setVisibility(View.GONE);
                ((ChatViewActivity) context).downloadFile(model.getMsgImg(), model.getChatId(), model, "Audio/", ext.trim());
            }
            // Caption appears only for non-blank msgData, as on every media row.
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                vi6.tv_msg_chat.setContent(model.getMsgData());
                vi6.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                vi6.tv_msg_chat.setVisibility(View.GONE);
            }
            vi6.imgDoubleTick.setVisibility(View.GONE);
            vi6.imgDoubleTick.setVisibility(View.GONE);
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            vi6.tv_time_chat.setText(model.getMsgDate());


        } else if (holder instanceof ViewHolderOtherImageLocationChat) {
            // Receiving-side location rows (code 10): the preview image is built by
            // Tools.viewImageFromLatLong from the lat/long string, and tapping it opens the
            // location with an empty label.
            ViewHolderOtherImageLocationChat h = (ViewHolderOtherImageLocationChat) holder;
            Tools.viewImageFromLatLong(context, h.iv_img_chat, model.getLocation_lat_long());
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setContent(model.getMsgData());
                h.tv_msg_chat.setVisibility(View.VISIBLE);
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }
            h.imgDoubleTick.setVisibility(View.GONE);
            h.imgDoubleTick.setVisibility(View.GONE);

            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.iv_img_chat.setOnClickListener(v -> onLocationClick(model, v));
            h.tv_time_chat.setText(model.getMsgDate());

        } else if (holder instanceof ViewHolderMyImageLocationChat) {
            // Sender-side location rows (code 9) add selection tint, tap forwarding and an upload
            // state.
            ViewHolderMyImageLocationChat h = (ViewHolderMyImageLocationChat) holder;
            if (selectedMessage.contains(model)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            h.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            h.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            Tools.log("@@@##", "onBindViewHolder: " + model.getMsgData());
            if (model.getMsgData() != null && model.getMsgData().trim().length() > 0) {
                h.tv_msg_chat.setVisibility(View.VISIBLE);
                h.tv_msg_chat.setContent(model.getMsgData());
            } else {
                h.tv_msg_chat.setVisibility(View.GONE);
            }
            // Both branches load the same map preview from lat/long; only the progress bar and the
            // ticks depend on isUploading.
            if (model.isUploading()) {
                h.ps_bar.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(context, h.iv_img_chat, model.getLocation_lat_long());
            } else {
                h.ps_bar.setVisibility(View.GONE);
                Tools.viewImageFromLatLong(context, h.iv_img_chat, model.getLocation_lat_long());
                if (model.getMsgStatus().equalsIgnoreCase("0")) {
                    h.imgSingleTick.setVisibility(View.VISIBLE);
                    h.imgDoubleTick.setVisibility(View.GONE);
                } else {
                    h.imgSingleTick.setVisibility(View.GONE);
                    h.imgDoubleTick.setVisibility(View.VISIBLE);
                }
            }
            if (model.getMsgDateView() != null && model.getMsgDateView().trim().length() > 0) {
                tv_block_date.setVisibility(View.VISIBLE);

                tv_block_date.setText(model.getMsgDateView() + "");
            } else {
                tv_block_date.setVisibility(View.GONE);
            }
            h.iv_img_chat.setOnClickListener(v -> onMyLocationClick(model, v));
            h.tv_time_chat.setText(model.getMsgDate());

        } else if (holder instanceof ViewHolderMyContactChat) {
            // Sender-side contact rows (code 11), whose msgData holds a name and a number joined
            // by "@".
            ViewHolderMyContactChat h = (ViewHolderMyContactChat) holder;
            if (selectedMessage.contains(model)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            h.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            h.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            // The split uses a limit of 2, so only the first "@" separates the parts:
            // "Home@5550100" gives "Home" and "5550100", and "A@1@2" gives "A" and "1@2". Without
            // any "@" the name, number and reply card are not touched by this bind. A null msgData
            // throws NullPointerException.
            if (model.getMsgData().contains("@")) {
                String[] arrOfStr = model.getMsgData().split("@", 2);

                h.tv_msg_chat.setText("" + arrOfStr[0]);
                // The add-contact action stays hidden on the sender's own contact rows; the
                // receiving side shows it.
                h.tv_add_contact.setVisibility(View.GONE);
                h.tv_msg_number.setText("" + arrOfStr[1]);
                if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                    h.cardReplyView.setVisibility(View.VISIBLE);
                    // Contact and video rows only tell image replies ("1") apart; every other
                    // reply kind is shown as its replyMsg text.
                    if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                        h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, h.ivReplyImage, model.getReplyMsgImg());
                    } else {

                        h.rlIvReplyMsg.setVisibility(View.GONE);
                        h.tvReplyMessage.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setText(model.getReplyMsg());
                    }


                } else {
                    h.cardReplyView.setVisibility(View.GONE);
                }

            }
            h.cardReplyView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onReplyMessageClick(position, model);
                }
            });
            h.tv_time_chat.setText(model.getMsgDate());
            if (model.getMsgStatus().equalsIgnoreCase("0")) {
                h.imgSingleTick.setVisibility(View.VISIBLE);
                h.imgDoubleTick.setVisibility(View.GONE);
            } else {
                h.imgSingleTick.setVisibility(View.GONE);
                h.imgDoubleTick.setVisibility(View.VISIBLE);
            }

            // Like text rows, contact rows always show the shared date label, even when
            // msgDateView is blank.
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(model.getMsgDateView() + "");

        } else if (holder instanceof ViewHolderOtherContactChat) {
            // Receiving-side contact rows (code 12) have no selection tint and no row tap or
            // long-press handlers.
            ViewHolderOtherContactChat h = (ViewHolderOtherContactChat) holder;

            if (model.getMsgData().contains("@")) {
                String[] arrOfStr = model.getMsgData().split("@", 2);

                h.tv_msg_chat.setText("" + arrOfStr[0]);
                h.tv_add_contact.setVisibility(View.VISIBLE);
                h.tv_msg_number.setText("" + arrOfStr[1]);
                if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                    h.cardReplyView.setVisibility(View.VISIBLE);
                    if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                        h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setVisibility(View.GONE);
                        Tools.displayImage(context, h.ivReplyImage, model.getReplyMsgImg());
                    } else {

                        h.rlIvReplyMsg.setVisibility(View.GONE);
                        h.tvReplyMessage.setVisibility(View.VISIBLE);
                        h.tvReplyMessage.setText(model.getReplyMsg());
                    }


                } else {
                    h.cardReplyView.setVisibility(View.GONE);
                }
                // ContactAdd receives the whole unsplit msgData, such as "Home@5550100", not the
                // two separate parts.
                h.tv_add_contact.setOnClickListener(v -> {
                    if (chatDelete != null) {
                        chatDelete.ContactAdd(model.getMsgData());
                    }
                });


            }
            h.cardReplyView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onReplyMessageClick(position, model);
                }
            });
            h.tv_time_chat.setText(model.getMsgDate());
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText(model.getMsgDateView() + "");

        } else if (holder instanceof ViewHolderMyVideoChat) {
            // Sender-side video rows (code 13): the thumbnail, play button and progress bar depend
            // on the upload state and whether the local file exists.
            ViewHolderMyVideoChat h = (ViewHolderMyVideoChat) holder;
            h.tvTime.setText(model.getMsgDate());
            // A VmPolicy built with no detect calls enables no checks, and setVmPolicy applies it
            // to the whole process, replacing any earlier VM policy each time a video row binds.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            File f = null;
            // While uploading, the thumbnail is INVISIBLE, so it keeps its layout space, and the
            // play button is hidden; f stays null in this state.
            if (model.isUploading()) {
                h.ivVideoThumb.setVisibility(View.INVISIBLE);
                h.iv_play.setVisibility(View.GONE);
                h.progressDownloadVideo.setVisibility(View.VISIBLE);
            } else {
                String ext = Tools.getUrlExtenssion(model.getMsgImg());
                // The local video path is the chat id plus the URL extension under
                // valroRio/Video/. For example, "42" and ".mp4" give
                // valroRio/Video/42.mp4 under the external storage root.
                f = new File(Environment.getExternalStorageDirectory() + File.separator + "valroRio/Video/" + model.getChatId() + ext.trim());
                h.ivVideoThumb.setVisibility(View.VISIBLE);
                h.tvDuration.setText(model.getFile_duration());
                // With the file on disk Glide loads it as a bitmap from the file URI, giving a
                // still image for the thumbnail, and the play button appears.
                if (f.exists()) {
                    h.progressDownloadVideo.setVisibility(View.GONE);
                    h.iv_play.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .asBitmap().load(Uri.fromFile(f)).into(h.ivVideoThumb); //Set your thumnail
                } else {
                    // Unlike the receiving side, which waits for a tap on its download icon, a
                    // missing sender-side video starts downloadFile into "Video/" as soon as the
                    // row binds.
                    h.iv_play.setVisibility(View.GONE);
                    h.progressDownloadVideo.setVisibility(View.VISIBLE);
                    ((ChatViewActivity) context).downloadFile(model.getMsgImg(), model.getChatId(), model, "Video/", ext.trim());
                }


            }
            // A lambda may capture only effectively final locals and f is assigned twice, so it is
            // copied here. iv_play is GONE whenever f is null, so the listener is reachable only
            // when a path exists.
            File finalF = f;
            h.iv_play.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.playVideo(position, finalF.getAbsolutePath(), model);
                }
            });
            if (model.getMsgStatus().equalsIgnoreCase("0")) {
                h.imgSingleTick.setVisibility(View.VISIBLE);
                h.imgDoubleTick.setVisibility(View.GONE);
            } else {
                h.imgSingleTick.setVisibility(View.GONE);
                h.imgDoubleTick.setVisibility(View.VISIBLE);
            }

            // Selection tint and tap forwarding work as on the other sender-side rows, using
            // rootView.
            if (selectedMessage.contains(model)) {
                h.rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.overlay_dark_50));
            } else {

                h.rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
            h.rootView.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onClick(position);
                }
            });
            h.rootView.setOnLongClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.onLongClick(position);
                }
                return false;
            });
            // The video reply card has only two cases: an image reply ("1") or text for every
            // other kind.
            if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, h.ivReplyImage, model.getReplyMsgImg());
                } else {

                    h.rlIvReplyMsg.setVisibility(View.GONE);
                    h.tvReplyMessage.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(model.getReplyMsg());
                }


            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderOtherVideoChat) {
            ViewHolderOtherVideoChat h = (ViewHolderOtherVideoChat) holder;

            // The user name label is always hidden on these rows.
            h.tvUserName.setVisibility(View.GONE);
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            String ext = Tools.getUrlExtenssion(model.getMsgImg());
            // The path is built without any upload check; it uses the same folder and naming as
            // the sender-side video row.
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "valroRio/Video/" + model.getChatId() + ext.trim());
            h.ivVideoThumb.setVisibility(View.VISIBLE);
            h.tvDuration.setText(model.getFile_duration());
            if (f.exists()) {
                h.iv_download.setVisibility(View.GONE);
                h.progressDownloadVideo.setVisibility(View.GONE);
                h.iv_play.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asBitmap().load(Uri.fromFile(f)).into(h.ivVideoThumb); //Set your thumnail
            } else {
                h.iv_play.setVisibility(View.GONE);
                h.progressDownloadVideo.setVisibility(View.GONE);
                h.iv_download.setVisibility(View.VISIBLE);
                // The download waits for a tap: the icon is swapped for the progress bar and
                // downloadFile is called. The row switches to the play button only when it is
                // bound again and the file exists.
                h.iv_download.setOnClickListener(v -> {
                    h.progressDownloadVideo.setVisibility(View.VISIBLE);
                    h.iv_download.setVisibility(View.GONE);
                    ((ChatViewActivity) context).downloadFile(model.getMsgImg(), model.getChatId(), model, "Video/", ext.trim());
                });
            }
            // Passes the absolute path even when the file is missing, though the play button is
            // hidden in that case.
            h.iv_play.setOnClickListener(v -> {
                if (chatDelete != null) {
                    chatDelete.playVideo(position, f.getAbsolutePath(), model);
                }
            });
            h.tvTime.setText(model.getMsgDate());
            if (model.getChatIdReply() != null && model.getChatIdReply().trim().length() > 0 && Integer.parseInt(model.getChatIdReply()) > 0) {
                h.cardReplyView.setVisibility(View.VISIBLE);
                if (model.getReplyMsgType().equalsIgnoreCase("1")) {
                    h.rlIvReplyMsg.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setVisibility(View.GONE);
                    Tools.displayImage(context, h.ivReplyImage, model.getReplyMsgImg());
                } else {

                    h.rlIvReplyMsg.setVisibility(View.GONE);
                    h.tvReplyMessage.setVisibility(View.VISIBLE);
                    h.tvReplyMessage.setText(model.getReplyMsg());
                }


            } else {
                h.cardReplyView.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Inflates the layout for each code with attachToRoot false, since RecyclerView attaches the
     * view itself. Codes 0 to 14 each map to one holder; getItemViewType produces no other code,
     * so vh is never left null in practice.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
        RecyclerView.ViewHolder vh = null;
        if (i == 1) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_chat_view, viewGroup, false);
            vh = new MyHolderChat(v);
        } else if (i == 0) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_chat_view, viewGroup, false);
            vh = new AdminHolderChat(v);
        } else if (i == 2) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.middel_side_groupchat_view, viewGroup, false);
            vh = new MidelChat(v);
        } else if (i == 3) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_img_chat_view, viewGroup, false);
            vh = new AdminHolderImgChat(v);
        } else if (i == 4) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_img_chat_view, viewGroup, false);
            vh = new MyHolderImgChat(v);
        } else if (i == 5) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_doc_chat_view, viewGroup, false);
            vh = new MySideDocView(v);
        } else if (i == 6) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_doc_chat_view, viewGroup, false);
            vh = new OtherSideDocView(v);
        } else if (i == 7) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_silde_audio_chat_view, viewGroup, false);
            vh = new MyHolderAudioChat(v);
        } else if (i == 8) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.otther_side_audio_chat_view, viewGroup, false);
            vh = new AdminHolderaudioChat(v);
        } else if (i == 9) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_location, viewGroup, false);
            vh = new ViewHolderMyImageLocationChat(v);
        } else if (i == 10) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_location, viewGroup, false);
            vh = new ViewHolderOtherImageLocationChat(v);
        } else if (i == 11) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_contact, viewGroup, false);
            vh = new ViewHolderMyContactChat(v);
        } else if (i == 12) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_contact, viewGroup, false);
            vh = new ViewHolderOtherContactChat(v);
        } else if (i == 13) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_right_video, viewGroup, false);
            vh = new ViewHolderMyVideoChat(v);
        } else if (i == 14) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_chat_bubble_left_video, viewGroup, false);
            vh = new ViewHolderOtherVideoChat(v);
        }

        return vh;
    }

    /**
     * Adds nothing to the default recycling behaviour.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Stores the given list object and rebinds all rows so the tint is redrawn. Later changes the
     * caller makes to the same list show only after another notify call.
     */
    public void setSelectedIds(List<ChatResponse.Chat> selectedMessage) {
        this.selectedMessage = selectedMessage;
        notifyDataSetChanged();
    }


    public static class MyHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;

        public MyHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 0, inflated from my_silde_chat_view, with rootView for selection tint and
     * single and double tick icons.
     */
    public static class AdminHolderChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.linAudio)
        public LinearLayout linAudio;
        @BindView(R.id.tvRplyImgName)
        public TextView tvRplyImgName;

        public AdminHolderChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 2, the date separator row from middel_side_groupchat_view.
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
     * Holder for code 3, inflated from my_silde_img_chat_view, with a progress bar for uploads.
     */
    public static class AdminHolderImgChat extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ShapeableImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;

        public AdminHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 4, inflated from otther_side_img_chat_view.
     */
    public static class MyHolderImgChat extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ShapeableImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        public MyHolderImgChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 5, inflated from my_silde_doc_chat_view, with file name, size and a download
     * strip.
     */
    public static class MySideDocView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;

        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.iv_download)
        public ImageView iv_download;

        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        public MySideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 6, inflated from otther_side_doc_chat_view; binds the same views as
     * MySideDocView except rootView.
     */
    public static class OtherSideDocView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.tv_file_name)
        public TextView tv_file_name;

        @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
        @BindView(R.id.iv_download)
        public ImageView iv_download;

        @BindView(R.id.lin_to_download)
        public LinearLayout lin_to_download;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;

        public OtherSideDocView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 7, inflated from my_silde_audio_chat_view; lin_download and lin_player are
     * shown alternately.
     */
    public static class MyHolderAudioChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;

        public MyHolderAudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 8, inflated from otther_side_audio_chat_view.
     */
    public static class AdminHolderaudioChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.voicePlayerView)
        public VoicePlayerView voicePlayerView;
        @BindView(R.id.lin_download)
        public LinearLayout lin_download;
        @BindView(R.id.lin_player)
        public RelativeLayout lin_player;

        public AdminHolderaudioChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 9, inflated from item_view_chat_bubble_right_location.
     */
    public static class ViewHolderMyImageLocationChat extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.ps_bar)
        public ProgressBar ps_bar;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;

        public ViewHolderMyImageLocationChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 10, inflated from item_view_chat_bubble_left_location.
     */
    public static class ViewHolderOtherImageLocationChat extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_chat)
        public ImageView iv_img_chat;

        @BindView(R.id.tv_msg_chat)
        public SeeMoreTextView tv_msg_chat;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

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
     * Holder for code 11, inflated from item_view_chat_bubble_right_contact; tv_msg_chat here is a
     * plain TextView filled with setText.
     */
    public static class ViewHolderMyContactChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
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
     * Holder for code 12, inflated from item_view_chat_bubble_left_contact.
     */
    public static class ViewHolderOtherContactChat extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_chat)
        public TextView tv_msg_chat;
        @BindView(R.id.tv_msg_number)
        public TextView tv_msg_number;
        @BindView(R.id.tv_add_contact)
        public TextView tv_add_contact;

        @BindView(R.id.tv_time_chat)
        public TextView tv_time_chat;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;
        @BindView(R.id.rootView)
        public RelativeLayout rootView;
        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;

        public ViewHolderOtherContactChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 13, inflated from item_view_chat_bubble_right_video; its rootView is a
     * LinearLayout, unlike the RelativeLayout roots of the other rows.
     */
    public static class ViewHolderMyVideoChat extends RecyclerView.ViewHolder {
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.imgDoubleTick)
        public ImageView imgDoubleTick;

        @BindView(R.id.imgSingleTick)
        public ImageView imgSingleTick;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;

        public ViewHolderMyVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for code 14, inflated from item_view_chat_bubble_left_video, adding a download icon
     * and a user name label.
     */
    public static class ViewHolderOtherVideoChat extends RecyclerView.ViewHolder {
        @BindView(R.id.ivVideoThumb)
        public ImageView ivVideoThumb;
        @BindView(R.id.llMsgTime)
        public LinearLayout llMsgTime;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.progressDownloadVideo)
        public ProgressBar progressDownloadVideo;
        @BindView(R.id.tvDuration)
        public TextView tvDuration;
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.iv_download)
        public ImageView iv_download;
        @BindView(R.id.rootView)
        public LinearLayout rootView;
        @BindView(R.id.cardReplyView)
        public CardView cardReplyView;
        @BindView(R.id.rlIvReplyMsg)
        public RelativeLayout rlIvReplyMsg;
        @BindView(R.id.ivReplyImage)
        public ImageView ivReplyImage;
        @BindView(R.id.tvReplyMessage)
        public TextView tvReplyMessage;

        public ViewHolderOtherVideoChat(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks the host registers through setUpInterface. The adapter calls each one only after a
     * null check, passing positions as they were when the row was last bound.
     */
    public interface ChatDelete {
        void loadmore(int start, int total);

        void onClick(int position);

        void onLongClick(int pos);

        void chatDel(int pos, String data);

        void onImageClick(String image);

        void onDocClick(String doc);

        /**
         * Receives the raw lat/long string stored on the message and a label, either "" or "My
         * Location".
         */
        void locationDiration(String location, String name);

        /**
         * Receives the bind-time position, the absolute local file path and the message itself.
         */
        void playVideo(int pos, String videoPath, ChatResponse.Chat chat);

        void playAudio(int pos, String audioPath, File audioFile, ExoPlayerView exoPlayerView, LinearLayout lin_download, LinearLayout lin_player);

        /**
         * Called with the bind-time position right after playback of a local audio file starts.
         */
        void playingView(int pos);

        /**
         * Receives the unsplit "name@number" text from a contact message.
         */
        void ContactAdd(String contact);

        /**
         * Called when a row's reply card is tapped, with that row's bind-time position and
         * message, not the replied-to message.
         */
        void onReplyMessageClick(int layoutPosition, ChatResponse.Chat model);
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and because listeners read
     * the field at tap time, the change applies to rows already bound.
     */
    public void setUpInterface(ChatDelete chatDelate) {
        this.chatDelete = chatDelate;
    }

    /**
     * Returns document_new for every input, so all document rows share one icon.
     */
    private int getDocTypeImage(String msgImg) {
        return R.drawable.document_new;
    }
}
