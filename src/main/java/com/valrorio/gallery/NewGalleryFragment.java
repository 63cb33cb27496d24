/*
 * Loads the album list when the view is created and again on pull to refresh, through a RestCall
 * built from the stored base address, key, user id and credentials. The reply arrives off the main
 * thread, so AlbumSubscriber posts its work to the UI thread. There AlbumResponseTask takes over,
 * and setAlbumData keeps one adapter across reloads. The floating button opens
 * DateSelectDialogFragment with its month and year spinners, and its result is split into month
 * and year before it is passed on.
 */
package com.valrorio.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;
import com.valrorio.R;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.GalleryResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The society's photo albums, one section per event, newest first as the server sends them. A
 * month can be picked to show only the albums uploaded in it; clearDateFilter shows all again.
 */
public class NewGalleryFragment extends Fragment {

    ShimmerRecyclerView albumRecyclerview;
    LinearLayout lin_ps_load;
    SwipeRefreshLayout swipe;
    TextView tv_no_data;
    TextView clearDateFilter;
    FloatingActionButton fabSelectDate;
    ImageView imgIcon;
    LinearLayout linLayNoData;

    /**
     * Created by the first call to setAlbumData and reused after that. It is null until then,
     * which clearDateFilter checks.
     */
    NewGalleryAdapter albumAdapter;
    PreferenceManager preferenceManager;
    RestCall call;

    public NewGalleryFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_gallery, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Built once per view creation; every later getAlbums call uses this same client.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // The clear-filter control stays hidden until a month filter is applied.
        clearDateFilter.setVisibility(View.GONE);
        albumRecyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        swipe.setOnRefreshListener(new NewGalleryFragmentListener(this));
        // An empty date opens the picker with nothing selected. Past days are allowed, there is no
        // future-only or birth-date bound, and the month and year spinners are shown.
        fabSelectDate.setOnClickListener(v -> new DateSelectDialogFragment("", false, false, true, true, new MonthPickListener(this))
                .show(getChildFragmentManager(), "Select Month"));
        getAlbums(true);
        return view;
    }

    /** Pull to refresh: the whole list again, without the month filter. */
    public static void refreshAlbums(NewGalleryFragment fragment) {
        fragment.clearDateFilter.setVisibility(View.GONE);
        // No shimmer here, because the swipe layout already shows its own refresh indicator, which
        // onError turns off.
        fragment.getAlbums(false);
    }

    public void clearDateFilter() {
        clearDateFilter.setVisibility(View.GONE);
        // Before the first reply there is no adapter, and so no filter to clear.
        if (albumAdapter != null) {
            albumAdapter.search("", linLayNoData, albumRecyclerview);
        }
    }

    void getAlbums(boolean isLoading) {
        if (isLoading) {
            albumRecyclerview.showShimmer();
        }
        call.getGalleryAlbum("getGalleryAlbum", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId(), preferenceManager.getBlockId(), preferenceManager.getFloorId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AlbumSubscriber(this, isLoading));
    }

    void setAlbumData(List<GalleryResponse.Event> albums) {
        // Only the first result creates and attaches an adapter; later results go to updateData on
        // that same adapter.
        if (albumAdapter == null) {
            albumAdapter = new NewGalleryAdapter(requireActivity(), albums);
            albumRecyclerview.setAdapter(albumAdapter);
        } else {
            albumAdapter.updateData(albums);
        }
    }

    /** The picked day of the month picker, handed on as its month and year. */
    static class MonthPickListener implements DateSelectDialogFragment.OnDateSelectListener {
        final NewGalleryFragment fragment;

        MonthPickListener(NewGalleryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDateSelect(String date) {
            // date is yyyy-MM-dd
            String[] parts = date.split("-");
            // Splitting yyyy-MM-dd gives year, month and day in that order, so parts[1] is the
            // month and parts[0] the year. A string with fewer than two parts is dropped.
            if (parts.length >= 2) {
                new NewGalleryFragmentListener(this).onSelect(parts[1], parts[0]);
            }
        }
    }

    /** The album request; the reply is handled on the UI thread by AlbumResponseTask. */
    static class AlbumSubscriber extends Subscriber<String> {
        final NewGalleryFragment fragment;
        final boolean isLoading;

        AlbumSubscriber(NewGalleryFragment fragment, boolean isLoading) {
            this.fragment = fragment;
            this.isLoading = isLoading;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A detached fragment has no activity to post to, so the error is dropped.
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.requireActivity().runOnUiThread(() -> {
                // The shimmer is hidden only when this request started it.
                if (isLoading) {
                    fragment.albumRecyclerview.hideShimmer();
                }
                fragment.swipe.setRefreshing(false);
                // Any failure hides the list and shows the no-data panel, even if albums were on
                // screen before.
                fragment.albumRecyclerview.setVisibility(View.GONE);
                fragment.linLayNoData.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onNext(String s) {
            if (fragment.getActivity() != null) {
                // The raw reply string is handed to AlbumResponseTask on the UI thread.
                fragment.requireActivity().runOnUiThread(new AlbumResponseTask(this, s));
            }
        }
    }
}
