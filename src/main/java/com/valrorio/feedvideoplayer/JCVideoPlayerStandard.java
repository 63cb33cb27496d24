/*
 * Adds a centre-cropped thumbnail, a title and a battery/time area in the base class's top bar,
 * and a hidden tiny back button. The thumbnail follows the base class's state hooks: it is shown
 * in onStateIdle and hidden in onStatePlaying. setUp takes its first extra as the title.
 */
package com.valrorio.feedvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The feed's video player with its standard parts: a thumbnail shown until the video plays, a
 * title and a battery/time area in the top bar, and a small back button for the tiny window.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public final ImageView thumbImageView;
    public final TextView titleTextView;
    public final LinearLayout batteryTimeLayout;
    public final LinearLayout layout_top;
    public final ImageView tinyBackImageView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 1 places the thumbnail just above the VideoView (index 0) and below the top bar
        // and play button, which therefore stay visible and tappable over it.
        addView(thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The same LinearLayout as topContainer, not a separate bar.
        layout_top = topContainer;
        titleTextView = new TextView(context);
        // Zero width with weight 1 gives the title all the leftover width, leaving the back button
        // at the start and the battery/time area at the end.
        topContainer.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        batteryTimeLayout = new LinearLayout(context);
        topContainer.addView(batteryTimeLayout, wrap());
        tinyBackImageView = new ImageView(context);
        tinyBackImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Starts hidden; nothing in this class shows it. When shown, a tap stops whichever player
        // is current.
        tinyBackImageView.setVisibility(GONE);
        tinyBackImageView.setOnClickListener(v -> releaseAllVideos());
        addView(tinyBackImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The first extra, when given, is the title. */
    @Override
    public boolean setUp(String url, int screen, Object... objects) {
        boolean changed = super.setUp(url, screen, objects);
        // The title changes only when the base setUp returned true. Rebinding the current player
        // to the same url keeps the old title. Any non-null first extra is shown through
        // toString().
        if (changed && objects != null && objects.length > 0 && objects[0] != null) {
            titleTextView.setText(objects[0].toString());
        }
        return changed;
    }

    @Override
    protected void onStatePlaying() {
        super.onStatePlaying();
        thumbImageView.setVisibility(GONE);
    }

    @Override
    protected void onStateIdle() {
        super.onStateIdle();
        if (thumbImageView != null) {
            thumbImageView.setVisibility(VISIBLE);
        }
    }
}
