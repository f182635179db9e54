/*
 * Wraps material's transient bottom bar so that a shared queue decides when it appears.
 * managerCallback is the handle the queue drives: its show applies the stored duration and then
 * displays the bar, and its dismiss closes the bar. A callback added in the constructor reports
 * every dismissal, whatever the event, back through b.b().e with that same handle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.a;
import com.google.android.material.snackbar.b;

/**
 * The main screen's update snackbar (MainActivity.showUpdateSnackbar), queued in
 * com.google.android.material.snackbar.b: when its turn comes it is shown with its duration, and
 * once dismissed the queue moves on.
 */
public final class BottomBar extends BaseTransientBottomBar<BottomBar> {
    /** The theme attributes of material's snackbar layout: the button and the text style. */
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public final a managerCallback;
    public int duration;
    public boolean hasAction;

    public BottomBar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        // getView is the layout that material built around content, and the cast assumes that
        // layout is a ViewGroup.
        this.view = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.managerCallback = new a() {
            @Override
            public void show() {
                // duration is read at show time, so a value stored while the bar is still waiting
                // in the queue still takes effect.
                setDuration(duration);
                BottomBar.super.show();
            }

            @Override
            public void dismiss(int event) {
                BottomBar.this.dismiss();
            }
        };
        addCallback(new BaseCallback<BottomBar>() {
            @Override
            public void onDismissed(BottomBar bar, int event) {
                b.b().e(managerCallback);
            }
        });
    }
}
