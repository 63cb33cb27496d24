/*
 * Connects the views of KBGNewActivity's inflated layout to its fields and routes their clicks to
 * its handler methods. The constructor looks up each id in a source view and stores the typed view
 * in the activity's field. For each clickable view it also keeps the view in a private field and
 * attaches a debounced listener that calls the matching method on the activity. unbind reverses
 * this and may run only once: it nulls the activity's fields, removes each listener and drops the
 * kept views.
 */
package com.valrorio.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class KBGNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to reject a second call.
   */
  private KBGNewActivity target;

  /**
   * Each of these view fields keeps a clickable view only so unbind can remove its listener; views
   * without a click handler are not kept here.
   */
  private View ivBackView;

  private View llAnsOneView;

  private View llAnsThreeView;

  private View llAnsTwoView;

  private View llAnsFourView;

  private View tvFiftyFiftyView;

  private View ivAudiencePollView;

  private View ivPhoneFriendView;

  private View ivSwapQuestionView;

  @UiThread
  public KBGNewActivity_ViewBinding(KBGNewActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KBGNewActivity_ViewBinding(final KBGNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    // castView checks that the found view is an ImageView and throws otherwise, naming the field
    // in the message.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener collapses rapid repeated taps into one handler call; each anonymous
    // listener holds the final target activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does lookup and cast in one
    // step, and they are not kept in a private field.
    target.tvGameStartIn = Utils.findRequiredViewAsType(source, R.id.tvGameStartIn, "field 'tvGameStartIn'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    // The click method named in the description, setLlAnsOne, is the one invoked below, while the
    // other answer rows call methods named like their fields.
    view = Utils.findRequiredView(source, R.id.llAnsOne, "field 'llAnsOne' and method 'setLlAnsOne'");
    target.llAnsOne = Utils.castView(view, R.id.llAnsOne, "field 'llAnsOne'", LinearLayout.class);
    llAnsOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLlAnsOne();
      }
    });
    target.tvAnsOne = Utils.findRequiredViewAsType(source, R.id.tvAnsOne, "field 'tvAnsOne'", FincasysTextView.class);
    // Binding order does not matter here, because each lookup is independent of the others.
    view = Utils.findRequiredView(source, R.id.llAnsThree, "field 'llAnsThree' and method 'llAnsThree'");
    target.llAnsThree = Utils.castView(view, R.id.llAnsThree, "field 'llAnsThree'", LinearLayout.class);
    llAnsThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsThree();
      }
    });
    target.tvAnsThree = Utils.findRequiredViewAsType(source, R.id.tvAnsThree, "field 'tvAnsThree'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.llAnsTwo, "field 'llAnsTwo' and method 'llAnsTwo'");
    target.llAnsTwo = Utils.castView(view, R.id.llAnsTwo, "field 'llAnsTwo'", LinearLayout.class);
    llAnsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsTwo();
      }
    });
    target.llData = Utils.findRequiredViewAsType(source, R.id.llData, "field 'llData'", LinearLayout.class);
    target.progressQuestion = Utils.findRequiredViewAsType(source, R.id.progressQuestion, "field 'progressQuestion'", ProgressBar.class);
    target.tvAnsTwo = Utils.findRequiredViewAsType(source, R.id.tvAnsTwo, "field 'tvAnsTwo'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.llAnsFour, "field 'llAnsFour' and method 'llAnsFour'");
    target.llAnsFour = Utils.castView(view, R.id.llAnsFour, "field 'llAnsFour'", LinearLayout.class);
    llAnsFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAnsFour();
      }
    });
    target.llStartTimer = Utils.findRequiredViewAsType(source, R.id.llStartTimer, "field 'llStartTimer'", LinearLayout.class);
    target.tvAnsFour = Utils.findRequiredViewAsType(source, R.id.tvAnsFour, "field 'tvAnsFour'", FincasysTextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
    // The layout must hold a CircularSeekBar at this id or the cast throws.
    target.timeSeekBar = Utils.findRequiredViewAsType(source, R.id.timeSeekBar, "field 'timeSeekBar'", CircularSeekBar.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rvPoints, "field 'rvPoints'", RecyclerView.class);
    target.tvQCounter = Utils.findRequiredViewAsType(source, R.id.tvQCounter, "field 'tvQCounter'", TextView.class);
    target.tvGameStartTime = Utils.findRequiredViewAsType(source, R.id.tvGameStartTime, "field 'tvGameStartTime'", TextView.class);
    // Although named like a text view, this field is cast to ImageView, so the layout must hold an
    // ImageView at this id.
    view = Utils.findRequiredView(source, R.id.tvFiftyFifty, "field 'tvFiftyFifty' and method 'tvFiftyFifty'");
    target.tvFiftyFifty = Utils.castView(view, R.id.tvFiftyFifty, "field 'tvFiftyFifty'", ImageView.class);
    tvFiftyFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFiftyFifty();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudiencePoll, "field 'ivAudiencePoll' and method 'ivAudiencePoll'");
    target.ivAudiencePoll = Utils.castView(view, R.id.ivAudiencePoll, "field 'ivAudiencePoll'", ImageView.class);
    ivAudiencePollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivAudiencePoll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhoneFriend, "field 'ivPhoneFriend' and method 'ivPhoneFriend'");
    target.ivPhoneFriend = Utils.castView(view, R.id.ivPhoneFriend, "field 'ivPhoneFriend'", ImageView.class);
    ivPhoneFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPhoneFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwapQuestion, "field 'ivSwapQuestion' and method 'ivSwapQuestion'");
    target.ivSwapQuestion = Utils.castView(view, R.id.ivSwapQuestion, "field 'ivSwapQuestion'", ImageView.class);
    ivSwapQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSwapQuestion();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSecondsTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondsTitle, "field 'tvSecondsTitle'", TextView.class);
    target.iv_user_profile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'iv_user_profile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KBGNewActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null kept views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding already reads as unbound if anything below
    // throws.
    this.target = null;

    // Nulling each bound field lets the views be released with the layout, and any later use in
    // the activity meets null.
    target.ivBack = null;
    target.tvGameStartIn = null;
    target.tvQuestion = null;
    target.llAnsOne = null;
    target.tvAnsOne = null;
    target.llAnsThree = null;
    target.tvAnsThree = null;
    target.llAnsTwo = null;
    target.llData = null;
    target.progressQuestion = null;
    target.tvAnsTwo = null;
    target.llAnsFour = null;
    target.llStartTimer = null;
    target.tvAnsFour = null;
    target.rlTime = null;
    target.timeSeekBar = null;
    target.tvSeconds = null;
    target.rvPoints = null;
    target.tvQCounter = null;
    target.tvGameStartTime = null;
    target.tvFiftyFifty = null;
    target.ivAudiencePoll = null;
    target.ivPhoneFriend = null;
    target.ivSwapQuestion = null;
    target.tvUserName = null;
    target.tvSecondsTitle = null;
    target.iv_user_profile = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the kept views
    // no longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAnsOneView.setOnClickListener(null);
    llAnsOneView = null;
    llAnsThreeView.setOnClickListener(null);
    llAnsThreeView = null;
    llAnsTwoView.setOnClickListener(null);
    llAnsTwoView = null;
    llAnsFourView.setOnClickListener(null);
    llAnsFourView = null;
    tvFiftyFiftyView.setOnClickListener(null);
    tvFiftyFiftyView = null;
    ivAudiencePollView.setOnClickListener(null);
    ivAudiencePollView = null;
    ivPhoneFriendView.setOnClickListener(null);
    ivPhoneFriendView = null;
    ivSwapQuestionView.setOnClickListener(null);
    ivSwapQuestionView = null;
  }
}
