/*
 * Drives the gallery from the dashboard under Robolectric. One test opens the gallery fragment,
 * lays out its album list by hand and taps a photo inside the first album's nested photo list. The
 * other opens the photo-list screen from its tile and taps its second photo. Both read the next
 * started intent to check that the viewer screen opens.
 */
package com.valrorio.gallery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The society's photo albums, each with its photos, and a photo opened; the photos tile likewise. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void albumsListTheirPhotosAndAPhotoOpensTheViewer() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "GalleryFragment");
        // The dashboard puts the tapped tile's fragment under the tag MY_FRAGMENT; the await holds
        // until the album reply has built the adapter.
        NewGalleryFragment gallery = (NewGalleryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> gallery.albumAdapter != null);

        // Robolectric draws nothing on its own, so the list is measured and laid out on a
        // 1080x1920 box; without this findViewHolderForAdapterPosition finds no holder and returns
        // null.
        gallery.albumRecyclerview.measure(0, 0);
        gallery.albumRecyclerview.layout(0, 0, 1080, 1920);
        View album = gallery.albumRecyclerview.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Independence day", ((TextView) album.findViewById(R.id.titleSection)).getText().toString());
        assertEquals("2", ((TextView) album.findViewById(R.id.tvCount)).getText().toString());
        androidx.recyclerview.widget.RecyclerView photos = album.findViewById(R.id.rvPhotos);
        // The nested photo list needs its own layout before its holders exist; position 1 is the
        // album's second photo.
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

        // The seed gives this album two photos.
        assertEquals(2, photos.imageListAdapter.getItemCount());
        photos.imageRecyclerview.measure(0, 0);
        photos.imageRecyclerview.layout(0, 0, 1080, 1920);
        photos.imageRecyclerview.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        android.content.Intent viewer = Start.next(photos);
        assertEquals(GalleryViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The tapped position reaches the viewer as the pos extra; -1 is only the default returned
        // when the extra is missing.
        assertEquals(1, viewer.getIntExtra("pos", -1));
    }
}
