package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130968905;
        public static final int cardCornerRadius = 2130968906;
        public static final int cardElevation = 2130968907;
        public static final int cardMaxElevation = 2130968909;
        public static final int cardPreventCornerOverlap = 2130968910;
        public static final int cardUseCompatPadding = 2130968911;
        public static final int cardViewStyle = 2130968912;
        public static final int contentPadding = 2130969071;
        public static final int contentPaddingBottom = 2130969072;
        public static final int contentPaddingLeft = 2130969074;
        public static final int contentPaddingRight = 2130969075;
        public static final int contentPaddingTop = 2130969077;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131100042;
        public static final int cardview_light_background = 2131100043;
        public static final int cardview_shadow_end_color = 2131100044;
        public static final int cardview_shadow_start_color = 2131100045;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165679;
        public static final int cardview_default_elevation = 2131165680;
        public static final int cardview_default_radius = 2131165681;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2132017172;
        public static final int CardView = 2132017445;
        public static final int CardView_Dark = 2132017446;
        public static final int CardView_Light = 2132017447;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, attr.cardBackgroundColor, attr.cardCornerRadius, attr.cardElevation, attr.cardMaxElevation, attr.cardPreventCornerOverlap, attr.cardUseCompatPadding, attr.contentPadding, attr.contentPaddingBottom, attr.contentPaddingLeft, attr.contentPaddingRight, attr.contentPaddingTop};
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

        private styleable() {
        }
    }

    private R() {
    }
}
