/*
 * Shows news-feed posts in a RecyclerView, one inflated row per post, and reports user actions
 * through a FeedInterface set by the caller. Row data is read from the shared NewsFeedResponse on
 * each bind and again inside click handlers, so replacing or changing its list through upDate,
 * upEnddData or updateList changes what later taps act on. Binding fills like avatars and summary,
 * counts, tints, the owner menu and the image pager. For video posts it also sets up a
 * cached-stream player and a mute toggle that changes the device music volume. Binding the fourth
 * row from the end asks the interface for more items, and upEnddData appends a fetched page.
 */
package com.valrorio.timeline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.adapter.MyCustomPagerAdapter;
import com.valrorio.feedvideoplayer.JCVideoPlayerStandard;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.utils.HeightWrappingViewPager;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.androidVideoCache.HttpProxyCacheServer;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.List;

public class NewsFeedAdaptor extends RecyclerView.Adapter<NewsFeedAdaptor.ViewHolder> {

    /**
     * Image count of the last row bound or scrolled. This single field is shared by every row, and
     * each multi-image bind and each page scroll overwrites it before it is shown.
     */
    public int SliderCount = 0;
    /**
     * Local caching proxy for video streams; bind turns each video URL into a proxy URL before
     * giving it to the player.
     */
    public HttpProxyCacheServer proxy;
    /**
     * Most recently built more-menu, kept so its item listener can dismiss it. Each tap on a row's
     * more icon replaces it.
     */
    public PowerMenu powerMenu;
    /**
     * Backing data for every row; all item lookups go through getNewsfeeds() by adapter position.
     */
    public NewsFeedResponse feedResponce;
    /**
     * Receiver of row actions. It stays null until setUpInterface, and every call site checks for
     * null, so taps before then do nothing.
     */
    FeedInterface feedInterface;
    final PreferenceManager preferenceManager;
    final AudioManager mAudioManager;
    /** The music volume from before the mute icon turned sound off, restored when it turns it on. */
    private int musicVolume;
    final Context context;
    private final boolean isFromSingleFeed;
    private final FragmentManager fragmentManager;

    public NewsFeedAdaptor(NewsFeedResponse feedResponce, Context context, FragmentManager fragmentManager, boolean isFromSingleFeed) {

        // The cache proxy and the preference store come from the application-level instance, not
        // from the passed context.
        proxy = AppLevel.getProxy(AppLevel.getInstance());
        this.feedResponce = feedResponce;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.isFromSingleFeed = isFromSingleFeed;

        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        // Used by the mute toggle to read and set the music stream volume.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Resets the process-wide sound flag, so rows bound by this adapter start with the
        // sound-on icon. The device volume itself is not touched here.
        VariableBag.isAudio = true;
    }

    public List<NewsFeedResponse.Newsfeed> getCurrentData() {
        return feedResponce.getNewsfeeds();
    }

