/*
 * Shows the visit cards from a CardResponse as a list of background images and handles picking
 * one. Each row loads its card's background into the row image. Tapping a row notifies the
 * ChooseCard callback, stores the one-based position under the preference key positionLogo, passes
 * that position and the card to BusinessCardHelper.initializeCardLayout, and then dismisses the
 * hosting ChooseCardFragment.
 */
package com.valrorio.NewProfile.businessCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper;
import com.valrorio.R;
import com.valrorio.networkResponce.CardResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ImageViewHolder> {
    private final CardResponse cardResponseNew;
    public Context context;
    public ChooseCard chooseCard;
    public ChooseCardFragment chooseCardFragment;


    public CardsAdapter(Context context, ChooseCardFragment chooseCardFragment, CardResponse cardResponse) {
        this.context = context;
        this.chooseCardFragment = chooseCardFragment;
        this.cardResponseNew = cardResponse;
    }

    @Override
    public int getItemCount() {
        // The count is read from the response each time, so the response's visit card list must be
        // non-null.
        return cardResponseNew.getVisitCard().size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Must be called before any card is tapped, because the click handler calls chooseCard without
     * a null check.
     */
    public void setUpInterFace(ChooseCard chooseCard) {
        this.chooseCard = chooseCard;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());


        // The position is captured at bind time; tapping the third card (position 2), for example,
        // saves 3 and initializes layout 3.
        holder.ivCard.setOnClickListener(v -> {
            chooseCard.chooseCard();
            PreferenceManager preferenceManager = new PreferenceManager(context);
            preferenceManager.setKeyValueInt("positionLogo", position + 1);
            BusinessCardHelper.initializeCardLayout(context, position + 1, cardResponseNew.getVisitCard().get(position));
            // The sheet closes only after the choice is stored and the card layout is initialized.
            chooseCardFragment.dismiss();
        });

    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCard)
        public ImageView ivCard;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface ChooseCard {
        void chooseCard();
    }
}
