/*
 * Turns whatever list the caller passed into a flat list of image addresses and loads each one
 * into a ScrollGalleryView. Every button is routed through onViewClick, which acts on the address
 * at the gallery's current position. The index into urls must match the gallery's item index, and
 * it does because media are added in list order. Downloads go through PRDownloader into the app's
 * files directory. Its callbacks drive the progress card, and once a download completes,
 * downloadedFile lets Open File hand the saved image to a viewer.
 */
package com.valrorio.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.valrorio.R;
import com.valrorio.networkResponce.EventDetailsDataResponse;
import com.valrorio.networkResponce.GalleryImageResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GlideImageLoader;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.scrollGalleryView.ScrollGalleryView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Full-screen swipe view of a list of photos. Callers hand it either "galleries" (event gallery
 * entries, with "isGallery" true) or "images" (feed images or plain addresses, "isGallery" false),
 * and "pos", the photo to show first. The shown photo can be shared or downloaded.
 */
public class GalleryViewActivity extends AppCompatActivity {

    ScrollGalleryView scroll_gallery_view;
    ImageView iv_download;
    ImageView iv_share;
    TextView tvDownload;
    TextView tvShare;
    CardView cardProgress;
    ProgressBar progressBar;
    FincasysTextView tvPercentageView;
    FincasysTextView tvClose;
    FincasysTextView tvOpenFile;
    FincasysTextView tvDownloading;

    /**
     * Filled once in onCreate; entry i is the address of the gallery's item i.
     */
    final List<String> urls = new ArrayList<>();
    /**
     * Null until a download completes, so Open File does nothing before then. Each later
     * completion replaces it.
     */
    File downloadedFile;
    int downloadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        int pos = 0;
        if (bundle != null) {
            pos = bundle.getInt("pos", 0);
            // Only one key is read. A list under the other key is ignored, and the screen then
            // shows no photos.
            Object list = bundle.getBoolean("isGallery", false) ? bundle.getSerializable("galleries") : bundle.getSerializable("images");
            if (list instanceof List) {
                // Entries are matched by type. Unknown non-null objects fall back to toString, and
                // null entries are skipped and add no photo.
                for (Object item : (List<?>) list) {
                    if (item instanceof EventDetailsDataResponse.Gallery) {
                        urls.add(((EventDetailsDataResponse.Gallery) item).getGalleryPhoto());
                    } else if (item instanceof GalleryImageResponse.Image) {
                        urls.add(((GalleryImageResponse.Image) item).getGalleryPhoto());
                    } else if (item instanceof NewsFeedResponse.FeedImg) {
                        urls.add(((NewsFeedResponse.FeedImg) item).getFeedImg());
                    } else if (item != null) {
                        urls.add(item.toString());
                    }
                }
            }
        }
        for (String url : urls) {
            scroll_gallery_view.addMedia(new GlideImageLoader(url));
        }
        // A pos outside the list leaves the gallery at its own starting item instead of failing.
        if (pos >= 0 && pos < urls.size()) {
            scroll_gallery_view.setCurrentItem(pos);
        }

        // One listener serves all six controls and forwards clicks through forwardViewClick, which
        // routes them by view id in onViewClick.
        GalleryClickListener clickListener = new GalleryClickListener(this, 1);
        iv_share.setOnClickListener(clickListener);
        tvShare.setOnClickListener(clickListener);
        iv_download.setOnClickListener(clickListener);
        tvDownload.setOnClickListener(clickListener);
        tvClose.setOnClickListener(clickListener);
        tvOpenFile.setOnClickListener(clickListener);
        // The progress card stays hidden until a download starts.
        cardProgress.setVisibility(View.GONE);
    }

    /** The click handler GalleryClickListener forwards to for this screen. */
    public static void forwardViewClick(GalleryViewActivity activity, View view) {
        activity.onViewClick(view);
    }

    void onViewClick(View view) {
        // With no photos there is no current item to index, so every button is ignored.
        if (urls.isEmpty()) {
            return;
        }
        String url = urls.get(scroll_gallery_view.getCurrentItem());
        int id = view.getId();
        if (id == R.id.iv_share || id == R.id.tvShare) {
            // The photo is shared as its address in a text message, not as an image file.
            new Shareable.Builder(this).message(url).build().share();
        } else if (id == R.id.iv_download || id == R.id.tvDownload) {
            download(url);
        } else if (id == R.id.tvClose) {
            // Close only hides the card; a running download keeps going and can still complete.
            cardProgress.setVisibility(View.GONE);
        } else if (id == R.id.tvOpenFile && downloadedFile != null) {
            // The file is exposed through the FileProvider authority with a read grant, because
            // the viewing app cannot open this app's files directory by path.
            Uri uri = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, downloadedFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    private void download(String url) {
        // Uses app-specific external storage when it is available, otherwise internal files;
        // neither needs a storage permission.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The name is the text after the last '/', so a path ending in photos/p1.jpg saves as
        // p1.jpg. With no '/', lastIndexOf gives -1 and the whole string is used, and any query
        // string stays in the name.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        final File target = new File(dir, fileName);
        cardProgress.setVisibility(View.VISIBLE);
        tvDownloading.setVisibility(View.VISIBLE);
        tvOpenFile.setVisibility(View.GONE);
        progressBar.setProgress(0);
        tvPercentageView.setText("0%");
        downloadId = PRDownloader.download(url, dir.getPath(), fileName)
                .build()
                .setOnProgressListener(progress -> {
                    if (progress.totalBytes > 0) {
                        // The product is formed as a long before the cast, so large files do not
                        // overflow: 512 of 2048 bytes gives 25. An unknown or zero total leaves
                        // the bar unchanged.
                        int percent = (int) (progress.currentBytes * 100 / progress.totalBytes);
                        progressBar.setProgress(percent);
                        tvPercentageView.setText(percent + "%");
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        downloadedFile = target;
                        progressBar.setProgress(100);
                        tvPercentageView.setText("100%");
                        tvDownloading.setVisibility(View.GONE);
                        tvOpenFile.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Error error) {
                        // A failed download only hides the card. No message is shown, and
                        // downloadedFile keeps its previous value.
                        cardProgress.setVisibility(View.GONE);
                    }
                });
    }
}
