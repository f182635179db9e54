/*
 * Eagerly created single instance whose two flags start false. They are plain fields without
 * synchronization, written by the screens when they come to the front.
 */
package unnamed;

/**
 * Process-wide flags the screens set when they come to the front: foreground (SettingActivity) and
 * resumed (the add-widget screens, BaseWidgetActivity).
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public boolean foreground;
    public boolean resumed;

    public static AppState getInstance() {
        return INSTANCE;
    }
}
