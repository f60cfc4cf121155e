package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2131034183;
        public static final int colorPrimary = 2131034184;
        public static final int colorPrimaryDark = 2131034185;

        private color() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131165324;
        public static final int man_01_pressed = 2131165325;
        public static final int man_02_none = 2131165326;
        public static final int man_02_pressed = 2131165327;
        public static final int man_03_none = 2131165328;
        public static final int man_03_pressed = 2131165329;
        public static final int man_04_none = 2131165330;
        public static final int man_04_pressed = 2131165331;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fill = 2131230857;
        public static final int fixed = 2131230866;
        public static final int left = 2131231027;
        public static final int right = 2131231147;
        public static final int scrollable = 2131231172;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131427446;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131558440;

        private string() {
        }
    }

    public static final class attr {
        public static final int indicator_color = 2130903331;
        public static final int indicator_corners = 2130903332;
        public static final int indicator_gravity = 2130903335;
        public static final int indicator_width = 2130903338;
        public static final int tab_height = 2130903610;
        public static final int tab_margin = 2130903611;
        public static final int tab_mode = 2130903612;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] VerticalTabLayout;
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;

        static {
            VerticalTabLayout = new int[]{2130903331, 2130903332, 2130903335, 2130903338, 2130903610, 2130903611, 2130903612};
        }

        private styleable() {
        }
    }
}