    /**
     * Ids equal positions, so an item's id changes when items are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only hands a recycled holder back to the
     * same position, and new positions get freshly inflated rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The response must hold a non-null list; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return feedResponce.getNewsfeeds().size();
    }

    /**
     * Rebinds only this row, which reruns onBindViewHolder for that position with the current item
     * data.
     */
    public void notifyData(int pos) {
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_post_msg, parent, false);
        return new ViewHolder(view);
    }

    public void setUpInterface(FeedInterface feedInterface) {
        this.feedInterface = feedInterface;
    }

    /**
     * Swaps in a whole new response object and redraws every row. Later appends go into this new
     * object's list.
     */
    public void upDate(NewsFeedResponse feedResponce) {
        this.feedResponce = feedResponce;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the existing list and carries over its paging fields. size must be
     * the list length before the append. For example, with 10 old items and 5 new ones, rows 10 to
     * 14 are notified as inserted.
     */
    public void upEnddData(NewsFeedResponse feedResponce, int size) {
        this.feedResponce.getNewsfeeds().addAll(feedResponce.getNewsfeeds());
        this.feedResponce.setPos1(feedResponce.getPos1());
        this.feedResponce.setTotalFeed(feedResponce.getTotalFeed());
        notifyItemRangeInserted(size, feedResponce.getNewsfeeds().size());
    }

    /**
     * Replaces the contents in place, keeping the same list object and response, so paging fields
     * such as pos1 keep their values.
     */
    public void updateList(List<NewsFeedResponse.Newsfeed> mList) {
        this.feedResponce.getNewsfeeds().clear();
        this.feedResponce.getNewsfeeds().addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Fills one row from the item at position and installs its click listeners. The listeners
     * capture position and re-read the item from feedResponce when tapped, so they act on whatever
     * item sits at that index then. A rebind installs fresh listeners, and most branches set
     * visibility both ways because a holder can be rebound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint({"RecyclerView", "Androidese-rI"}) int position) {
        // Label text is looked up by key in the preference-stored JSON strings; the other labels
        // below use the same lookup.
        holder.TvIn.setText(preferenceManager.getJSONKeyStringObject("in"));
        // A society id of "0" hides the sub-container and the per-user controls; any other post
        // shows the sub-container again. The next block then sets iv_more and the save views
        // again, so only lin_sub_cantain stays hidden from this step.
        if (feedResponce.getNewsfeeds().get(position).getSocietyId().equalsIgnoreCase("0")) {
            holder.iv_more.setVisibility(View.GONE);
            holder.lin_sub_cantain.setVisibility(View.GONE);
            holder.tv_post_save.setVisibility(View.GONE);
            holder.iv_post_save.setVisibility(View.GONE);
        } else {
            holder.lin_sub_cantain.setVisibility(View.VISIBLE);
        }
        // The signed-in user's own posts get the edit and delete menu and no save option. When the
        // adapter shows a single feed, even own posts get save instead of the menu.
        if (feedResponce.getNewsfeeds().get(position).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && !isFromSingleFeed) {
            holder.iv_more.setVisibility(View.VISIBLE);
            holder.tv_post_save.setVisibility(View.GONE);
            holder.iv_post_save.setVisibility(View.GONE);
        } else {
            holder.iv_more.setVisibility(View.GONE);
            holder.tv_post_save.setVisibility(View.VISIBLE);
            holder.iv_post_save.setVisibility(View.VISIBLE);
        }

        // May be null. It is also captured for the like-list click below, which then passes null
        // on.
        List<NewsFeedResponse.Like> newsLikeList = feedResponce.getNewsfeeds().get(position).getNewslike();
        final int size;
        if (feedResponce.getNewsfeeds().get(position).getNewslike() != null) {
            size = feedResponce.getNewsfeeds().get(position).getNewslike().size();
            // With a list but no likes, the avatar strip and summary are hidden, the same as with
            // no list.
            if (size > 0) {
                holder.linLayTotal.setVisibility(View.VISIBLE);
                // One like: if the current user liked the post, that like must be theirs, so their
                // stored profile picture is shown instead of the list entry.
                if (size == 1) {
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.GONE);
                    holder.pro3.setVisibility(View.GONE);
                    if (feedResponce.getNewsfeeds().get(position).getLikeStatus().equals("1")) {
                        Tools.displayImageProfile(context, holder.pro1, preferenceManager.getKeyValueString("userProfile"));
                    } else {
                        Tools.displayImageProfile(context, holder.pro1, newsLikeList.get(0).getUserProfilePic());
                    }
                } else if (size == 2) {
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.VISIBLE);
                    holder.pro3.setVisibility(View.GONE);
                    Tools.displayImageProfile(context, holder.pro1, newsLikeList.get(0).getUserProfilePic());
                    Tools.displayImageProfile(context, holder.pro2, newsLikeList.get(1).getUserProfilePic());
                } else {
                    holder.pro1.setVisibility(View.VISIBLE);
                    holder.pro2.setVisibility(View.VISIBLE);
                    holder.pro3.setVisibility(View.VISIBLE);
                    // If the user liked the post but is not among the first three likers, their
                    // own picture replaces the first avatar. For example, likers B, C, D with the
                    // user fifth shows the user, C, D.
                    if (feedResponce.getNewsfeeds().get(position).getLikeStatus().equals("1")) {
                        if (newsLikeList.get(0).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
                                || newsLikeList.get(1).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())
                                || newsLikeList.get(2).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            Tools.displayImageProfile(context, holder.pro1, newsLikeList.get(0).getUserProfilePic());
                            Tools.displayImageProfile(context, holder.pro2, newsLikeList.get(1).getUserProfilePic());
                            Tools.displayImageProfile(context, holder.pro3, newsLikeList.get(2).getUserProfilePic());
                        } else {
                            Tools.displayImageProfile(context, holder.pro1, preferenceManager.getKeyValueString("userProfile"));
                            Tools.displayImageProfile(context, holder.pro2, newsLikeList.get(1).getUserProfilePic());
                            Tools.displayImageProfile(context, holder.pro3, newsLikeList.get(2).getUserProfilePic());
                        }
                    } else {
                        Tools.displayImageProfile(context, holder.pro1, newsLikeList.get(0).getUserProfilePic());
                        Tools.displayImageProfile(context, holder.pro2, newsLikeList.get(1).getUserProfilePic());
                        Tools.displayImageProfile(context, holder.pro3, newsLikeList.get(2).getUserProfilePic());
                    }
                }
                // Summary text: one like gives a single name or the liked-by-you text. Two or more
                // likes give one name plus a count of the rest. For example, 5 likes including the
                // user gives the liked_by_you text, the and_timeline text, then 4 with spaces
                // around it, then the others text.
                if (size == 1) {
                    if (feedResponce.getNewsfeeds().get(position).getLikeStatus().equals("1")) {
                        holder.tvTotalLikes.setText(preferenceManager.getJSONKeyStringObject("liked_by_you"));
                    } else {
                        holder.tvTotalLikes.setText(preferenceManager.getJSONKeyStringObject("liked_by") + newsLikeList.get(0).getUser_name());
                    }
                } else {
                    if (feedResponce.getNewsfeeds().get(position).getLikeStatus().equals("1")) {

                        holder.tvTotalLikes.setText(preferenceManager.getJSONKeyStringObject("liked_by_you") + preferenceManager.getJSONKeyStringObject("and_timeline") + " " + (size - 1) + " " + preferenceManager.getJSONKeyStringObject("others") );

                    } else {
                        holder.tvTotalLikes.setText(preferenceManager.getJSONKeyStringObject("liked_by") + newsLikeList.get(0).getUser_name()
                                + preferenceManager.getJSONKeyStringObject("and_timeline") + " " + (size - 1) + " " + preferenceManager.getJSONKeyStringObject("others"));
                    }
                }
            } else
                holder.linLayTotal.setVisibility(View.GONE);
        } else {
            holder.linLayTotal.setVisibility(View.GONE);

        }
        // The listener is set even when the strip is hidden.
        holder.linLayTotal.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null)
                    feedInterface.likeList(newsLikeList, position);
            }
        });

        // The name and the avatar both open the poster's profile, using the id and name read at
        // tap time.
        holder.tv_user_name.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null)
                    feedInterface.profile(feedResponce.getNewsfeeds().get(position).getUserId(), feedResponce.getNewsfeeds().get(position).getUserName());
            }
        });


        holder.cir_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null)
                    feedInterface.profile(feedResponce.getNewsfeeds().get(position).getUserId(), feedResponce.getNewsfeeds().get(position).getUserName());
            }
        });



        holder.tv_user_name.setText(Tools.capitalize(feedResponce.getNewsfeeds().get(position).getUserName()));
        holder.tv_block_name.setText(feedResponce.getNewsfeeds().get(position).getBlockName());
        // A null, blank or whitespace-only message hides the text view entirely.
        if (feedResponce.getNewsfeeds().get(position).getFeedMsg() != null && feedResponce.getNewsfeeds().get(position).getFeedMsg().trim().length() > 0) {
            holder.tv_msg_contain.setVisibility(View.VISIBLE);
            holder.tv_msg_contain.setContent(feedResponce.getNewsfeeds().get(position).getFeedMsg());
        } else {
            holder.tv_msg_contain.setVisibility(View.GONE);
        }

        // The count is the size of the item's comment list. commentStatus "0" tints the icon as
        // not commented and any other value as commented; a null list shows the localized zero
        // label.
        if (feedResponce.getNewsfeeds().get(position).getNewscomment() != null) {
            holder.tv_comment_count.setText(feedResponce.getNewsfeeds().get(position).getNewscomment().size() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
            if (feedResponce.getNewsfeeds().get(position).getCommentStatus().equalsIgnoreCase("0")) {
                holder.iv_msg.setColorFilter(ContextCompat.getColor(context, R.color.feed_uncommented), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                holder.iv_msg.setColorFilter(ContextCompat.getColor(context, R.color.feed_commented), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        } else {
            holder.iv_msg.setColorFilter(ContextCompat.getColor(context, R.color.feed_uncommented), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
        }

        // Likes follow the same pattern: list size as the count, likeStatus "0" as the unliked
        // tint, and a null list as the zero label with the unliked tint.
        if (feedResponce.getNewsfeeds().get(position).getNewslike() != null) {
            holder.tv_liks_count.setText(feedResponce.getNewsfeeds().get(position).getNewslike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
            if (feedResponce.getNewsfeeds().get(position).getLikeStatus().equalsIgnoreCase("0")) {
                holder.iv_like.setColorFilter(ContextCompat.getColor(context, R.color.feed_unlike), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                holder.iv_like.setColorFilter(ContextCompat.getColor(context, R.color.feed_like), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        } else {
            holder.iv_like.setColorFilter(ContextCompat.getColor(context, R.color.feed_unlike), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
        }

        Tools.displayImageProfile(context, holder.cir_profile, feedResponce.getNewsfeeds().get(position).getUserProfilePic());

        holder.tv_post_time.setText(feedResponce.getNewsfeeds().get(position).getModify_date());

        // Sends the item's current like state as type, "1" when liked and "0" otherwise, and flips
        // the icon tint at once. The item's likeStatus is not changed here, and the tint only
        // changes when an interface is set.
        holder.lin_like.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedResponce.getNewsfeeds().get(position).getLikeStatus() != null && feedResponce.getNewsfeeds().get(position).getLikeStatus().equalsIgnoreCase("1")) {
                    if (feedInterface != null) {
                        feedInterface.like(feedResponce.getNewsfeeds().get(position), position, "1");
                        holder.iv_like.setColorFilter(ContextCompat.getColor(context, R.color.feed_unlike), android.graphics.PorterDuff.Mode.MULTIPLY);
                    }
                } else {
                    if (feedInterface != null) {
                        feedInterface.like(feedResponce.getNewsfeeds().get(position), position, "0");
                        holder.iv_like.setColorFilter(ContextCompat.getColor(context, R.color.feed_like), android.graphics.PorterDuff.Mode.MULTIPLY);
                    }
                }
            }
        });
        holder.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null)
                    feedInterface.comment(feedResponce.getNewsfeeds().get(position), position);
            }
        });

        // Builds a fresh menu on every tap: item 0 is edit and item 1 is delete.
        holder.iv_more.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PowerMenu.Builder builder = new PowerMenu.Builder(context)
                        .addItem(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit")))
                        .addItem(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete")));
                // The menu is tied to the context's lifecycle only when the context is a
                // LifecycleOwner; otherwise no owner is set.
                builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
                        .setMenuRadius(10f) // sets the corner radius.
                        .setMenuShadow(10f) // sets the shadow.
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                        .setTextGravity(Gravity.CENTER_VERTICAL)
                        .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                        .setSelectedTextColor(Color.WHITE)
                        .setMenuColor(Color.WHITE)
                        .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setAutoDismiss(true)
                        .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
                // position1 is the tapped menu index, separate from the row position captured at
                // bind.
                builder.setOnMenuItemClickListener((position1, item) -> {
                    if (position1 == 0) {
                        if (feedInterface != null)
                            feedInterface.clickEdit(feedResponce.getNewsfeeds().get(position), position);
                    } else if (position1 == 1) {
                        if (feedInterface != null)
                            feedInterface.delete(feedResponce.getNewsfeeds().get(position), position);
                    }
                    if (powerMenu != null)
                        powerMenu.dismiss();
                });
                // Stored in the field before showing, so the item listener above can dismiss it.
                powerMenu = builder.build();
                powerMenu.showAsDropDown(holder.iv_more);
            }
        });

        // SRC_IN replaces the icon's colors with the tint and keeps its shape, unlike the MULTIPLY
        // tints used for like and comment.
        if (feedResponce.getNewsfeeds().get(position).getFeedSave() != null
                && feedResponce.getNewsfeeds().get(position).getFeedSave().equalsIgnoreCase("1")) {
            holder.iv_post_save.setColorFilter(ContextCompat.getColor(context, R.color.feed_like), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            holder.iv_post_save.setColorFilter(ContextCompat.getColor(context, R.color.feed_unlike), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        holder.lin_save_post.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (feedInterface != null)
                    feedInterface.clickSave(feedResponce.getNewsfeeds().get(position), position);
            }
        });
        holder.tv_post_save.setText(preferenceManager.getJSONKeyStringObject("save"));
        // Feed type "0" is text only, "1" shows the image layout and "2" the video layout. Any
        // other value leaves both containers as they were.
        if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase("0")) {
            holder.linLayImageLayout.setVisibility(View.GONE);
            holder.relVideoView.setVisibility(View.GONE);
        } else if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase("1")) {
            holder.linLayImageLayout.setVisibility(View.VISIBLE);
            holder.relVideoView.setVisibility(View.GONE);
        } else if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase("2")) {

            holder.linLayImageLayout.setVisibility(View.GONE);
            holder.relVideoView.setVisibility(View.VISIBLE);
            holder.jc_video.setVisibility(View.VISIBLE);
            holder.imgVideoThumb.setVisibility(View.GONE);
            holder.iv_full.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.GONE);
            holder.iv_mute.setVisibility(View.VISIBLE);

            // The player gets the local cache proxy URL, not the raw feed URL.
            final String proxyUrl = proxy.getProxyUrl(feedResponce.getNewsfeeds().get(position).getFeedVideo());
            holder.jc_video.setUp(proxyUrl, 2, "");
            Tools.displayImageBanner(context, holder.jc_video.thumbImageView, feedResponce.getNewsfeeds().get(position).getVideoThumb());
            // Hides the player's own back, battery and time, tiny-window back and fullscreen
            // controls.
            holder.jc_video.backButton.setVisibility(View.GONE);
            holder.jc_video.batteryTimeLayout.setVisibility(View.GONE);
            holder.jc_video.tinyBackImageView.setVisibility(View.GONE);
            holder.jc_video.fullscreenButton.setVisibility(View.GONE);

            // The mute icon's tag records its state, "1" for sound on and "0" for off, copied from
            // the shared flag at bind time. The click handler reads the tag, not the flag.
            if (VariableBag.isAudio) {
                holder.iv_mute.setTag("1");
                holder.iv_mute.setImageResource(R.drawable.ic_baseline_volume_up_24);
            } else {
                holder.iv_mute.setTag("0");
                holder.iv_mute.setImageResource(R.drawable.ic_baseline_volume_off_24);
            }
            holder.iv_mute.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Toggling changes the device's music stream volume, so it affects all audio
                    // on that stream, not just this player: muting keeps the volume it had, and
                    // unmuting restores it. It also sets isSecound on the item, which decides
                    // below whether the row's pager is rebuilt on the next bind.
                    if (holder.iv_mute.getTag().equals("0")) {
                        holder.iv_mute.setTag("1");
                        feedResponce.getNewsfeeds().get(position).setSecound(true);
                        holder.iv_mute.setImageResource(R.drawable.ic_baseline_volume_up_24);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
                        VariableBag.isAudio = true;
                    } else {
                        holder.iv_mute.setTag("0");
                        feedResponce.getNewsfeeds().get(position).setSecound(false);
                        holder.iv_mute.setImageResource(R.drawable.ic_baseline_volume_off_24);
                        // A row bound before another row muted still shows sound on; muting from
                        // it keeps the volume kept then, not the 0 set since.
                        if (VariableBag.isAudio) {
                            musicVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        VariableBag.isAudio = false;
                    }
                }
            });
        }
        // Runs unless the item's isSecound flag is set, which the unmute branch above sets to true
        // and the mute branch to false. When it is set, the first-row autoplay and the pager
        // rebuild are skipped on rebind. The pager is built from feedImg for every feed type, so
        // feedImg must be non-null even for text and video posts.
        if (!feedResponce.getNewsfeeds().get(position).isSecound()) {
            // Only the top row starts its video on bind; the players of other rows are only set
            // up.
            if (position == 0) {
                if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase("2")) {
                    holder.jc_video.startVideo();
                }
            }
            MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(context, feedResponce.getNewsfeeds().get(position).getFeedImg(), true);
            holder.viewPager.setAdapter(adapter);
            holder.tab_layout.setupWithViewPager(holder.viewPager, true);

            // A single image needs no dots or counter.
            if (feedResponce.getNewsfeeds().get(position).getFeedImg().size() == 1) {
                holder.tab_layout.setVisibility(View.GONE);
                holder.sliderCount.setVisibility(View.GONE);
            } else {
                holder.tab_layout.setVisibility(View.VISIBLE);
                holder.sliderCount.setVisibility(View.VISIBLE);
                SliderCount = feedResponce.getNewsfeeds().get(position).getFeedImg().size();
                // The counter shows the current page plus one over the image count, e.g. "1 /3" on
                // a fresh three-image pager.
                holder.sliderCount.setText("" + (holder.viewPager.getCurrentItem() + 1) + " /" + SliderCount);
                // Only the scroll-state callback updates the counter. It reads the tab layout's
                // selected tab, which setupWithViewPager keeps in step with the pager; e.g. after
                // swiping to the third of four images it shows "3 /4".
                holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int tabPosition) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        SliderCount = feedResponce.getNewsfeeds().get(position).getFeedImg().size();
                        holder.sliderCount.setText("" + (holder.tab_layout.getSelectedTabPosition() + 1) + " /" + SliderCount);
                    }
                });
            }

        }
        // Logs how many items remain from this position to the end.
        Tools.log("@@@ adaptor", (feedResponce.getNewsfeeds().size() - position) + " ");
        // Fires when the fourth-from-last row binds, e.g. position 16 of 20, so the next page can
        // be requested before the end is reached. It fires again whenever that row is rebound.
        // totalSocietyFeed must hold a decimal integer, or parseInt throws NumberFormatException
        // during the bind.
        if (feedResponce.getNewsfeeds().size() - position == 4) {
            if (feedInterface != null)
                feedInterface.atLast(true, position, feedResponce.getTotalFeed(), Integer.parseInt(feedResponce.getTotalSocietyFeed()), feedResponce.getPos1(), feedResponce.getNewsfeeds().size());
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Callbacks for row actions. Each receives the item and the adapter position captured at bind,
     * read at tap time.
     */
    public interface FeedInterface {
        /**
         * type is the item's like state before the tap, "1" when it was liked.
         */
        void like(NewsFeedResponse.Newsfeed newsfeed, int pos, String type);

        void comment(NewsFeedResponse.Newsfeed newsfeed, int pos);

        void profile(String userId, String userName);

        void delete(NewsFeedResponse.Newsfeed newsfeed, int pos);

        void clickEdit(NewsFeedResponse.Newsfeed newsfeed, int pos);

        void clickSave(NewsFeedResponse.Newsfeed newsfeed, int pos);

        void playVid(ScalableVideoView vid, ImageView imgPlay);

        void fullVideoView(ScalableVideoView vid, String url);

        /**
         * Called with isLast true, the response's paging fields (pos1 and the total feed as
         * updated by upEnddData) and the current list size.
         */
        void atLast(boolean isLast, int pos, String totalFeed, int totalSocietyFeed, int pos1, int totFeedCount);

        void likeList(List<NewsFeedResponse.Like> LikeList, int pos);


    }

    /**
     * Holds one row's views. The constructor fills every field at once through ButterKnife, and
     * binding fails if any bound id is missing from the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_post_time)
        public TextView tv_post_time;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.TvIn)
        public TextView TvIn;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_comment_count)
        public TextView tv_comment_count;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_liks_count)
        public TextView tv_liks_count;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_msg_contain)
        public SeeMoreTextView tv_msg_contain;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_block_name)
        public TextView tv_block_name;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_user_name)
        public TextView tv_user_name;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tvTotalLikes)
        public TextView tvTotalLikes;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_like)
        public ImageView iv_like;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_msg)
        public ImageView iv_msg;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.linLayTotal)
        public LinearLayout linLayTotal;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.pro1)
        public CircularImageView pro1;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.pro2)
        public CircularImageView pro2;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.pro3)
        public CircularImageView pro3;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.lin_sub_cantain)
        public LinearLayout lin_sub_cantain;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.linLayImageLayout)
        public LinearLayout linLayImageLayout;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.relVideoView)
        public RelativeLayout relVideoView;

        /**
         * Bound from id video_view, not from an id matching the field name.
         */
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.video_view)
        public JCVideoPlayerStandard jc_video;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.imgVideoThumb)
        public ImageView imgVideoThumb;

        /**
         * Its tag holds the mute state string set during bind and flipped by its click handler.
         */
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_mute)
        public ImageView iv_mute;
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.lin_like)
        public LinearLayout lin_like;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_full)
        public ImageView iv_full;

        /**
         * Image pager for photo posts; bind replaces its adapter unless the item's isSecound flag
         * is set.
         */
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.viewPager)
        public HeightWrappingViewPager viewPager;
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.sliderCount)
        public TextView sliderCount;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tab_layout)
        public TabLayout tab_layout;


        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_play)
        public ImageView iv_play;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_post_save)
        public ImageView iv_post_save;


        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.tv_post_save)
        public TextView tv_post_save;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.iv_more)
        public ImageView iv_more;

        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.lin_comment_post)
        public LinearLayout lin_comment_post;
        @SuppressLint({"Androidese-rI"})
        @BindView(R.id.lin_save_post)
        public LinearLayout lin_save_post;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is read; until then every view field is null.
            ButterKnife.bind(this, itemView);
        }
    }
}
