/*
 * Wires up TicketViewActivity in one constructor call. Forty-one fields are found by id and cast,
 * covering the drawer, the player list, a five-by-four grid of TextViews, the question and answer
 * text, the rule list, the timer views and the claim bottom sheet. Three views get click listeners
 * that call iv_back(), onClickFloatingActionButton() and oncancel_btn(). unbind() undoes all this
 * exactly once: it nulls target, then every field, then removes the three listeners.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.valrorio.KBG.CircularSeekBar;
import com.valrorio.R;

/**
 * Binds TicketViewActivity's annotated views and click handlers by id (written by hand in the form
 * ButterKnife generates); every id must exist in the bound layout, or binding throws.
 */
public class TicketViewActivity_ViewBinding implements Unbinder {
  private TicketViewActivity target;

  /**
   * These are references to the three clickable views, kept only so unbind() can detach their
   * listeners.
   */
  private View viewiv_back;
  private View viewfab;
  /**
   * This is the same view as target.cancelBtn, but it is kept here because unbind nulls that field
   * before it detaches the listeners.
   */
  private View viewcancel_btn;

  @UiThread
  public TicketViewActivity_ViewBinding(TicketViewActivity target) {
    // The decor view is the search root, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketViewActivity_ViewBinding(final TicketViewActivity target, View source) {
    this.target = target;

    View view;
    // Several field names differ from their ids: ViewUser comes from iv_viewUser, drawer from
    // drawer_layout, Qus from Question, Ans from Answer, Ticketdisable from disable,
    // claimruelbottomsheet from claimRuleBottomSheet and cancelBtn from cancel_btn. A rename on
    // either side must keep these pairs matched.
    target.ViewUser = Utils.findRequiredViewAsType(source, R.id.iv_viewUser, "field 'ViewUser'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.joinRoomUserList = Utils.findRequiredViewAsType(source, R.id.joinRoomUserList, "field 'joinRoomUserList'", RecyclerView.class);
    // The twenty grid cells follow the id pattern One_Of_One through Five_Of_Four. Each id is
    // looked up separately, so the layout must hold all twenty or binding throws at the first one
    // missing.
    target.OneOfOne = Utils.findRequiredViewAsType(source, R.id.One_Of_One, "field 'OneOfOne'", TextView.class);
    target.OneOfTwo = Utils.findRequiredViewAsType(source, R.id.One_Of_Two, "field 'OneOfTwo'", TextView.class);
    target.OneOfThree = Utils.findRequiredViewAsType(source, R.id.One_Of_Three, "field 'OneOfThree'", TextView.class);
    target.OneOfFour = Utils.findRequiredViewAsType(source, R.id.One_Of_Four, "field 'OneOfFour'", TextView.class);
    target.TwoOfOne = Utils.findRequiredViewAsType(source, R.id.Two_Of_One, "field 'TwoOfOne'", TextView.class);
    target.TwoOfTwo = Utils.findRequiredViewAsType(source, R.id.Two_Of_Two, "field 'TwoOfTwo'", TextView.class);
    target.TwoOfThree = Utils.findRequiredViewAsType(source, R.id.Two_Of_Three, "field 'TwoOfThree'", TextView.class);
    target.TwoOfFour = Utils.findRequiredViewAsType(source, R.id.Two_Of_Four, "field 'TwoOfFour'", TextView.class);
    target.ThreeOfOne = Utils.findRequiredViewAsType(source, R.id.Three_Of_One, "field 'ThreeOfOne'", TextView.class);
    target.ThreeOfTwo = Utils.findRequiredViewAsType(source, R.id.Three_Of_Two, "field 'ThreeOfTwo'", TextView.class);
    target.ThreeOfThree = Utils.findRequiredViewAsType(source, R.id.Three_Of_Three, "field 'ThreeOfThree'", TextView.class);
    target.ThreeOfFour = Utils.findRequiredViewAsType(source, R.id.Three_Of_Four, "field 'ThreeOfFour'", TextView.class);
    target.FourOfOne = Utils.findRequiredViewAsType(source, R.id.Four_Of_One, "field 'FourOfOne'", TextView.class);
    target.FourOfTwo = Utils.findRequiredViewAsType(source, R.id.Four_Of_Two, "field 'FourOfTwo'", TextView.class);
    target.FourOfThree = Utils.findRequiredViewAsType(source, R.id.Four_Of_Three, "field 'FourOfThree'", TextView.class);
    target.FourOfFour = Utils.findRequiredViewAsType(source, R.id.Four_Of_Four, "field 'FourOfFour'", TextView.class);
    target.FiveOfOne = Utils.findRequiredViewAsType(source, R.id.Five_Of_One, "field 'FiveOfOne'", TextView.class);
    target.FiveOfTwo = Utils.findRequiredViewAsType(source, R.id.Five_Of_Two, "field 'FiveOfTwo'", TextView.class);
    target.FiveOfThree = Utils.findRequiredViewAsType(source, R.id.Five_Of_Three, "field 'FiveOfThree'", TextView.class);
    target.FiveOfFour = Utils.findRequiredViewAsType(source, R.id.Five_Of_Four, "field 'FiveOfFour'", TextView.class);
    target.Qus = Utils.findRequiredViewAsType(source, R.id.Question, "field 'Qus'", TextView.class);
    target.txtQusCounter = Utils.findRequiredViewAsType(source, R.id.txtQusCounter, "field 'txtQusCounter'", TextView.class);
    target.Ans = Utils.findRequiredViewAsType(source, R.id.Answer, "field 'Ans'", TextView.class);
    target.ruleRecycler = Utils.findRequiredViewAsType(source, R.id.ruleRecycler, "field 'ruleRecycler'", RecyclerView.class);
    target.GameTimer = Utils.findRequiredViewAsType(source, R.id.GameTimer, "field 'GameTimer'", TextView.class);
    // This view must be a CircularSeekBar in the layout; findRequiredViewAsType throws if the view
    // under timeSeekBar is of another class.
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", CircularSeekBar.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.Ticketdisable = Utils.findRequiredViewAsType(source, R.id.disable, "field 'Ticketdisable'", LinearLayout.class);
    target.lin_plyer_view = Utils.findRequiredViewAsType(source, R.id.lin_plyer_view, "field 'lin_plyer_view'", LinearLayout.class);
    target.claimruelbottomsheet = Utils.findRequiredViewAsType(source, R.id.claimRuleBottomSheet, "field 'claimruelbottomsheet'", FrameLayout.class);
    // cancel_btn is bound twice, here as the ImageView field cancelBtn and below as the click
    // source for oncancel_btn(), so both names refer to the same view.
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    target.txt_no_of_player = Utils.findRequiredViewAsType(source, R.id.txt_no_of_player, "field 'txt_no_of_player'", TextView.class);
    target.tv_player = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tv_player'", TextView.class);
    target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'", TextView.class);
    target.tv_later_ans = Utils.findRequiredViewAsType(source, R.id.tv_later_ans, "field 'tv_later_ans'", TextView.class);
    target.tvClaimTicket = Utils.findRequiredViewAsType(source, R.id.tvClaimTicket, "field 'tvClaimTicket'", TextView.class);
    target.tvHousieOver = Utils.findRequiredViewAsType(source, R.id.tvHousieOver, "field 'tvHousieOver'", TextView.class);
    target.tvSecondsTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondsTitle, "field 'tvSecondsTitle'", TextView.class);
    // iv_back has no field and is bound only for its click, and the same is true of fab.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewiv_back = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // once more, so a fast double tap on back or cancel reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClickFloatingActionButton'");
    viewfab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloatingActionButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'oncancel_btn'");
    viewcancel_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncancel_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketViewActivity target = this.target;
    // A second call throws. target is copied to a local and the field is nulled first, which marks
    // the binding as cleared before any view is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on its views, so any use of them after unbind
    // fails with a null reference.
    target.ViewUser = null;
    target.drawer = null;
    target.joinRoomUserList = null;
    target.OneOfOne = null;
    target.OneOfTwo = null;
    target.OneOfThree = null;
    target.OneOfFour = null;
    target.TwoOfOne = null;
    target.TwoOfTwo = null;
    target.TwoOfThree = null;
    target.TwoOfFour = null;
    target.ThreeOfOne = null;
    target.ThreeOfTwo = null;
    target.ThreeOfThree = null;
    target.ThreeOfFour = null;
    target.FourOfOne = null;
    target.FourOfTwo = null;
    target.FourOfThree = null;
    target.FourOfFour = null;
    target.FiveOfOne = null;
    target.FiveOfTwo = null;
    target.FiveOfThree = null;
    target.FiveOfFour = null;
    target.Qus = null;
    target.txtQusCounter = null;
    target.Ans = null;
    target.ruleRecycler = null;
    target.GameTimer = null;
    target.timeSeekBar = null;
    target.tvSeconds = null;
    target.Ticketdisable = null;
    target.lin_plyer_view = null;
    target.claimruelbottomsheet = null;
    target.cancelBtn = null;
    target.txt_no_of_player = null;
    target.tv_player = null;
    target.tv_claim = null;
    target.tv_later_ans = null;
    target.tvClaimTicket = null;
    target.tvHousieOver = null;
    target.tvSecondsTitle = null;

    // Each listener captures target, so detaching it stops the view from referring to the
    // activity; the view references are then dropped as well.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
    viewfab.setOnClickListener(null);
    viewfab = null;
    viewcancel_btn.setOnClickListener(null);
    viewcancel_btn = null;
  }
}
