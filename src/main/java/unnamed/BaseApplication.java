/*
 * adSettings starts null until a subclass sets it.
 */
package unnamed;

import android.app.Application;

/**
 * Base of the app's Application: keeps the ad settings it started the ads with.
 */
public abstract class BaseApplication extends Application {
    public AdSettings adSettings;
}
