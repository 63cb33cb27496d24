/*
 * Connects a PaymentFetchDataActivity to the views in its inflated layout, and later releases
 * them. Construction looks up each view by its resource id under a root view and checks that the
 * view exists and has the expected class. It then writes the view straight into a field of the
 * activity. unbind() reverses this by nulling the same fields and dropping its own reference to
 * the activity. Calls must follow a fixed order: bind once after the layout is in place, then
 * unbind at most once, because a second unbind throws.
 */
package com.valrorio.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

/**
 * Implements Butter Knife's Unbinder, so a caller can keep this object as an Unbinder and release
 * the bindings without knowing the concrete type.
 */
public class PaymentFetchDataActivity_ViewBinding implements Unbinder {
  /**
   * This is the only state. It is non-null from construction until unbind() runs, and unbind()
   * uses it to tell a first call from a repeated one.
   */
  private PaymentFetchDataActivity target;

  /**
   * This is the convenience path. It searches the whole window from its decor view, so the
   * activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public PaymentFetchDataActivity_ViewBinding(PaymentFetchDataActivity target) {
    // Delegating keeps a single lookup routine, so both constructors bind exactly the same set of
    // fields.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFetchDataActivity_ViewBinding(PaymentFetchDataActivity target, View source) {
    // The target is stored before any lookup so that unbind() can reach it later. If a lookup
    // below throws, construction stops, and fields already assigned stay set on the activity.
    this.target = target;

    // Each call finds the view with the given id inside source and casts it to the class passed
    // last. A missing view, or one of an unrelated class, raises an exception whose message
    // includes the quoted description. So a layout without this button fails here instead of later
    // with a null field.
    target.paymentFetchDataActivityFBPay = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityFBPay, "field 'paymentFetchDataActivityFBPay'", FincasysButton.class);
    target.paymentFetchDataActivityTVPaymentFor = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPaymentFor, "field 'paymentFetchDataActivityTVPaymentFor'", FincasysTextView.class);
    target.paymentFetchDataActivityTVPaymentAmount = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPaymentAmount, "field 'paymentFetchDataActivityTVPaymentAmount'", FincasysTextView.class);
    // The payment options follow a repeated pattern: a RadioButton, an ImageView and a description
    // text per option, plus a LinearLayout container bound elsewhere in the list. Each lookup is
    // independent, so their order does not matter.
    target.paymentFetchDataActivityRBPayUMoneyPayType = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBPayUMoneyPayType, "field 'paymentFetchDataActivityRBPayUMoneyPayType'", RadioButton.class);
    target.paymentFetchDataActivityIVPayUMoneyImage = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPayUMoneyImage, "field 'paymentFetchDataActivityIVPayUMoneyImage'", ImageView.class);
    target.paymentFetchDataActivityIVPayUMoneyDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPayUMoneyDescription, "field 'paymentFetchDataActivityIVPayUMoneyDescription'", FincasysTextView.class);
    target.paymentFetchDataActivityLLPayUMoney = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLPayUMoney, "field 'paymentFetchDataActivityLLPayUMoney'", LinearLayout.class);
    target.paymentFetchDataActivityRBRazorPayPayType = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBRazorPayPayType, "field 'paymentFetchDataActivityRBRazorPayPayType'", RadioButton.class);
    target.paymentFetchDataActivityRBPhonePayPayType = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBPhonePayPayType, "field 'paymentFetchDataActivityRBPhonePayPayType'", RadioButton.class);
    target.paymentFetchDataActivityIVRazorPayImage = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVRazorPayImage, "field 'paymentFetchDataActivityIVRazorPayImage'", ImageView.class);
    target.paymentFetchDataActivityIVPhonePayImage = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPhonePayImage, "field 'paymentFetchDataActivityIVPhonePayImage'", ImageView.class);
    target.paymentFetchDataActivityIVRazorPayDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVRazorPayDescription, "field 'paymentFetchDataActivityIVRazorPayDescription'", FincasysTextView.class);
    target.paymentFetchDataActivityIVPhonePayDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPhonePayDescription, "field 'paymentFetchDataActivityIVPhonePayDescription'", FincasysTextView.class);
    // The wallet balance text is bound with the same required lookup, so the layout must contain
    // it even when no wallet is shown.
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance, "field 'tvWalletBalance'", FincasysTextView.class);
    target.paymentFetchDataActivityLLRazorPay = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLRazorPay, "field 'paymentFetchDataActivityLLRazorPay'", LinearLayout.class);
    target.paymentFetchDataActivityLLPhonePay = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLPhonePay, "field 'paymentFetchDataActivityLLPhonePay'", LinearLayout.class);
    // Only the RecyclerView itself is bound here. Nothing in this class sets an adapter or layout
    // manager on it.
    target.paymentFetchDataActivityRVUPI = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRVUPI, "field 'paymentFetchDataActivityRVUPI'", RecyclerView.class);
    target.paymentFetchDataActivityLLUPI = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLUPI, "field 'paymentFetchDataActivityLLUPI'", LinearLayout.class);
    // The scroll container and the loading layout are both bound, but no visibility is changed
    // here. Whatever state the layout declares is what shows at first.
    target.paymentFetchDataActivityNVData = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityNVData, "field 'paymentFetchDataActivityNVData'", NestedScrollView.class);
    target.paymentFetchDataActivityLLLoading = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLLoading, "field 'paymentFetchDataActivityLLLoading'", LinearLayout.class);
    target.paymentFetchDataActivityTVUPIRemark = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVUPIRemark, "field 'paymentFetchDataActivityTVUPIRemark'", FincasysTextView.class);
    target.paymentFetchDataActivityLLPaytm = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLPaytm, "field 'paymentFetchDataActivityLLPaytm'", LinearLayout.class);
    target.paymentFetchDataActivityLLPaytmFull = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLPaytmFull, "field 'paymentFetchDataActivityLLPaytmFull'", LinearLayout.class);
    target.paymentFetchDataActivityRBYourUPI = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBYourUPI, "field 'paymentFetchDataActivityRBYourUPI'", RadioButton.class);
    // The checkbox is requested as android.widget.CheckBox. Any subclass passes the cast, while
    // another kind of compound button does not.
    target.chbUseWallet = Utils.findRequiredViewAsType(source, R.id.chbUseWallet, "field 'chbUseWallet'", CheckBox.class);
    target.linCustomViewUpi = Utils.findRequiredViewAsType(source, R.id.linCustomViewUpi, "field 'linCustomViewUpi'", LinearLayout.class);
    // The platform widgets (EditText, CheckBox, ImageView) and the app's FincasysTextView are
    // mixed in one list. Each lookup accepts the given class or any subclass of it.
    target.etUPIId = Utils.findRequiredViewAsType(source, R.id.etUPIId, "field 'etUPIId'", EditText.class);
    target.tvVerifyUpi = Utils.findRequiredViewAsType(source, R.id.tvVerifyUpi, "field 'tvVerifyUpi'", FincasysTextView.class);
    // rel_wallet_view is cast to LinearLayout, so the element with that id must be a LinearLayout
    // or a subclass.
    target.rel_wallet_view = Utils.findRequiredViewAsType(source, R.id.rel_wallet_view, "field 'rel_wallet_view'", LinearLayout.class);
    target.lyt_no_UPI_app = Utils.findRequiredViewAsType(source, R.id.lyt_no_UPI_app, "field 'lyt_no_UPI_app'", LinearLayout.class);
    target.paymentFetchDataActivityLLCCAvenue = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLCCAvenue, "field 'paymentFetchDataActivityLLCCAvenue'", LinearLayout.class);
    target.paymentFetchDataActivityRBCCAvenue = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBCCAvenue, "field 'paymentFetchDataActivityRBCCAvenue'", RadioButton.class);
    target.paymentFetchDataActivityIVCCAvenue = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVCCAvenue, "field 'paymentFetchDataActivityIVCCAvenue'", ImageView.class);
    target.paymentFetchDataActivityCCAvenueDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityCCAvenueDescription, "field 'paymentFetchDataActivityCCAvenueDescription'", FincasysTextView.class);
    target.paymentFetchDataActivityCCAvenueRemark = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityCCAvenueRemark, "field 'paymentFetchDataActivityCCAvenueRemark'", FincasysTextView.class);
    // The toolbar is androidx.appcompat's Toolbar, not android.widget.Toolbar. A layout that uses
    // the platform widget would fail this cast, because neither class extends the other.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // tvProcess is requested as a plain TextView, so any TextView subclass in the layout passes
    // the check.
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tvProcess, "field 'tvProcess'", TextView.class);
    target.paymentFetchDataActivityTVViewAmount = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVViewAmount, "field 'paymentFetchDataActivityTVViewAmount'", FincasysTextView.class);
    target.paymentFetchDataActivityTVWalletUseAmount = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVWalletUseAmount, "field 'paymentFetchDataActivityTVWalletUseAmount'", FincasysTextView.class);
    target.paymentFetchDataActivityLinViewAmount = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLinViewAmount, "field 'paymentFetchDataActivityLinViewAmount'", LinearLayout.class);
    target.paymentFetchDataActivityLinWalletUseAmount = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLinWalletUseAmount, "field 'paymentFetchDataActivityLinWalletUseAmount'", LinearLayout.class);
    target.paymentFetchDataActivityTVPaymentSummary = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPaymentSummary, "field 'paymentFetchDataActivityTVPaymentSummary'", FincasysTextView.class);
    target.paymentFetchDataActivityTVPaymentAmountView = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPaymentAmountView, "field 'paymentFetchDataActivityTVPaymentAmountView'", FincasysTextView.class);
    // The amount and summary texts are all FincasysTextView. If the layout declares one as a plain
    // TextView, the lookup throws, naming the field from the description string.
    target.paymentFetchDataActivityTVPayableAmountView = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPayableAmountView, "field 'paymentFetchDataActivityTVPayableAmountView'", FincasysTextView.class);
    target.paymentFetchDataActivityTVWalletAmountAppliedView = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVWalletAmountAppliedView, "field 'paymentFetchDataActivityTVWalletAmountAppliedView'", FincasysTextView.class);
    target.paymentFetchDataActivityTVPaymentForView = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityTVPaymentForView, "field 'paymentFetchDataActivityTVPaymentForView'", FincasysTextView.class);
    target.paymentFetchDataActivityLLFlutterWave = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLFlutterWave, "field 'paymentFetchDataActivityLLFlutterWave'", LinearLayout.class);
    target.paymentFetchDataActivityRBFlutterWavePayType = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBFlutterWavePayType, "field 'paymentFetchDataActivityRBFlutterWavePayType'", RadioButton.class);
    target.paymentFetchDataActivityIVFlutterWaveImage = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVFlutterWaveImage, "field 'paymentFetchDataActivityIVFlutterWaveImage'", ImageView.class);
    target.paymentFetchDataActivityIVFlutterWaveDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVFlutterWaveDescription, "field 'paymentFetchDataActivityIVFlutterWaveDescription'", FincasysTextView.class);
    target.paymentFetchDataActivityRBPaytmPayType = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityRBPaytmPayType, "field 'paymentFetchDataActivityRBPaytmPayType'", RadioButton.class);
    target.paymentFetchDataActivityIVPaytmImage = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPaytmImage, "field 'paymentFetchDataActivityIVPaytmImage'", ImageView.class);
    target.paymentFetchDataActivityIVPaytmDescription = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPaytmDescription, "field 'paymentFetchDataActivityIVPaytmDescription'", FincasysTextView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
    // The no-payment layout is bound like the rest. Showing or hiding it is not done in this
    // class.
    target.paymentFetchDataActivityLLNoPayment = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLNoPayment, "field 'paymentFetchDataActivityLLNoPayment'", LinearLayout.class);
    target.paymentFetchDataActivityIVPaytmRemark = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityIVPaytmRemark, "field 'paymentFetchDataActivityIVPaytmRemark'", FincasysTextView.class);
    // The id here is tvProcessUPICountDownTitle, while the field and the description string use
    // tvProcessUPICountDownTitlel. A failure message therefore names the field, so use the id
    // spelling when tracing it in the layout XML.
    target.tvProcessUPICountDownTitlel = Utils.findRequiredViewAsType(source, R.id.tvProcessUPICountDownTitle, "field 'tvProcessUPICountDownTitlel'", FincasysTextView.class);
    target.tvProcessUPICountDown = Utils.findRequiredViewAsType(source, R.id.tvProcessUPICountDown, "field 'tvProcessUPICountDown'", FincasysTextView.class);
    // The UPI loading panel and the texts around it are bound independently of the general loading
    // layout above. The two are separate ids and separate fields.
    target.paymentFetchDataActivityLLLoadingUPI = Utils.findRequiredViewAsType(source, R.id.paymentFetchDataActivityLLLoadingUPI, "field 'paymentFetchDataActivityLLLoadingUPI'", LinearLayout.class);
    target.tvProcessUPIOpen = Utils.findRequiredViewAsType(source, R.id.tvProcessUPIOpen, "field 'tvProcessUPIOpen'", TextView.class);
    target.tvProcessUPIWait = Utils.findRequiredViewAsType(source, R.id.tvProcessUPIWait, "field 'tvProcessUPIWait'", TextView.class);
    // This is the last lookup. The constructor returns only if every required view above was found
    // with the right class, so a constructed binding means every listed field is non-null.
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.ivLoad, "field 'ivLoad'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    PaymentFetchDataActivity target = this.target;
    // Guards against a second call. After the first unbind the field is null, so repeating the
    // call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binding stops holding the activity even before its view fields
    // are released.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. A field added to one
    // list must also be added to the other, or it keeps its view after unbind.
    target.paymentFetchDataActivityFBPay = null;
    target.paymentFetchDataActivityTVPaymentFor = null;
    target.paymentFetchDataActivityTVPaymentAmount = null;
    target.paymentFetchDataActivityRBPayUMoneyPayType = null;
    target.paymentFetchDataActivityIVPayUMoneyImage = null;
    target.paymentFetchDataActivityIVPayUMoneyDescription = null;
    target.paymentFetchDataActivityLLPayUMoney = null;
    target.paymentFetchDataActivityRBRazorPayPayType = null;
    target.paymentFetchDataActivityRBPhonePayPayType = null;
    target.paymentFetchDataActivityIVRazorPayImage = null;
    target.paymentFetchDataActivityIVPhonePayImage = null;
    target.paymentFetchDataActivityIVRazorPayDescription = null;
    target.paymentFetchDataActivityIVPhonePayDescription = null;
    target.tvWalletBalance = null;
    target.paymentFetchDataActivityLLRazorPay = null;
    target.paymentFetchDataActivityLLPhonePay = null;
    target.paymentFetchDataActivityRVUPI = null;
    target.paymentFetchDataActivityLLUPI = null;
    target.paymentFetchDataActivityNVData = null;
    target.paymentFetchDataActivityLLLoading = null;
    target.paymentFetchDataActivityTVUPIRemark = null;
    target.paymentFetchDataActivityLLPaytm = null;
    target.paymentFetchDataActivityLLPaytmFull = null;
    target.paymentFetchDataActivityRBYourUPI = null;
    target.chbUseWallet = null;
    target.linCustomViewUpi = null;
    target.etUPIId = null;
    target.tvVerifyUpi = null;
    target.rel_wallet_view = null;
    target.lyt_no_UPI_app = null;
    target.paymentFetchDataActivityLLCCAvenue = null;
    target.paymentFetchDataActivityRBCCAvenue = null;
    target.paymentFetchDataActivityIVCCAvenue = null;
    target.paymentFetchDataActivityCCAvenueDescription = null;
    target.paymentFetchDataActivityCCAvenueRemark = null;
    // The toolbar reference is dropped like any other. Any state set on the toolbar stays on the
    // view object itself.
    target.toolBar = null;
    target.tvProcess = null;
    target.paymentFetchDataActivityTVViewAmount = null;
    target.paymentFetchDataActivityTVWalletUseAmount = null;
    target.paymentFetchDataActivityLinViewAmount = null;
    target.paymentFetchDataActivityLinWalletUseAmount = null;
    target.paymentFetchDataActivityTVPaymentSummary = null;
    target.paymentFetchDataActivityTVPaymentAmountView = null;
    target.paymentFetchDataActivityTVPayableAmountView = null;
    target.paymentFetchDataActivityTVWalletAmountAppliedView = null;
    target.paymentFetchDataActivityTVPaymentForView = null;
    target.paymentFetchDataActivityLLFlutterWave = null;
    target.paymentFetchDataActivityRBFlutterWavePayType = null;
    target.paymentFetchDataActivityIVFlutterWaveImage = null;
    target.paymentFetchDataActivityIVFlutterWaveDescription = null;
    target.paymentFetchDataActivityRBPaytmPayType = null;
    target.paymentFetchDataActivityIVPaytmImage = null;
    target.paymentFetchDataActivityIVPaytmDescription = null;
    target.ivVerified = null;
    target.paymentFetchDataActivityLLNoPayment = null;
    target.paymentFetchDataActivityIVPaytmRemark = null;
    // Uses the field name tvProcessUPICountDownTitlel, matching the constructor's assignment
    // rather than the layout id.
    target.tvProcessUPICountDownTitlel = null;
    target.tvProcessUPICountDown = null;
    target.paymentFetchDataActivityLLLoadingUPI = null;
    target.tvProcessUPIOpen = null;
    target.tvProcessUPIWait = null;
    // After this line, every field the constructor assigned is null. Activity code that reads
    // these fields after unbind() therefore gets null rather than a stale view.
    target.ivLoad = null;
  }
}
