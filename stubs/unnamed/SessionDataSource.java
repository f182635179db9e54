// Plain declaration of a Firebase Sessions internal (firebase-sessions, not served), named by
// FirelogSessionPublisher.kt (public, as Kotlin needs): only the members it names; nothing runs it.
package unnamed;

public class SessionDataSource {
    public Settings localSettings;
    public Settings remoteSettings;

    public void updateSettings() {
    }

    public double samplingRate() {
        return 0;
    }

    public static class Settings {
        public Boolean sessionEnabled;
    }
}
