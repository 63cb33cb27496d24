/*
 * Robolectric tests for the gallery: the album list opened from the gallery tile, the photo list
 * that the photos tile opens as its own activity, and that list's pull to refresh when the server
 * cannot be reached. Lists are measured and laid out at a fixed size so that holders exist for
 * findViewHolderForAdapterPosition, and a photo click is checked through the next intent its host
 * started.
 */
package com.valrorio.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** The society's photo albums, each with its photos, and a photo opened; the photos tile likewise. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void albumsListTheirPhotosAndAPhotoOpensTheViewer() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "GalleryFragment");
        NewGalleryFragment gallery = (NewGalleryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> gallery.albumAdapter != null);

        // Measuring and laying out at 1080 by 1920 makes the list create holders for its visible
        // positions; without a layout pass findViewHolderForAdapterPosition returns null.
        gallery.albumRecyclerview.measure(0, 0);
        gallery.albumRecyclerview.layout(0, 0, 1080, 1920);
        View album = gallery.albumRecyclerview.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Independence day", ((TextView) album.findViewById(R.id.titleSection)).getText().toString());
        assertEquals("2", ((TextView) album.findViewById(R.id.tvCount)).getText().toString());
        androidx.recyclerview.widget.RecyclerView photos = album.findViewById(R.id.rvPhotos);
        // Each album holds its own nested photo list, which needs its own layout pass before its
        // holders exist.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 800);
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();

        assertEquals(GalleryViewActivity.class.getName(), Start.next(dashboard).getComponent().getClassName());
    }

    @Test
    public void photosTileListsTheAlbumsPhotosAndOneOpensTheViewer() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "GalleryImageListActivity");
        GalleryImageListActivity photos = Start.open(Start.next(dashboard));
        Start.await(() -> photos.imageListAdapter != null);

        assertEquals(2, photos.imageListAdapter.getItemCount());
        photos.imageRecyclerview.measure(0, 0);
        photos.imageRecyclerview.layout(0, 0, 1080, 1920);
        photos.imageRecyclerview.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        android.content.Intent viewer = Start.next(photos);
        assertEquals(GalleryViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the clicked position in the pos extra, here 1 for the second photo.
        assertEquals(1, viewer.getIntExtra("pos", -1));
    }

    /** A pull to refresh that cannot reach the server stops its spinner. */
    @Test
    public void aRefreshThatFailsStopsItsSpinner() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "GalleryImageListActivity");
        GalleryImageListActivity photos = Start.open(Start.next(dashboard));
        Start.await(() -> photos.imageListAdapter != null);
        Server gone = Server.start(0);
        gone.stop();
        // Replacing the activity's call with a client aimed at a stopped server makes the refresh
        // request fail to connect.
        photos.call = RestClient.createService(RestCall.class, gone.url() + "society/1/", "society-1-key");

        photos.swipeRefreshLayout.setRefreshing(true);
        // setRefreshing only shows the spinner and does not notify the listener, so the listener
        // is read from the private mListener field and called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(photos.swipeRefreshLayout)).onRefresh();
        Start.await(() -> !photos.swipeRefreshLayout.isRefreshing());

        assertFalse(photos.swipeRefreshLayout.isRefreshing());
    }
}
