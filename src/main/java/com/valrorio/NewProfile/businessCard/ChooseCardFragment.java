/*
 * Bottom sheet that lists the card templates from a CardResponse, which is passed in through the
 * one-argument constructor. onViewCreated binds the RecyclerView and hands it, this fragment and
 * the response to a BusinessCardHelper. It forwards the helper's choose-card callback to the
 * listener set by setUpInterFace. onStart sizes the sheet from the screen height and, once the
 * view is laid out, sets the peek height and clears the container's background.
 */
package com.valrorio.NewProfile.businessCard;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper;
import com.valrorio.R;
import com.valrorio.networkResponce.CardResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseCardFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rvCards)
    public RecyclerView rvCards;
    /**
     * Read by the forwarding lambda only when a card is chosen, so it may be set before or after
     * the view is created, but before any selection.
     */
    public BusinessCardHelper.ChooseCard chooseCard;


    public CardResponse cardResponseNew;

    public ChooseCardFragment(CardResponse data) {
        cardResponseNew = data;
    }

    public ChooseCardFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_card, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a screen height of 2340 pixels gives a sheet height of 1800 (2340 / 1.3)
        // and a peek height of 2127 (2340 / 1.1), both truncated to int.
        int height = displayMetrics.heightPixels;

        View bottomSheet = null;
        if (dialog != null) {
            // design_bottom_sheet is the Material library's id for the sheet container inside the
            // dialog.
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

            ViewGroup.LayoutParams bottom_params = bottomSheet.getLayoutParams();
            // Changes the existing params object in place, so the new height applies at the next
            // layout pass.
            bottom_params.height = (int) (height / 1.3);
        }

        View sheet = bottomSheet;
        View view = getView();
        // Posted so it runs after the view is attached and its parent carries CoordinatorLayout
        // params holding the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
            // peek at a fraction of the screen height
            behavior.setPeekHeight((int) (height / 1.1));
            ((View) sheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Binding must happen first so that rvCards is set before it is handed to the helper.
        BusinessCardHelper businessCardHelper = new BusinessCardHelper(requireContext(), rvCards, ChooseCardFragment.this, cardResponseNew);
        businessCardHelper.setUpInterFace(() -> chooseCard.chooseCard());

    }

    public void setUpInterFace(BusinessCardHelper.ChooseCard chooseCard) {
        this.chooseCard = chooseCard;
    }

    public interface ChooseCard {
        void chooseCard();
    }

}
