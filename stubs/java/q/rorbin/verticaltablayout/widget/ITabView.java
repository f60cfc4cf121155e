// Stand-in for VerticalTabLayout's ITabView (not served): the tab description classes.
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

public interface ITabView {

    /**
     * TabIcon and TabBadge are empty in this stub, while the library's versions have builders for
     * icon drawables and badge settings.
     */
    class TabIcon {
    }

    class TabBadge {
    }

    /** Title text, its colours when selected and not, and its size in sp. */
    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;
        private final int textSize;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            textSize = builder.textSize;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        public int getTextSize() {
            return textSize;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = Color.BLUE;
            private int colorNormal = Color.BLACK;
            private int textSize = 16;

            public Builder() {
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
