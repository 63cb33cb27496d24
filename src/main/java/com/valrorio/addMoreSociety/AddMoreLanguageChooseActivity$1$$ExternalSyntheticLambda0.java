/*
 * Implements two unrelated listener interfaces, and the caller's choice of constructor arguments
 * decides which one can work. click treats the stored object as the language activity's anonymous
 * subscriber, reaches its enclosing activity through this$0 and updates the selection and the
 * Continue button. onItemClickListener instead treats it as AddMoreProfileSetupScreenActivity with
 * a SpinAdapter and forwards to that activity's static method.
 */
package com.valrorio.addMoreSociety;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.language.LanguageAdapter;
import com.valrorio.networkResponce.LanguageResponse;

public final /* synthetic */ class AddMoreLanguageChooseActivity$1$$ExternalSyntheticLambda0 implements LanguageAdapter.LanguageInterface, SpinAdapter.AreaSingleClickListener
{
    /**
     * Its real type depends on which callback will be used; pairing the wrong one with the wrong
     * method throws ClassCastException at the cast.
     */
    public final /* synthetic */ Object subscriber;
    public final /* synthetic */ RecyclerView.Adapter adapter;

    public /* synthetic */ AddMoreLanguageChooseActivity$1$$ExternalSyntheticLambda0(final Object o, final RecyclerView.Adapter adapter) {
        this.subscriber = o;
        this.adapter = adapter;
    }

    @Override
    public final void click(final LanguageResponse.Language language) {
        final AddMoreLanguageChooseActivity$1 o = (AddMoreLanguageChooseActivity$1)this.subscriber;
        final LanguageAdapter adapter = (LanguageAdapter)this.adapter;
        final AddMoreLanguageChooseActivity activity = o.this$0;
        // A selected item stores its file and id and turns Continue green and enabled; a
        // deselected one only disables Continue, so the earlier urlFile and langId stay as they
        // were.
        if (language.isClicked()) {
            activity.urlFile = language.getLanguageFile();
            activity.langId = language.getLanguageId();
            activity.btn_continue.setEnabled(true);
            activity.btn_continue.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_rounded_green));
        }
        else {
            activity.btn_continue.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_rounded_disable));
            activity.btn_continue.setEnabled(false);
        }
        // The adapter is refreshed on both branches so the rows redraw their selected state.
        adapter.update();
    }

    @Override
    public final void onItemClickListener(final String s, final String s2, final int n) {
        // The strings and the int pass through unchanged; only the two stored objects are cast.
        AddMoreProfileSetupScreenActivity.$r8$lambda$a_Onq5ylewpQ4MZZW72dIEEqfqY((AddMoreProfileSetupScreenActivity)this.subscriber, (SpinAdapter)this.adapter, s, s2, n);
    }
}
