// Stand-in for DiscreteScrollView's ScaleTransformer (not served): items shrink toward minScale as they move away from the centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    private final float minScale;
    private final float maxScale = 1f;

    private ScaleTransformer(float minScale) {
        this.minScale = minScale;
    }

    /** position: 0 at the centre, -1 or 1 one item away. */
    public void transformItem(View item, float position) {
        float scale = maxScale - (maxScale - minScale) * Math.min(1f, Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 0.8f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale);
        }
    }
}
