/*
 * Adapts several listener interfaces onto one object. The constructor stores a target object and
 * an integer id, and each interface method casts the stored target to the type it expects and
 * forwards the call to it. Only onClick reads the id, so the other methods rely on the caller
 * passing a target of the matching type; a wrong type makes the cast throw ClassCastException.
 */
package com.valrorio.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.adapter.HomeMenuAdapter;
import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.FincasysDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final /* synthetic */ class MyActivity$$ExternalSyntheticLambda0 implements ImageSliderInfiniteAdapter.PagerClickInterface, HomeMenuAdapter.MenuClickInterFace, TabLayoutMediator.TabConfigurationStrategy, FincasysDialog.FincasysDialogListener, ActivityResultCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The id comes second in the arguments but is stored first. The slider and menu callers pass 1
     * and 2, which onClick alone would look at.
     */
    public /* synthetic */ MyActivity$$ExternalSyntheticLambda0(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void click(int i, SliderResponse.Slider slider) {
        DashBoardActivity$33 subscriber = (DashBoardActivity$33) this.f$0;
        // A null slider does nothing. Otherwise a dialog fragment built from that slide is shown
        // on the dashboard's fragment manager with an empty tag.
        if (slider != null) {
            AdvertismentDialogFragment newInstance = new AdvertismentDialogFragment(slider);
            newInstance.show(subscriber.this$0.getSupportFragmentManager(), "");
        }
    }

    /**
     * Passes the menu tap to checkCall on the dashboard and reorders the arguments so the position
     * i comes first.
     */
    @Override
    public final void clickMenu(String featureCategory, String featureCategoryName, int i, String featureClickId, String name, HomeMenuResponse.Appmenu appmenu) {
        ((DashBoardActivity$36) this.f$0).this$0.checkCall(i, featureCategory, featureCategoryName, featureClickId, name, appmenu);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Hands the tab titles array, the tab and its position to a static helper of the balance
        // sheet screen.
        BalanceSheetTransactionActivity.$r8$lambda$a7lEKXOc4ALemzMZKEs6YWYfkd8((String[]) this.f$0, tab, i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Casts the raw result to ActivityResult before passing it with the profile setup screen
        // to its static handler.
        ProfileSetupScreenActivity.$r8$lambda$OgbwkWrFjNsOzvB6MJ3hBF7Onkk((ProfileSetupScreenActivity) this.f$0, (ActivityResult) obj);
    }

    @Override
    public final void onClick(FincasysDialog sweetAlertDialog) {
        // Id 0 sends the dialog to MyActivity's handler. Any other id treats the stored target as
        // a second dialog and passes both dialogs to the dashboard handler.
        switch (this.$r8$classId) {
            case 0:
                MyActivity.$r8$lambda$Y3z5kf_l4AeCuXAtsBOuqlsUDik((MyActivity) this.f$0, sweetAlertDialog);
                return;
            default:
                DashBoardActivity.$r8$lambda$l_H5EWO7yEFQtx3mvmFJMQBrXQg((FincasysDialog) this.f$0, sweetAlertDialog);
                return;
        }
    }
}
