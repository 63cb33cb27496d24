/*
 * Shows the likes passed to its constructor as a list in a full-screen dialog and opens a member's
 * profile when an entry is tapped. onViewCreated binds the views with ButterKnife, reads the title
 * text from PreferenceManager under "liked_list" and gives LikeListAdapter the list together with
 * a callback to openMemberProfile. The dialog is set up with no title, the DialogAnimation style
 * and a full-size window with a transparent background.
 */
package com.valrorio.timeline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.LikeListAdapter;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LikeListFragment extends DialogFragment {

    @BindView(R.id.recyclerLikeList)
    public RecyclerView recyclerLikeList;
    @BindView(R.id.TvLikeListTitle)
    public TextView TvLikeListTitle;
    /**
     * Set only by the one-argument constructor and passed to the adapter unchanged, so it is null
     * if the empty constructor was used.
     */
    private List<NewsFeedResponse.Like> likeList;
    public PreferenceManager preferenceManager;

    public LikeListFragment() {
        // Required empty public constructor
    }

    public LikeListFragment(List<NewsFeedResponse.Like> likeList) {
        this.likeList = likeList;
    }

    /**
     * Wired to the imgBack view by the generated binding, which debounces taps.
     */
    @OnClick(R.id.imgBack)
    public void imgBack() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists here, so its enter and exit animation can be set to the
        // DialogAnimation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The title feature has to be requested before the dialog's content is set.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_like_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            //Set width and height of dialog
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            // Full-size layout with a transparent background, applied in onStart once the dialog
            // exists.
            Objects.requireNonNull(window).setLayout(width, height);
            //Set transparency of parent background
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any @BindView field is used; until then those fields are null.
        ButterKnife.bind(this, view);

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));

        TvLikeListTitle.setText(preferenceManager.getJSONKeyStringObject("liked_list"));

        // Fixed size lets RecyclerView skip re-measuring itself when items change.
        recyclerLikeList.setHasFixedSize(true);
        recyclerLikeList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerLikeList.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));

        LikeListAdapter likeListAdapter = new LikeListAdapter(likeList, getContext());
        recyclerLikeList.setAdapter(likeListAdapter);

        // The adapter reports the tapped member's id, which goes to openMemberProfile.
        likeListAdapter.setUpListner(this::openMemberProfile);
    }

    private void openMemberProfile(String  residentId) {
        Intent intent = new Intent(getActivity(), NewMemberDetailsActivity.class);
        // Passes the id to NewMemberDetailsActivity under the extra key exactly as spelled here.
        intent.putExtra("recidentId",residentId);
        startActivity(intent);
    }
}
