package unnamed;

import android.widget.RelativeLayout;

public final class DebugLog {

    /**
     * Layout params of width × height for a child of a RelativeLayout, with one rule such as 13
     * (CENTER_IN_PARENT), 15 (CENTER_VERTICAL) or 21 (ALIGN_PARENT_END).
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        return createRelativeParams(width, height, rule);
    }
}
