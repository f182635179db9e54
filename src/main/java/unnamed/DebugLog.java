/*
 * Static helpers that build RelativeLayout params of a given size with a single rule;
 * createLayoutParams just forwards to createRelativeParams, so the two give identical params.
 */
package unnamed;

import android.os.Parcel;
import android.widget.RelativeLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Holds only static members and no state.
 */
public final class DebugLog {

    /**
     * Layout params of width × height for a child of a RelativeLayout, with one rule such as 13
     * (CENTER_IN_PARENT), 15 (CENTER_VERTICAL) or 21 (ALIGN_PARENT_END).
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule with one argument is for rules that take no anchor; rules tied to a sibling view
        // need the form that also takes an id.
        params.addRule(rule);
        return params;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        return createRelativeParams(width, height, rule);
    }

    /** Plain: binder reply readers that ObjectWrapperProxy and RemoteWrapperProxy (SDK internals) name. */
    public static IObjectWrapper readWrapper(Parcel reply) {
        return null;
    }

    public static IObjectWrapper toObjectWrapper(Parcel reply) {
        return null;
    }
}
