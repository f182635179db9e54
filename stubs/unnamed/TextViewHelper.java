// Stand-in: emoji2's per-TextView helper created by CallbackBridge(TextView); emoji2 is not in the build.
package unnamed;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
