// Stand-in for LikeButton (not served): an image button that shows a filled star when liked and an empty one when not.
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeButton extends AppCompatImageView {

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
    }

    /**
     * Tapping does not toggle it in this stub, while the library's button toggles and animates on
     * click.
     */
    public void setLiked(Boolean liked) {
        setSelected(liked);
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
