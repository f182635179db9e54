/*
 * Registers lifecycle callbacks on a single Activity, after checking both arguments against null
 * so a null fails before anything is registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityLifecycleRegistrar {
    @DoNotInline
    @JvmStatic
    public static final void registerLifecycleCallbacks(@NotNull Activity activity, @NotNull Application.ActivityLifecycleCallbacks callback) {
        WidgetUtils.checkParameterNotNull(activity, "activity");
        WidgetUtils.checkParameterNotNull(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
