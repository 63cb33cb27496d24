/*
 * Shows a social feed in a RecyclerView with one row per post, picking a text, image, video or
 * vendor card layout from each post's feed type. Every response that enters through the
 * constructor, upDate or upEndDData first passes through filterBlockData, which removes posts the
 * PreferenceManager marks as blocked, so each row index refers to the filtered list.
 * onBindViewHolder fills a row and wires its taps to FeedInterface callbacks, which the host
 * registers with setUpInterface. The overflow menu's rows are turned into fixed action codes by
 * entry(). Binding the row four places from the end asks the host for the next page through
 * atLast.
 */
package com.valrorio.timeline.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.HeightWrappingViewPager;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SeeMoreTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.androidVideoCache.HttpProxyCacheServer;
import com.google.android.material.tabs.TabLayout;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one NewsFeedResponse as the source of every row. getItemViewType and onCreateViewHolder
 * must agree on the codes 0 text, 1 image, 2 video and 3 vendor card, and both send anything else
 * to the text layout.
 */
public class NewsFeedAdaptorNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used for colours, drawables, image loading, the dialer and starting the service-provider
   * screen, and offered to PowerMenu as lifecycle owner when it implements LifecycleOwner; rows
   * themselves are inflated from the parent's context.
   */
  private final Context context;
  final boolean isFromSingleFeed;
  /**
   * Built on the application instance rather than the passed context; it supplies blocked post
   * ids, the registered user id, the user's stored profile picture and every label text through
   * getJSONKeyStringObject keys.
   */
  final PreferenceManager preferenceManager = new PreferenceManager(AppLevel.getInstance());
  /**
   * Source of the URL handed to each video player in place of the post's raw video URL.
   */
  public HttpProxyCacheServer proxy = AppLevel.getProxy(AppLevel.getInstance());
  /**
   * The overflow menu built most recently by any row; each tap on a more icon replaces it, and the
   * item listener dismisses through this field, so it acts on whichever menu was built last.
   */
  public PowerMenu powerMenu;
  /**
   * Null until setUpInterface is called; listeners read this field at tap time, and most of them
   * check it for null, so those taps do nothing before a host is registered.
   */
  FeedInterface feedInterface;
  /**
   * The filtered data behind every row: upDate replaces it, upEndDData appends to its list, and
   * notifyData(pos, feedSave) edits one entry in place.
   */
  public NewsFeedResponse feedResponce;

  /**
   * Filters before storing, so blocked posts never reach a row. The assignment to
   * VariableBag.isAudio goes through the class name, so it sets a static flag for the whole
   * process each time an adapter is built.
   */
  public NewsFeedAdaptorNew(NewsFeedResponse newsFeedResponse, Context context, boolean isFromSingleFeed) {
    this.feedResponce = filterBlockData(newsFeedResponse);
    this.context = context;
    this.isFromSingleFeed = isFromSingleFeed;
    VariableBag.isAudio = true;
  }

  /**
   * Returns a new response whose list keeps, in their original order, the posts for which
   * isBlockPost is false. Example: a page of 10 posts with 2 blocked ids yields 8 rows, while
   * totalFeed still reports the count the server sent.
   */
  public NewsFeedResponse filterBlockData(NewsFeedResponse feedResponce) {
    NewsFeedResponse responce = new NewsFeedResponse();
    List<NewsFeedResponse.Newsfeed> list = new ArrayList<>();
    // The incoming list must not be null, because the loop iterates it directly; an empty list
    // gives an adapter with zero rows.
    for (NewsFeedResponse.Newsfeed item : feedResponce.getNewsfeeds()) {
      // The blocked check runs only when data passes through here, so a post blocked later stays
      // on screen until the next upDate or upEndDData brings it through again.
      if (!preferenceManager.isBlockPost(item.getFeedId())) {
        list.add(item);
      }
    }
    // Only these six fields are carried into the new response; any other field of the incoming
    // response is not copied.
    responce.setNewsfeeds(list);
    responce.setMessage(feedResponce.getMessage());
    responce.setStatus(feedResponce.getStatus());
    responce.setTotalFeed(feedResponce.getTotalFeed());
    responce.setPos1(feedResponce.getPos1());
    responce.setTotalSocietyFeed(feedResponce.getTotalSocietyFeed());
    responce.setUnreadNotification(feedResponce.getUnreadNotification());
    return responce;
  }

  /**
   * Gives the filtered rows through the same getter that getItemCount and onBindViewHolder use, so
   * the posts it returns match the rows on screen.
   */
  public List<NewsFeedResponse.Newsfeed> getCurrentData() {
    return feedResponce.getNewsfeeds();
  }

  @Override
  public int getItemCount() {
    // The row count is the size of the filtered list, not totalFeed, which counts posts on the
    // server.
    return feedResponce.getNewsfeeds().size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each comparison ignores case and reads the post's feed type again; the value must not be
    // null, as equalsIgnoreCase is called on it.
    if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase(VariableBag.FEED_TEXT)) {
      return 0;
    } else if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase(VariableBag.FEED_IMAGE)) {
      return 1;
    } else if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase(VariableBag.FEED_VIDEO)) {
      return 2;
    } else if (feedResponce.getNewsfeeds().get(position).getFeedType().equalsIgnoreCase(VariableBag.FEED_VENDOR_CARD)) { // offer
      return 3;
    } else {
      // Any feed type that matches none of the four constants is shown with the text layout.
      return 0;
    }
  }

  /**
   * Only asks the RecyclerView to rebind the row; the caller must already have changed the post in
   * the list for anything to look different.
   */
  public void notifyData(int pos) {
    notifyItemChanged(pos);
  }

  @Override
  @SuppressLint({})
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({}) int position) {
    // Every listener set below captures this feed and position as they are at this bind; a later
    // rebind of the row replaces those listeners with new ones.
    final NewsFeedResponse.Newsfeed feed = feedResponce.getNewsfeeds().get(position);
    String time = feed.getFeed_status();
    String time1 = feed.getFeed_status_view();
    // Each branch fills the same header (name, block name, status chip, avatar, time), then its
    // own body, builds the overflow entries and sets listeners; the four branches repeat this
    // header code, so each branch has to be edited on its own.
    if (holder instanceof MsgTextHolder) {
      // Built fresh on each bind and captured by the more-icon listener, so the menu shows the
      // owner and block state the post had when the row was bound.
      ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
      final MsgTextHolder view = (MsgTextHolder) holder;
      view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
      view.tv_block_name.setText(feed.getBlockName());
      // Status chip: "1" uses the pending background, "0" the approve background and "2" the
      // rejected background, all with feed_status_view as the label; a null or any other value
      // hides the chip.
      if (feed.getFeed_status() != null) {
        view.tv_status.setVisibility(View.VISIBLE);
        if (feed.getFeed_status().equals("1")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_pending_background));
        } else if (feed.getFeed_status().equals("0")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_approve_background));
        } else if (feed.getFeed_status().equals("2")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_rejected_background));
        } else {
          view.tv_status.setVisibility(View.GONE);
        }
      } else {
        view.tv_status.setVisibility(View.GONE);
      }
      // A picture URL containing "user.png" shows the initials bubble with short_name instead of
      // loading the image; getUserProfilePic must not be null at this point.
      if (feed.getUserProfilePic().contains("user.png")) {
        view.rlt_char.setVisibility(View.VISIBLE);
        view.cir_profile.setVisibility(View.GONE);
        view.txtChar.setText(feed.getShort_name());
      } else {
        view.rlt_char.setVisibility(View.GONE);
        view.cir_profile.setVisibility(View.VISIBLE);
        Tools.displayImageProfile(context, view.cir_profile, feed.getUserProfilePic());
      }
      view.tv_time_post.setText(feed.getModify_date());
      view.call_us.setText(preferenceManager.getJSONKeyStringObject("call_us"));
      // An upload type of "0" hides the call button; for every other value the like, totals and
      // comment controls are shown and the call button appears when the post carries a non-empty
      // mobile number.
      if (feed.getUpload_by_type().equalsIgnoreCase("0")) {
        view.lin_like.setVisibility(View.VISIBLE);
        view.linLayTotal.setVisibility(View.VISIBLE);
        view.lin_comment_post.setVisibility(View.VISIBLE);
        view.linCallVendor.setVisibility(View.GONE);
      } else {
        view.lin_like.setVisibility(View.VISIBLE);
        view.linLayTotal.setVisibility(View.VISIBLE);
        view.lin_comment_post.setVisibility(View.VISIBLE);
        if (feed.getUser_mobile() != null && feed.getUser_mobile().length() > 0) {
          view.linCallVendor.setVisibility(View.VISIBLE);
        }
      }

      // A society id of "0" hides the more icon, so such posts offer no overflow menu at all.
      if (feed.getSocietyId().equalsIgnoreCase("0")) {
        view.iv_more.setVisibility(View.GONE);
      } else {
        view.iv_more.setVisibility(View.VISIBLE);
      }
      // The save button shows as saved only for feedSave "1"; a null or any other value shows it
      // unsaved.
      if (feed.getFeedSave() != null && feed.getFeedSave().equalsIgnoreCase("1")) {
        view.iv_save.setLiked(true);
      } else {
        view.iv_save.setLiked(false);
      }
      // The menu contents depend on who posted. The owner gets edit, delete and share. Everyone
      // else gets report post, share, report user and hide. They also get a block or unblock entry
      // when the poster id is not "0". The click handler acts on the entry shown (entry()).
      if (feed.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
      } else {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("hide_post")));
        if (!feed.getUserId().equalsIgnoreCase("0")) {
          if (feed.getBlock_status() != null && !feed.getBlock_status().equalsIgnoreCase("0")) {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
          } else {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));
          }
        }
      }
      // A message that is empty after trimming, such as "   ", hides the see-more view instead of
      // showing blank space.
      if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
        view.tv_msg_contain.setContent(feed.getFeedMsg());
        view.tv_msg_contain.setVisibility(View.VISIBLE);
      } else {
        view.tv_msg_contain.setVisibility(View.GONE);
      }
      // A count such as "12" shows as "12" plus the comments_timeline label; a null, blank or "0"
      // count shows the comments_0 label and the no-comment icon.
      if (feed.getTotalComments() != null && feed.getTotalComments().trim().length() > 0 && !feed.getTotalComments().equalsIgnoreCase("0")) {
        view.tv_comment_count.setText(feed.getTotalComments() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
        view.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
      }

      // This sets the icon again from commentStatus and overrides the choice made just above; for
      // example totalComments "0" with commentStatus "1" ends with ic_comment_feed next to the
      // comments_0 text.
      if (feed.getCommentStatus() != null && !feed.getCommentStatus().equalsIgnoreCase("0")) {
        view.iv_comment.setImageResource(R.drawable.ic_comment_feed);
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
      }
      // The like count is the size of the newslike list, and the liked icon shows whenever
      // likeStatus is not "0"; likeStatus must be non-null when the list is present. A null list
      // shows the likes_0 label and the unliked icon.
      if (feed.getNewslike() != null) {
        view.tv_liks_count.setText(feed.getNewslike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
        if (!feed.getLikeStatus().equalsIgnoreCase("0")) {
          view.iv_fav.setImageResource(R.drawable.ic_like_feed);
        } else {
          view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
        }
      } else {
        view.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
        view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
      }
      // Upload type "1" opens ServiceProviderMoreDetailActivity with the poster's user id as
      // sp_id; every other upload type goes to FeedInterface.profile when a host is registered.
      view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });
      // The avatar follows the same routing as the name, so both open the same screen for a given
      // post.
      view.cir_profile.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });

      // Dials the post's user_mobile through Tools.callDialer; the button is shown only on non-"0"
      // uploads that carry a number.
      view.linCallVendor.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          Tools.callDialer(context,feed.getUser_mobile());
        }
      });
      // Sends the like status read before the tap ("1" when already liked, "0" for anything else,
      // null included) and flips the heart at once; feed.likeStatus is not changed here, so the
      // count and avatars follow only after the host updates the post and the row is rebound.
      view.lin_like.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getLikeStatus() != null && feed.getLikeStatus().equalsIgnoreCase("1")) {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "1");
              view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }
          } else {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "0");
              view.iv_fav.setImageResource(R.drawable.ic_like_feed);
            }
          }
        }
      });
      // Opens comments for the captured post at its bind-time position.
      view.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.comment(feed, position);
          }
        }
      });

      // Unlike the other listeners, this one reads the list at tap time using the bound position,
      // so it passes whatever post holds that index when the tap happens.
      view.iv_save.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.clickSave(feedResponce.getNewsfeeds().get(position), position);
          }
        }
      });

      // A new PowerMenu is built on every tap from the entries captured at bind time; the
      // lifecycle owner is the context when it implements LifecycleOwner and null otherwise.
      view.iv_more.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          powerMenu = new PowerMenu.Builder(context)
              .addItemList(powerMenuItems)
              .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
              .setMenuRadius(10f) // sets the corner radius.
              .setMenuShadow(10f) // sets the shadow.
              .setTextColor(ContextCompat.getColor(context, R.color.black))
              .setTextGravity(Gravity.CENTER_VERTICAL)
              .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
              .setSelectedTextColor(Color.WHITE)
              .setMenuColor(Color.WHITE)
              .setAutoDismiss(true)
              .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null)
              .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
              .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                // entry() maps the shown entry to a call: 0 edit, 1 report post, 2 share, 3 hide,
                // 4 block toggle, 5 report user, 6 delete. Entries 0 to 3 and 6 call feedInterface
                // without a null check, so the interface must be set before a menu can be used.
                @Override
                public void onItemClick(int position1, PowerMenuItem itemObject) {
                  // Turns the tapped row's index into an action code. Example: on another member's
                  // post the third row, report user, has index 2, entry() returns 5, and
                  // ReportUser is called with true.
                  position1 = entry(feed, position1);
                  if (position1 == 0) {
                    powerMenu.dismiss();
                    feedInterface.clickEdit(feed, position);
                  } else if (position1 == 1) {
                    powerMenu.dismiss();
                    feedInterface.clickReport(feed, position);
                  } else if (position1 == 2) {
                    feedInterface.SharePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 3) {
                    feedInterface.HidePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 4) {
                    // Codes 4 and 5 both go to ReportUser and differ only in the boolean: false
                    // for the block or unblock row, true for report user.
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, false);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 5) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, true);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 6) {
                    powerMenu.dismiss();
                    feedInterface.delete(feed, position);
                  }
                }
              }).build();
          // The menu drops down anchored to this row's more icon.
          powerMenu.showAsDropDown(view.iv_more);
        }
      });

      // Up to three liker avatars are shown; a null or empty list hides the whole liker strip, and
      // the like count and heart above still show.
      if (feed.getNewslike() != null) {
        if (feed.getNewslike().size() > 0) {
          view.linLayTotal.setVisibility(View.VISIBLE);
          // With one liker and likeStatus "1", that liker is taken to be the current user, so the
          // picture comes from the stored "userProfile" value instead of the list.
          if (feed.getNewslike().size() == 1) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.GONE);
            view.pro3.setVisibility(View.GONE);
            if (feed.getLikeStatus().equals("1")) {
              Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            }
          } else if (feed.getNewslike().size() == 2) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.GONE);
            Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
          } else {
            // Three or more likers fill all three avatars; the list's first three entries must
            // have non-null user ids for the checks below.
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.VISIBLE);
            if (feed.getLikeStatus().equals("1")) {
              // If the current user liked the post but is not among the first three likers, the
              // first avatar shows the user's own stored picture and the list's first entry is
              // skipped. Example: five likers with the user fifth gives pro1 the user, pro2 entry
              // 1 and pro3 entry 2.
              if (feed.getNewslike().get(0).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(1).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(2).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
              } else {
                Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
              }
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
            }
          }
        } else {
          view.linLayTotal.setVisibility(View.GONE);
        }
      } else {
        view.linLayTotal.setVisibility(View.GONE);
      }

      // The liker strip opens the full list through likeList with the post's newslike list and the
      // bound position.
      view.linLayTotal.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.likeList(feed.getNewslike(), position);
          }
        }
      });

    } else if (holder instanceof MsgImageHolder) {
      // Image rows repeat the text row's header, menu, like and comment logic and add a swipeable
      // picture pager with a position counter.
      ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
      MsgImageHolder view = (MsgImageHolder) holder;
      view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
      view.tv_block_name.setText(feed.getBlockName());
      if (feed.getFeed_status() != null) {
        view.tv_status.setVisibility(View.VISIBLE);
        if (feed.getFeed_status().equals("1")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_pending_background));
        } else if (feed.getFeed_status().equals("0")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_approve_background));
        } else if (feed.getFeed_status().equals("2")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_rejected_background));
        } else {
          view.tv_status.setVisibility(View.GONE);
        }
      } else {
        view.tv_status.setVisibility(View.GONE);
      }
      if (feed.getUserProfilePic().contains("user.png")) {
        view.rlt_char.setVisibility(View.VISIBLE);
        view.cir_profile.setVisibility(View.GONE);
        view.txtChar.setText(feed.getShort_name());
      } else {
        view.rlt_char.setVisibility(View.GONE);
        view.cir_profile.setVisibility(View.VISIBLE);
        Tools.displayImageProfile(context, view.cir_profile, feed.getUserProfilePic());
      }
      view.tv_time_post.setText(feed.getModify_date());
      // This holder's call label is bound to the tvCallUs id, unlike the text and vendor holders,
      // which use tv_call_us.
      view.tvCallUs.setText(preferenceManager.getJSONKeyStringObject("call_us"));
      // For upload type "0" the whole like, comment and save bar is shown and the call button
      // hidden.
      if (feed.getUpload_by_type().equalsIgnoreCase("0")) {
        //consumer
        view.ln_like_comment_save.setVisibility(View.VISIBLE);
        view.lin_like.setVisibility(View.VISIBLE);
        view.linLayTotal.setVisibility(View.VISIBLE);
        view.lin_comment_post.setVisibility(View.VISIBLE);
        view.linCallVendor.setVisibility(View.GONE);
      } else {
        // For other upload types the bar is shown when getIsPostLikeComment() returns true and
        // hidden as a whole otherwise; the call button still follows the mobile number.
        if (String.valueOf(preferenceManager.getIsPostLikeComment()).equals(true) || preferenceManager.getIsPostLikeComment()) {
          view.ln_like_comment_save.setVisibility(View.VISIBLE);
          view.lin_like.setVisibility(View.VISIBLE);
          view.lin_comment_post.setVisibility(View.VISIBLE);
          view.lin_save_post.setVisibility(View.VISIBLE);
        } else {
          view.ln_like_comment_save.setVisibility(View.GONE);
        }
        if (feed.getUser_mobile() != null && feed.getUser_mobile().length() > 0) {
          view.linCallVendor.setVisibility(View.VISIBLE);
        }
      }
      if (feed.getSocietyId().equalsIgnoreCase("0")) {
        view.iv_more.setVisibility(View.GONE);
      } else {
        view.iv_more.setVisibility(View.VISIBLE);
      }
      if (feed.getFeedSave() != null && feed.getFeedSave().equalsIgnoreCase("1")) {
        view.iv_save.setLiked(true);
      } else {
        view.iv_save.setLiked(false);
      }
      // The same entries as the text row, in the same order; entry() repeats this owner test when
      // a row is tapped, so the two must stay in step.
      if (feed.getUserId() != null && feed.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
      } else {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("hide_post")));
        if (!feed.getUserId().equalsIgnoreCase("0")) {
          if (feed.getBlock_status() != null && !feed.getBlock_status().equalsIgnoreCase("0")) {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
          } else {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));
          }
        }
      }
      if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
        view.tv_msg_contain.setContent(feed.getFeedMsg());
        view.tv_msg_contain.setVisibility(View.VISIBLE);
      } else {
        view.tv_msg_contain.setVisibility(View.GONE);
      }

      // The pager shows every entry of feedImg through MyCustomPagerAdapter; passing true to
      // setupWithViewPager makes the tab dots follow later changes to the pager's adapter.
      if (feed.getFeedImg() != null && feed.getFeedImg().size() > 0) {
        final MyCustomPagerAdapter adapter = new MyCustomPagerAdapter(context, feed.getFeedImg(), true);
        view.viewPager.setAdapter(adapter);
        view.tab_layout.setupWithViewPager(view.viewPager, true);
        // A single picture hides both the dots and the counter, since there is nothing to swipe
        // to.
        if (feed.getFeedImg().size() == 1) {
          view.tab_layout.setVisibility(View.GONE);
          view.sliderCount.setVisibility(View.GONE);
        } else {
          view.tab_layout.setVisibility(View.VISIBLE);
          view.sliderCount.setVisibility(View.VISIBLE);
          StringBuilder builder2 = new StringBuilder();
          // The counter is 1-based: with three pictures and the pager at item 0 it reads "1 / 3".
          builder2.append("").append(view.viewPager.getCurrentItem() + 1).append(" / ").append(feed.getFeedImg().size());
          view.sliderCount.setText(builder2.toString());
          view.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
              // Selecting the second page rewrites the counter to "2 / 3"; the total is read from
              // the captured post each time.
              StringBuilder builder1 = new StringBuilder();
              builder1.append("").append(position + 1).append(" / ").append(feed.getFeedImg().size());
              view.sliderCount.setText(builder1.toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
          });
        }
      }
      // Comment text and icon follow the same rule as the text row, with commentStatus deciding
      // the final icon.
      if (feed.getTotalComments() != null && feed.getTotalComments().trim().length() > 0 && !feed.getTotalComments().equalsIgnoreCase("0")) {
        view.tv_comment_count.setText(feed.getTotalComments() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
        view.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
      }

      if (feed.getCommentStatus() != null && !feed.getCommentStatus().equalsIgnoreCase("0")) {
        view.iv_comment.setImageResource(R.drawable.ic_comment_feed);
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
      }

      // Like count and heart follow the text row's rule: the heart shows liked for any likeStatus
      // other than "0".
      if (feed.getNewslike() != null) {
        view.tv_liks_count.setText(feed.getNewslike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
        if (!feed.getLikeStatus().equalsIgnoreCase("0")) {
          view.iv_fav.setImageResource(R.drawable.ic_like_feed);
        } else {
          view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
        }
      } else {
        view.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
        view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
      }

      // Name tap routes to the provider screen for upload type "1" and to profile() otherwise.
      view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });

      view.linCallVendor.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          Tools.callDialer(context,feed.getUser_mobile());
        }
      });
      // Avatar tap uses the same routing as the name.
      view.cir_profile.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });

      // Sends the pre-tap like status and flips the heart at once; the post itself is left for the
      // host to update.
      view.lin_like.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getLikeStatus() != null && feed.getLikeStatus().equalsIgnoreCase("1")) {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "1");
              view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }
          } else {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "0");
              view.iv_fav.setImageResource(R.drawable.ic_like_feed);
            }
          }
        }
      });
      view.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.comment(feed, position);
          }
        }
      });

      // Passes the post found at the bound position when the tap happens, not the captured feed.
      view.iv_save.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.clickSave(feedResponce.getNewsfeeds().get(position), position);
          }
        }
      });

      view.iv_more.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          // Builds the same menu style as the text row from this row's captured entries.
          powerMenu = new PowerMenu.Builder(context)
              .addItemList(powerMenuItems)
              .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
              .setMenuRadius(10f) // sets the corner radius.
              .setMenuShadow(10f) // sets the shadow.
              .setTextColor(ContextCompat.getColor(context, R.color.black))
              .setTextGravity(Gravity.CENTER_VERTICAL)
              .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
              .setSelectedTextColor(Color.WHITE)
              .setMenuColor(Color.WHITE)
              .setAutoDismiss(true)
              .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null)
              .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
              .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                @Override
                public void onItemClick(int position1, PowerMenuItem itemObject) {
                  // Maps the tapped row through entry() exactly as the text row does.
                  position1 = entry(feed, position1);
                  if (position1 == 0) {
                    powerMenu.dismiss();
                    feedInterface.clickEdit(feed, position);
                  } else if (position1 == 1) {
                    powerMenu.dismiss();
                    feedInterface.clickReport(feed, position);
                  } else if (position1 == 2) {
                    feedInterface.SharePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 3) {
                    feedInterface.HidePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 4) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, false);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 5) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, true);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 6) {
                    powerMenu.dismiss();
                    feedInterface.delete(feed, position);
                  }
                }
              }).build();
          powerMenu.showAsDropDown(view.iv_more);
        }
      });

      // Liker avatars follow the text row's rules, including putting the user's own picture first
      // when the user liked but is not among the first three.
      if (feed.getNewslike() != null) {
        if (feed.getNewslike().size() > 0) {
          view.linLayTotal.setVisibility(View.VISIBLE);
          if (feed.getNewslike().size() == 1) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.GONE);
            view.pro3.setVisibility(View.GONE);
            if (feed.getLikeStatus().equals("1")) {
              Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            }
          } else if (feed.getNewslike().size() == 2) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.GONE);
            Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
          } else {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.VISIBLE);
            if (feed.getLikeStatus().equals("1")) {
              if (feed.getNewslike().get(0).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(1).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(2).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());

              } else {
                Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
              }
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
            }
          }
        } else {
          view.linLayTotal.setVisibility(View.GONE);
        }
      } else {
        view.linLayTotal.setVisibility(View.GONE);
      }

      // Opens the full liker list for this post.
      view.linLayTotal.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.likeList(feed.getNewslike(), position);
          }
        }
      });

    } else if (holder instanceof MsgVendoeHolder) {
      // Vendor cards fill the header, then the offer text, optional colours, offer image and
      // provider logo; no like, comment or liker-avatar controls are set up for them.
      ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
      MsgVendoeHolder view = (MsgVendoeHolder) holder;
      view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
      view.tv_block_name.setText(feed.getBlockName());
      if (feed.getFeed_status() != null) {
        view.tv_status.setVisibility(View.VISIBLE);
        if (feed.getFeed_status().equals("1")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_pending_background));
        } else if (feed.getFeed_status().equals("0")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_approve_background));
        } else if (feed.getFeed_status().equals("2")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_rejected_background));
        } else {
          view.tv_status.setVisibility(View.GONE);
        }
      } else {
        view.tv_status.setVisibility(View.GONE);
      }
      if (feed.getUserProfilePic().contains("user.png")) {
        view.rlt_char.setVisibility(View.VISIBLE);
        view.cir_profile.setVisibility(View.GONE);
        view.txtChar.setText(feed.getShort_name());
      } else {
        view.rlt_char.setVisibility(View.GONE);
        view.cir_profile.setVisibility(View.VISIBLE);
        Tools.displayImageProfile(context, view.cir_profile, feed.getUserProfilePic());
      }
      view.tv_time_post.setText(feed.getModify_date());
      view.tvCallUs.setText(preferenceManager.getJSONKeyStringObject("call_us"));
      // The description shows the post message and the provider name shows the block name, both as
      // plain text.
      view.tvDescription.setText(feed.getFeedMsg());
      view.tvSpName.setText(feed.getBlockName());
      // Colours are applied only when both the text and card colour strings are non-empty;
      // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
      // strings it cannot read.
      if (feed.getText_colour() != null && feed.getText_colour().length() > 0 && feed.getCard_colour() != null && feed.getCard_colour().length() > 0) {
        view.tvDescription.setTextColor(Color.parseColor(feed.getText_colour()));
        view.tvSpName.setTextColor(Color.parseColor(feed.getText_colour()));
        view.card_post.setCardBackgroundColor(Color.parseColor(feed.getCard_colour()));
      }
      // The offer image comes from the first feedImg entry, so a vendor post must carry a
      // non-null, non-empty image list; a blank URL skips loading.
      if (feed.getFeedImg().get(0).getFeedImg().trim().length() > 0) {
        Tools.displayImage(context, view.ivOfferImg, feed.getFeedImg().get(0).getFeedImg());
      }
      // The provider logo loads from the poster's profile picture through displayImage, not the
      // profile-picture loader the header avatar uses.
      Tools.displayImage(context, view.IVSpLoGo, feed.getUserProfilePic());

      // Upload type "0" hides the call button; other types show it when a mobile number is
      // present.
      if (feed.getUpload_by_type().equalsIgnoreCase("0")) {
        //consumer
        view.linCallVendor.setVisibility(View.GONE);
      } else {
        if (feed.getUser_mobile() != null && feed.getUser_mobile().length() > 0) {
          view.linCallVendor.setVisibility(View.VISIBLE);
        }
      }

      if (feed.getSocietyId().equalsIgnoreCase("0")) {
        view.iv_more.setVisibility(View.GONE);
      } else {
        view.iv_more.setVisibility(View.VISIBLE);
      }
      if (feed.getFeedSave() != null && feed.getFeedSave().equalsIgnoreCase("1")) {
        view.iv_save.setLiked(true);
      } else {
        view.iv_save.setLiked(false);
      }
      // The same owner and non-owner entries as the other rows, which entry() depends on when a
      // row is tapped.
      if (feed.getUserId() != null && feed.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
      } else {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("hide_post")));
        if (!feed.getUserId().equalsIgnoreCase("0")) {
          if (feed.getBlock_status() != null && !feed.getBlock_status().equalsIgnoreCase("0")) {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
          } else {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));
          }
        }
      }
      // The message also goes into the see-more view, so a non-blank message appears both there
      // and in the description.
      if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
        view.tv_msg_contain.setContent(feed.getFeedMsg());
        view.tv_msg_contain.setVisibility(View.VISIBLE);
      } else {
        view.tv_msg_contain.setVisibility(View.GONE);
      }
      // Name tap routes to the provider screen for upload type "1" and to profile() otherwise.
      view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });

      // Dials the post's mobile number.
      view.linCallVendor.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          Tools.callDialer(context,feed.getUser_mobile());
        }
      });
      // Avatar tap mirrors the name tap.
      view.cir_profile.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });

      // Save passes the post at the bound position as read when the tap happens.
      view.iv_save.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.clickSave(feedResponce.getNewsfeeds().get(position), position);
          }
        }
      });

      view.iv_more.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          // Same menu construction as the other rows, anchored to this card's more icon.
          powerMenu = new PowerMenu.Builder(context)
              .addItemList(powerMenuItems)
              .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
              .setMenuRadius(10f) // sets the corner radius.
              .setMenuShadow(10f) // sets the shadow.
              .setTextColor(ContextCompat.getColor(context, R.color.black))
              .setTextGravity(Gravity.CENTER_VERTICAL)
              .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
              .setSelectedTextColor(Color.WHITE)
              .setMenuColor(Color.WHITE)
              .setAutoDismiss(true)
              .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null)
              .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
              .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                @Override
                public void onItemClick(int position1, PowerMenuItem itemObject) {
                  // The tapped row index goes through entry() before dispatch.
                  position1 = entry(feed, position1);
                  if (position1 == 0) {
                    powerMenu.dismiss();
                    feedInterface.clickEdit(feed, position);
                  } else if (position1 == 1) {
                    powerMenu.dismiss();
                    feedInterface.clickReport(feed, position);
                  } else if (position1 == 2) {
                    feedInterface.SharePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 3) {
                    feedInterface.HidePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 4) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, false);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 5) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, true);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 6) {
                    powerMenu.dismiss();
                    feedInterface.delete(feed, position);
                  }
                }
              }).build();
          powerMenu.showAsDropDown(view.iv_more);
        }
      });

    } else if (holder instanceof MsgVideoHolder) {
      // Video rows repeat the header, menu, like and comment logic and set up an inline player
      // with an optional thumbnail.
      ArrayList<PowerMenuItem> powerMenuItems = new ArrayList<>();
      final MsgVideoHolder view = (MsgVideoHolder) holder;
      view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
      view.tv_block_name.setText(feed.getBlockName());
      if (feed.getFeed_status() != null) {
        view.tv_status.setVisibility(View.VISIBLE);
        if (feed.getFeed_status().equals("1")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_pending_background));
        } else if (feed.getFeed_status().equals("0")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_approve_background));
        } else if (feed.getFeed_status().equals("2")) {
          view.tv_status.setText(feed.getFeed_status_view());
          view.tv_status.setTextColor(ContextCompat.getColor(context, R.color.white));
          view.tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.status_rejected_background));
        } else {
          view.tv_status.setVisibility(View.GONE);
        }
      } else {
        view.tv_status.setVisibility(View.GONE);
      }
      if (feed.getUserProfilePic().contains("user.png")) {
        view.rlt_char.setVisibility(View.VISIBLE);
        view.cir_profile.setVisibility(View.GONE);
        view.txtChar.setText(feed.getShort_name());
      } else {
        view.rlt_char.setVisibility(View.GONE);
        view.cir_profile.setVisibility(View.VISIBLE);
        Tools.displayImageProfile(context, view.cir_profile, feed.getUserProfilePic());
      }
      view.tv_time_post.setText(feed.getModify_date());
      view.tvCallUs.setText(preferenceManager.getJSONKeyStringObject("call_us"));
      // The call listener is set before the button's visibility is decided; the button only shows
      // for non-"0" uploads with a number.
      view.linCallVendor.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          Tools.callDialer(context,feed.getUser_mobile());
        }
      });
      // Upload type "0" hides the call button while keeping the like, totals and comment controls.
      if (feed.getUpload_by_type().equalsIgnoreCase("0")) {
        //consumer
        view.lin_like.setVisibility(View.VISIBLE);
        view.linLayTotal.setVisibility(View.VISIBLE);
        view.lin_comment_post.setVisibility(View.VISIBLE);
        view.linCallVendor.setVisibility(View.GONE);
      } else {
        view.lin_like.setVisibility(View.VISIBLE);
        view.linLayTotal.setVisibility(View.VISIBLE);
        view.lin_comment_post.setVisibility(View.VISIBLE);
        if (feed.getUser_mobile() != null && feed.getUser_mobile().length() > 0) {
          view.linCallVendor.setVisibility(View.VISIBLE);
        }
      }

      if (feed.getSocietyId().equalsIgnoreCase("0")) {
        view.iv_more.setVisibility(View.GONE);
      } else {
        view.iv_more.setVisibility(View.VISIBLE);
      }
      if (feed.getFeedSave() != null && feed.getFeedSave().equalsIgnoreCase("1")) {
        view.iv_save.setLiked(true);
      } else {
        view.iv_save.setLiked(false);
      }
      // The owner test must match the one entry() repeats at tap time, or menu rows would map to
      // the wrong actions.
      if (feed.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
      } else {
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("share_post")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("report_user")));
        powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("hide_post")));
        if (!feed.getUserId().equalsIgnoreCase("0")) {
          if (feed.getBlock_status() != null && !feed.getBlock_status().equalsIgnoreCase("0")) {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("unblock_user")));
          } else {
            powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("block_user")));
          }
        }
      }
      if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
        view.tv_msg_contain.setContent(feed.getFeedMsg());
        view.tv_msg_contain.setVisibility(View.VISIBLE);
      } else {
        view.tv_msg_contain.setVisibility(View.GONE);
      }
      // A thumbnail loads only when videoThumb is longer than 10 characters; shorter or null
      // values skip loading.
      if (feed.getVideoThumb() != null && feed.getVideoThumb().length() > 10) {
        Tools.displayImageViewURL(context, view.jc_video.thumbImageView, feed.getVideoThumb());
      }
      // The post's video URL goes through the proxy, and the player is given the returned URL
      // instead of the raw one.
      String proxyPathVedio = proxy.getProxyUrl(feed.getFeedVideo());
      view.jc_video.setUp(proxyPathVedio, 2, "");
      // Both top bars of the player are hidden, so only the video area shows inside the feed row.
      view.jc_video.layout_top.setVisibility(View.GONE);
      view.jc_video.topContainer.setVisibility(View.GONE);

      // Comment text and icon follow the text row's rule, with commentStatus deciding the final
      // icon.
      if (feed.getTotalComments() != null && feed.getTotalComments().trim().length() > 0 && !feed.getTotalComments().equalsIgnoreCase("0")) {
        view.tv_comment_count.setText(feed.getTotalComments() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
        view.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
      }

      if (feed.getCommentStatus() != null && !feed.getCommentStatus().equalsIgnoreCase("0")) {
        view.iv_comment.setImageResource(R.drawable.ic_comment_feed);
      } else {
        view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
      }
      // Like count and heart follow the text row's rule.
      if (feed.getNewslike() != null) {
        view.tv_liks_count.setText(feed.getNewslike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
        if (!feed.getLikeStatus().equalsIgnoreCase("0")) {
          view.iv_fav.setImageResource(R.drawable.ic_like_feed);
        } else {
          view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
        }
      } else {
        view.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
        view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
      }
      // Name tap routes to the provider screen for upload type "1" and to profile() otherwise.
      view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });
      // Avatar tap mirrors the name tap.
      view.cir_profile.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getUpload_by_type().equalsIgnoreCase("1")) {
            Intent i = new Intent(context, ServiceProviderMoreDetailActivity.class);
            i.putExtra("sp_id", feed.getUserId());
            context.startActivity(i);
          } else {
            if (feedInterface != null) {
              feedInterface.profile(feed.getUserId(), feed.getUserName());
            }
          }
        }
      });
      // Sends the pre-tap like status and flips the heart before the host answers.
      view.lin_like.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feed.getLikeStatus() != null && feed.getLikeStatus().equalsIgnoreCase("1")) {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "1");
              view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }
          } else {
            if (feedInterface != null) {
              feedInterface.like(feed, position, "0");
              view.iv_fav.setImageResource(R.drawable.ic_like_feed);
            }
          }
        }
      });
      // Opens comments for this post at its bind-time position.
      view.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.comment(feed, position);
          }
        }
      });

      // Passes the post at the bound position as read when the tap happens.
      view.iv_save.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.clickSave(feedResponce.getNewsfeeds().get(position), position);
          }
        }
      });

      view.iv_more.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          // Same menu construction as the other rows.
          powerMenu = new PowerMenu.Builder(context)
              .addItemList(powerMenuItems)
              .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT) // Animation start point (TOP | LEFT).
              .setMenuRadius(10f) // sets the corner radius.
              .setMenuShadow(10f) // sets the shadow.
              .setTextColor(ContextCompat.getColor(context, R.color.black))
              .setTextGravity(Gravity.CENTER_VERTICAL)
              .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
              .setSelectedTextColor(Color.WHITE)
              .setMenuColor(Color.WHITE)
              .setAutoDismiss(true)
              .setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null)
              .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
              .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                @Override
                public void onItemClick(int position1, PowerMenuItem itemObject) {
                  // Row index goes through entry() before dispatch, as in the other branches.
                  position1 = entry(feed, position1);
                  if (position1 == 0) {
                    powerMenu.dismiss();
                    feedInterface.clickEdit(feed, position);
                  } else if (position1 == 1) {
                    powerMenu.dismiss();
                    feedInterface.clickReport(feed, position);
                  } else if (position1 == 2) {
                    feedInterface.SharePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 3) {
                    feedInterface.HidePost(feed, position);
                    powerMenu.dismiss();
                  } else if (position1 == 4) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, false);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 5) {
                    if (feedInterface != null) {
                      feedInterface.ReportUser(feed, position, true);
                    }
                    powerMenu.dismiss();
                  } else if (position1 == 6) {
                    powerMenu.dismiss();
                    feedInterface.delete(feed, position);
                  }
                }
              }).build();
          powerMenu.showAsDropDown(view.iv_more);
        }
      });

      // Liker avatars follow the same one, two and three-or-more rules as the text row.
      if (feed.getNewslike() != null) {
        if (feed.getNewslike().size() > 0) {
          view.linLayTotal.setVisibility(View.VISIBLE);
          if (feed.getNewslike().size() == 1) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.GONE);
            view.pro3.setVisibility(View.GONE);
            if (feed.getLikeStatus().equals("1")) {
              Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            }
          } else if (feed.getNewslike().size() == 2) {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.GONE);
            Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
            Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
          } else {
            view.pro1.setVisibility(View.VISIBLE);
            view.pro2.setVisibility(View.VISIBLE);
            view.pro3.setVisibility(View.VISIBLE);
            if (feed.getLikeStatus().equals("1")) {
              if (feed.getNewslike().get(0).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(1).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || feed.getNewslike().get(2).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());

              } else {
                Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
                Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
              }
            } else {
              Tools.displayImageProfile(context, view.pro1, feed.getNewslike().get(0).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro2, feed.getNewslike().get(1).getUserProfilePic());
              Tools.displayImageProfile(context, view.pro3, feed.getNewslike().get(2).getUserProfilePic());
            }
          }
        } else {
          view.linLayTotal.setVisibility(View.GONE);
        }
      } else {
        view.linLayTotal.setVisibility(View.GONE);
      }

      // Opens the full liker list for this post.
      view.linLayTotal.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
          if (feedInterface != null) {
            feedInterface.likeList(feed.getNewslike(), position);
          }
        }
      });
    }

    // ask for the next page when four items are left
    int remaining = feedResponce.getNewsfeeds().size() - position;
    // Only an exact match triggers. Example: with 20 rows, binding position 16 leaves 4 and calls
    // atLast; a list of three rows never reaches 4 and never asks. Rebinding position 16 later
    // calls atLast again.
    if (remaining == 4) {
      if (feedInterface != null) {
        // totalSocietyFeed must hold an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; the last argument is the current filtered row count.
        feedInterface.atLast(true, position, feedResponce.getTotalFeed(), Integer.parseInt(feedResponce.getTotalSocietyFeed()), feedResponce.getPos1(), feedResponce.getNewsfeeds().size());
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The codes must match getItemViewType; any unknown code falls back to the text layout, just
    // as unknown feed types do.
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_msg_text, parent, false);
      return new MsgTextHolder(view);
    } else if (viewType == 1) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_msg_image, parent, false);
      return new MsgImageHolder(view);
    } else if (viewType == 2) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_msg_video, parent, false);
      return new MsgVideoHolder(view);
    } else if (viewType == 3) {
      // Vendor cards use their own offer layout, which MsgVendoeHolder binds.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_endor_msg_image, parent, false);
      return new MsgVendoeHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_msg_text, parent, false);
      return new MsgTextHolder(view);
    }

  }

  @Override
  public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
  }

  /**
   * The id is the row's position, so it follows the row's place in the list rather than the post
   * shown there.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Replaces any earlier host; because listeners read the field at tap time, rows already bound
   * use the new host without a rebind.
   */
  public void setUpInterface(FeedInterface feedInterface) {
    this.feedInterface = feedInterface;
  }

  @SuppressLint({})
  public void upDate(NewsFeedResponse newsFeedResponse) {
    this.feedResponce = filterBlockData(newsFeedResponse);
    notifyDataSetChanged();
  }

  /**
   * Appends the next page after filtering out blocked posts, then updates pos1 and totalFeed from
   * the new page. totalSocietyFeed keeps its earlier value. The rows appended after filtering are
   * notified as inserted at the list's old end; currentPos is not read.
   */
  public void upEndDData(NewsFeedResponse newsFeedResponse, int currentPos) {
    // The old size is taken before appending so the inserted range is exact. Example: 20 rows plus
    // a page of 10 with 1 blocked post gives 9 rows inserted at 20.
    int oldSize = getItemCount();
    // The new rows are added to the existing list, so the list stored in feedResponce must accept
    // addAll.
    this.feedResponce.getNewsfeeds().addAll(filterBlockData(newsFeedResponse).getNewsfeeds());
    this.feedResponce.setPos1(newsFeedResponse.getPos1());
    this.feedResponce.setTotalFeed(newsFeedResponse.getTotalFeed());
    notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
  }

  /**
   * Stores the new save value on the post at pos and rebinds it, so the save button picks it up;
   * for example "1" shows the button as saved.
   */
  public void notifyData(int pos, String feedSave) {
    this.feedResponce.getNewsfeeds().get(pos).setFeedSave(feedSave);
    notifyItemChanged(pos);
  }

  public static class MsgTextHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cir_profile)
    @SuppressLint({})
    public CircularImageView cir_profile;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.iv_more)
    @SuppressLint({})
    public ImageView iv_more;
    @BindView(R.id.iv_save)
    @SuppressLint({})
    public LikeButton iv_save;
    @BindView(R.id.linLayTotal)
    @SuppressLint({})
    public LinearLayout linLayTotal;
    @BindView(R.id.tv_user_name)
    @SuppressLint({})
    public FincasysTextView tv_user_name;
    @BindView(R.id.tv_block_name)
    @SuppressLint({})
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_status)
    @SuppressLint({})
    public FincasysTextView tv_status;
    @BindView(R.id.tv_time_post)
    @SuppressLint({})
    public FincasysTextView tv_time_post;
    /**
     * Bound to the tv_call_us id under the field name call_us.
     */
    @BindView(R.id.tv_call_us)
    @SuppressLint({})
    public FincasysTextView call_us;
    @BindView(R.id.tv_msg_contain)
    @SuppressLint({})
    public SeeMoreTextView tv_msg_contain;
    @BindView(R.id.linCallVendor)
    @SuppressLint({})
    public LinearLayout linCallVendor;
    @BindView(R.id.lin_like)
    @SuppressLint({})
    public LinearLayout lin_like;
    /**
     * The three liker avatars; onBindViewHolder shows one, two or three of them by the size of the
     * like list.
     */
    @BindView(R.id.pro1)
    @SuppressLint({})
    public CircularImageView pro1;
    @BindView(R.id.pro2)
    @SuppressLint({})
    public CircularImageView pro2;
    @BindView(R.id.pro3)
    @SuppressLint({})
    public CircularImageView pro3;
    @BindView(R.id.iv_fav)
    @SuppressLint({})
    public ImageView iv_fav;
    @BindView(R.id.tv_liks_count)
    @SuppressLint({})
    public FincasysTextView tv_liks_count;
    @BindView(R.id.iv_comment)
    @SuppressLint({})
    public ImageView iv_comment;
    @BindView(R.id.tv_comment_count)
    @SuppressLint({})
    public FincasysTextView tv_comment_count;
    @BindView(R.id.lin_save_post)
    @SuppressLint({})
    public LinearLayout lin_save_post;
    @BindView(R.id.lin_comment_post)
    @SuppressLint({})
    public LinearLayout lin_comment_post;

    public MsgTextHolder(@NonNull View itemView) {
      super(itemView);
      // Binding runs in the constructor, so every field is filled before the first
      // onBindViewHolder touches it.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds the views of the image layout, including the pager, its dots and the slide counter.
   */
  @SuppressLint({})
  public static class MsgImageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linCallVendor)
    @SuppressLint({})
    public LinearLayout linCallVendor;
    @BindView(R.id.cir_profile)
    public CircularImageView cir_profile;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.tab_layout)
    @SuppressLint({})
    public TabLayout tab_layout;
    // The pager the image branch fills with MyCustomPagerAdapter and links to tab_layout.
    @BindView(R.id.viewPager)
    @SuppressLint({})
    public HeightWrappingViewPager viewPager;
    @BindView(R.id.iv_more)
    @SuppressLint({})
    public ImageView iv_more;
    @BindView(R.id.iv_save)
    @SuppressLint({})
    public LikeButton iv_save;
    @BindView(R.id.linLayTotal)
    @SuppressLint({})
    public LinearLayout linLayTotal;
    // Wrapper for the like, comment and save bar, which the image branch hides as a whole for some
    // upload types.
    @BindView(R.id.ln_like_comment_save)
    @SuppressLint({})
    public LinearLayout ln_like_comment_save;
    @BindView(R.id.tv_user_name)
    @SuppressLint({})
    public FincasysTextView tv_user_name;
    @BindView(R.id.tv_block_name)
    @SuppressLint({})
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_status)
    @SuppressLint({})
    public FincasysTextView tv_status;
    @BindView(R.id.tv_time_post)
    @SuppressLint({})
    public FincasysTextView tv_time_post;
    // Bound to the tvCallUs id, unlike the text and vendor holders, whose call label uses
    // tv_call_us.
    @BindView(R.id.tvCallUs)
    @SuppressLint({})
    public FincasysTextView tvCallUs;
    @BindView(R.id.tv_msg_contain)
    @SuppressLint({})
    public SeeMoreTextView tv_msg_contain;
    @BindView(R.id.pro1)
    @SuppressLint({})
    public CircularImageView pro1;
    @BindView(R.id.pro2)
    @SuppressLint({})
    public CircularImageView pro2;
    @BindView(R.id.pro3)
    @SuppressLint({})
    public CircularImageView pro3;
    @BindView(R.id.iv_fav)
    @SuppressLint({})
    public ImageView iv_fav;
    @BindView(R.id.tv_liks_count)
    @SuppressLint({})
    public FincasysTextView tv_liks_count;
    @BindView(R.id.iv_comment)
    @SuppressLint({})
    public ImageView iv_comment;
    @BindView(R.id.tv_comment_count)
    @SuppressLint({})
    public FincasysTextView tv_comment_count;
    // Shows the "current / total" slide position when a post has more than one picture.
    @BindView(R.id.sliderCount)
    @SuppressLint({})
    public FincasysTextView sliderCount;
    @BindView(R.id.lin_save_post)
    @SuppressLint({})
    public LinearLayout lin_save_post;
    @BindView(R.id.lin_comment_post)
    @SuppressLint({})
    public LinearLayout lin_comment_post;
    @BindView(R.id.lin_like)
    @SuppressLint({})
    public LinearLayout lin_like;

    public MsgImageHolder(@NonNull View itemView) {
      super(itemView);
      // Fields are bound here, before the first bind of the row.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds the views of the video layout, including the inline player.
   */
  public static class MsgVideoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cir_profile)
    @SuppressLint({})
    public CircularImageView cir_profile;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.iv_more)
    @SuppressLint({})
    public ImageView iv_more;
    @BindView(R.id.iv_save)
    @SuppressLint({})
    public LikeButton iv_save;
    @BindView(R.id.linLayTotal)
    @SuppressLint({})
    public LinearLayout linLayTotal;
    @BindView(R.id.tv_user_name)
    @SuppressLint({})
    public FincasysTextView tv_user_name;
    @BindView(R.id.tv_block_name)
    @SuppressLint({})
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_status)
    @SuppressLint({})
    public FincasysTextView tv_status;
    @BindView(R.id.tv_time_post)
    @SuppressLint({})
    public FincasysTextView tv_time_post;
    @BindView(R.id.tvCallUs)
    @SuppressLint({})
    public FincasysTextView tvCallUs;
    @BindView(R.id.tv_msg_contain)
    @SuppressLint({})
    public SeeMoreTextView tv_msg_contain;
    @BindView(R.id.linCallVendor)
    @SuppressLint({})
    public LinearLayout linCallVendor;
    @BindView(R.id.pro1)
    @SuppressLint({})
    public CircularImageView pro1;
    @BindView(R.id.pro2)
    @SuppressLint({})
    public CircularImageView pro2;
    @BindView(R.id.pro3)
    @SuppressLint({})
    public CircularImageView pro3;
    @BindView(R.id.iv_fav)
    @SuppressLint({})
    public ImageView iv_fav;
    @BindView(R.id.tv_liks_count)
    @SuppressLint({})
    public FincasysTextView tv_liks_count;
    @BindView(R.id.iv_comment)
    @SuppressLint({})
    public ImageView iv_comment;
    @BindView(R.id.tv_comment_count)
    @SuppressLint({})
    public FincasysTextView tv_comment_count;
    @BindView(R.id.lin_save_post)
    @SuppressLint({})
    public LinearLayout lin_save_post;
    @BindView(R.id.lin_comment_post)
    @SuppressLint({})
    public LinearLayout lin_comment_post;
    @BindView(R.id.lin_like)
    @SuppressLint({})
    public LinearLayout lin_like;
    /**
     * The player the video branch sets up with the proxied URL and the optional thumbnail.
     */
    @BindView(R.id.video_view)
    @SuppressLint({})
    public JCVideoPlayerStandard jc_video;

    public MsgVideoHolder(@NonNull View itemView) {
      super(itemView);
      // Fields are bound here, before the first bind of the row.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds the views of the vendor offer layout: provider logo, offer image, name, description and
   * a card whose colours the post may set.
   */
  public static class MsgVendoeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cir_profile)
    @SuppressLint({})
    public CircularImageView cir_profile;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.iv_more)
    @SuppressLint({})
    public ImageView iv_more;
    @BindView(R.id.iv_save)
    @SuppressLint({})
    public LikeButton iv_save;
    @BindView(R.id.tv_user_name)
    @SuppressLint({})
    public FincasysTextView tv_user_name;
    @BindView(R.id.tv_block_name)
    @SuppressLint({})
    public FincasysTextView tv_block_name;
    @BindView(R.id.tv_status)
    @SuppressLint({})
    public FincasysTextView tv_status;
    @BindView(R.id.tv_time_post)
    @SuppressLint({})
    public FincasysTextView tv_time_post;
    /**
     * Bound to the tv_call_us id, the same id the text holder uses for its call label.
     */
    @BindView(R.id.tv_call_us)
    @SuppressLint({})
    public FincasysTextView tvCallUs;
    @BindView(R.id.tv_msg_contain)
    @SuppressLint({})
    public SeeMoreTextView tv_msg_contain;
    @BindView(R.id.linCallVendor)
    @SuppressLint({})
    public LinearLayout linCallVendor;
    @BindView(R.id.iv_sp_logo)
    @SuppressLint({})
    public ImageView IVSpLoGo;
    @BindView(R.id.iv_offer_img)
    @SuppressLint({})
    public ImageView ivOfferImg;
    @BindView(R.id.tv_sp_name)
    @SuppressLint({})
    public FincasysTextView tvSpName;
    @BindView(R.id.tv_description)
    @SuppressLint({})
    public FincasysTextView tvDescription;
    @BindView(R.id.lin_save_post)
    @SuppressLint({})
    public LinearLayout lin_save_post;
    /**
     * The card whose background takes the post's card_colour when both colour strings are present.
     */
    @BindView(R.id.card_post)
    @SuppressLint({})
    public CardView card_post;
    @BindView(R.id.lyt_card)
    @SuppressLint({})
    public LinearLayout lyt_card;

    public MsgVendoeHolder(@NonNull View itemView) {
      super(itemView);
      // Fields are bound here, before the first bind of the row.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * The call of the menu entry at that position in the menu built for the post: one's own post
   * shows edit, delete, share (0, 6, 2), another member's report post, share, report user, hide
   * and block (1, 2, 5, 3, 4).
   */
  private int entry(NewsFeedResponse.Newsfeed feed, int position) {
    // The owner test is made at tap time against the current registered user id. For another
    // member's post with user id "0" the menu has four rows, so indices 0 to 3 give 1, 2, 5 and 3.
    // An index past the array's end throws ArrayIndexOutOfBoundsException, so the menu lists and
    // these arrays must keep the same length and order.
    return (feed.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ? new int[]{0, 6, 2} : new int[]{1, 2, 5, 3, 4})[position];
  }

  /**
   * Implemented by the host screen; the adapter calls it from click listeners and from binding,
   * and never passes a null post.
   */
  public interface FeedInterface {
    /**
     * The adapter passes "1" as the last argument when the post was liked before the tap and "0"
     * otherwise.
     */
    void like(NewsFeedResponse.Newsfeed feed, int pos, String b);

    /**
     * Called for posts whose upload type is not "1"; type "1" opens the provider screen instead.
     */
    void profile(String USERID, String USERNAME);

    /**
     * Receives the post's full liker list and the row's bind-time position.
     */
    void likeList(List<NewsFeedResponse.Like> newslike, int position);

    /**
     * Called from the comment control of text, image and video rows.
     */
    void comment(NewsFeedResponse.Newsfeed newsfeed, int pos);

    /**
     * Reached from the owner's menu, whose second row maps to code 6.
     */
    void delete(NewsFeedResponse.Newsfeed feed, int position);

    /**
     * Receives the post found at the given position when the save tap happens.
     */
    void clickSave(NewsFeedResponse.Newsfeed feed, int position);

    /**
     * isBLock is true for the report user entry and false for the block entry.
     */
    void ReportUser(NewsFeedResponse.Newsfeed feed, int position, boolean isBLock);

    /**
     * Reached from the first row of a non-owner's menu, code 1.
     */
    void clickReport(NewsFeedResponse.Newsfeed feed, int position);

    /**
     * Reached from the first row of the owner's menu, code 0.
     */
    void clickEdit(NewsFeedResponse.Newsfeed feed, int position);

    void playVid(ScalableVideoView scalViewPlayList, ImageView playView);

    /**
     * Reached from the share row of either menu, code 2; the adapter passes the row's bind-time
     * position.
     */
    void SharePost(NewsFeedResponse.Newsfeed feed, int i);

    /**
     * Reached only from a non-owner's menu, code 3.
     */
    void HidePost(NewsFeedResponse.Newsfeed feed, int position);

    void fullVideoView(ScalableVideoView scalViewPlayList, String url);

    /**
     * The adapter always passes true as endList, with the bound position, totalFeed,
     * totalSocietyFeed parsed to an int, pos1 and the current filtered row count.
     */
    void atLast(boolean endList, int position, String totalPost, int totalSelfPost, int pos1, int totalShow);
  }

  /** Named bases of the more-menu click listeners, as NewsFeedMenuClickListener casts them. */
  abstract static class TextPostMoreClickListener extends OnSingleClickListener {
    /**
     * The adapter the listener works against, set once at construction.
     */
    final NewsFeedAdaptorNew adaptor;

    /**
     * Stores the adapter given by the subclass constructor.
     */
    TextPostMoreClickListener(NewsFeedAdaptorNew adaptor) {
      this.adaptor = adaptor;
    }
  }

  /**
   * Passes the adapter up unchanged and declares no click behaviour of its own.
   */
  abstract static class ImagePostMoreClickListener extends TextPostMoreClickListener {
    ImagePostMoreClickListener(NewsFeedAdaptorNew adaptor) {
      super(adaptor);
    }
  }

  /**
   * Passes the adapter up unchanged, like the image and video variants.
   */
  abstract static class VendorPostMoreClickListener extends TextPostMoreClickListener {
    VendorPostMoreClickListener(NewsFeedAdaptorNew adaptor) {
      super(adaptor);
    }
  }

  /**
   * Passes the adapter up unchanged; all four bases share the single adaptor field.
   */
  abstract static class VideoPostMoreClickListener extends TextPostMoreClickListener {
    VideoPostMoreClickListener(NewsFeedAdaptorNew adaptor) {
      super(adaptor);
    }
  }
}
