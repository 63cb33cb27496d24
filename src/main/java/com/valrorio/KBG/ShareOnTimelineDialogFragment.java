/*
 * Fills a card layout from the game and the winner entry passed to the constructor, showing the
 * sponsor row only when the game names a sponsor. Sharing draws lin_View into a bitmap and
 * compresses it to JPEG. It then sends the image with text parts in one multipart request built
 * from PreferenceManager values. The request runs on an I/O thread and reports back on the main
 * thread, where loading stops and a toast shows; the dialog closes only on success.
 */
package com.valrorio.KBG;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.networkResponce.KBGGameResultHistoryResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows the member's result card of a quiz game (points, game, sponsor) and posts that card as an
 * image post on the timeline.
 */
public class ShareOnTimelineDialogFragment extends DialogFragment {

    @BindView(R.id.cir_user_profile)
    ImageView cir_user_profile;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUnitName)
    TextView tvUnitName;
    @BindView(R.id.tvKBGPoints)
    TextView tvKBGPoints;
    @BindView(R.id.tvGameDate)
    TextView tvGameDate;
    @BindView(R.id.iv_crown)
    ImageView iv_crown;
    @BindView(R.id.tvSponsorName)
    TextView tvSponsorName;
    @BindView(R.id.ivSponsorImage)
    ImageView ivSponsorImage;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvGameCategory)
    TextView tvGameCategory;
    @BindView(R.id.lin_View)
    LinearLayout lin_View;
    @BindView(R.id.lin_sponcer_name)
    LinearLayout lin_sponcer_name;

    private final KBGGameListResponse.Game game;
    private final KBGGameResultHistoryResponse.WinnerUser winnerUser;
    private PreferenceManager preferenceManager;
    private Tools tools;

    /**
     * Both values are kept only in fields, which onCreateView and fab_share read; they are not
     * placed in the arguments Bundle.
     */
    public ShareOnTimelineDialogFragment(KBGGameListResponse.Game game, KBGGameResultHistoryResponse.WinnerUser winnerUser) {
        this.game = game;
        this.winnerUser = winnerUser;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_on_timeline_dialog, container, false);
        ButterKnife.bind(this, view);
        // These are created here, once the fragment is attached, because requireActivity throws
        // while the fragment has no activity.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        tvUserName.setText(winnerUser.getUserName());
        tvUnitName.setText(winnerUser.getUnit_name());
        tvKBGPoints.setText(winnerUser.getWiningPoint());
        tvGameDate.setText(winnerUser.getGameDate());
        tvGameName.setText(game.getKbgGameName());
        tvGameCategory.setText(game.getCategoryName());
        // Glide.with(this) ties the image load to this fragment's lifecycle, so a load still
        // running when the dialog closes is dropped.
        Glide.with(this).load(winnerUser.getUserProfilePic()).into(cir_user_profile);
        // A null or empty sponsor name hides the whole sponsor row, logo included.
        if (game.getKbgGameSponsorName() != null && !game.getKbgGameSponsorName().isEmpty()) {
            lin_sponcer_name.setVisibility(View.VISIBLE);
            tvSponsorName.setText(game.getKbgGameSponsorName());
            Glide.with(this).load(game.getSponsorImage()).into(ivSponsorImage);
        } else {
            lin_sponcer_name.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick(R.id.fab_back)
    public void clickBack() {
        dismiss();
    }

    /** Draws the result card and posts it as an image post (feed type 1) on the timeline. */
    @OnClick(R.id.fab_share)
    public void fab_share() {
        // createBitmap rejects zero sizes, so each side is at least 1; a card that is not laid out
        // yet becomes a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, lin_View.getWidth()), Math.max(1, lin_View.getHeight()), Bitmap.Config.ARGB_8888);
        lin_View.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 90 out of 100, and the whole JPEG is held in memory as one byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image[]", "kbg_result.jpg",
                RequestBody.create(out.toByteArray(), MediaType.parse("image/jpeg")));
        // The caption is the game name, a space and the points; for example, "Quiz" and "500" give
        // "Quiz 500".
        String message = game.getKbgGameName() + " " + winnerUser.getWiningPoint();

        // A new client is built on every share, from the PreferenceManager values stored at that
        // moment.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools.showLoading();
        // The parts must follow the order that addFeedPost declares. Every text value goes through
        // text, so a missing preference is sent as an empty part.
        call.addFeedPost(text("addFeedMultipart"), text(preferenceManager.getSocietyId()), text(preferenceManager.getRegisteredUserId()),
                        text(preferenceManager.getUnitId()), text("1"), Collections.singletonList(image), null, text(message),
                        text(preferenceManager.getUserName()), text(preferenceManager.getBlockUnitName()), text(""), text(""),
                        text(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the no-connection message and leaves the dialog open
                        // for another try.
                        tools.stopLoading();
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String response) {
                        tools.stopLoading();
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("post_shared_successfully"), VariableBag.SUCCESS);
                        dismiss();
                    }
                });
    }

    /**
     * Wraps a string as a text/plain part, sending null as an empty string.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value == null ? "" : value, MediaType.parse("text/plain"));
    }
}
