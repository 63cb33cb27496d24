package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130968873;
        public static final int cardCornerRadius = 2130968874;
        public static final int cardElevation = 2130968875;
        public static final int cardMaxElevation = 2130968877;
        public static final int cardPreventCornerOverlap = 2130968878;
        public static final int cardUseCompatPadding = 2130968879;
        public static final int cardViewStyle = 2130968880;
        public static final int contentPadding = 2130969119;
        public static final int contentPaddingBottom = 2130969120;
        public static final int contentPaddingLeft = 2130969122;
        public static final int contentPaddingRight = 2130969123;
        public static final int contentPaddingTop = 2130969125;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131099755;
        public static final int cardview_light_background = 2131099756;
        public static final int cardview_shadow_end_color = 2131099757;
        public static final int cardview_shadow_start_color = 2131099758;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131166059;
        public static final int cardview_default_elevation = 2131166060;
        public static final int cardview_default_radius = 2131166061;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2132017189;
        public static final int CardView = 2132017465;
        public static final int CardView_Dark = 2132017466;
        public static final int CardView_Light = 2132017467;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CardView = {16843071, 16843072, 2130968873, 2130968874, 2130968875, 2130968877, 2130968878, 2130968879, 2130969119, 2130969120, 2130969122, 2130969123, 2130969125};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
