/*
 * Builds an analytics configuration from an application context, a timestamp and an optional
 * settings object whose fields are copied in one by one. When settings is null, only the context
 * and timestamp are set, and data collection stays enabled.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class AnalyticsConfig {
   public final Context appContext;
   public final Long timestamp;
   public String appVersion;
   public String appName;
   public String appInstanceId;
   public boolean dataCollectionEnabled;
   public long expirationMillis;
   public String installationId;
   public Boolean dataCollectionDefault;
   public AnalyticsSettings settings;

   public AnalyticsConfig(Context context, AnalyticsSettings settings, Long timestamp) {
      // Set before the settings check so that a null settings object still leaves collection
      // enabled.
      this.dataCollectionEnabled = true;
      NullChecks.checkNotNull(context);
      // The app-wide context is kept rather than the context passed in, so the stored reference
      // does not depend on the caller's shorter-lived context.
      Context applicationContext = context.getApplicationContext();
      NullChecks.checkNotNull(applicationContext);
      this.appContext = applicationContext;
      this.timestamp = timestamp;
      if (settings != null) {
         this.settings = settings;
         this.appVersion = settings.appVersion;
         this.appName = settings.appName;
         this.appInstanceId = settings.appInstanceId;
         this.dataCollectionEnabled = settings.dataCollectionEnabled;
         this.expirationMillis = settings.expirationMillis;
         this.installationId = settings.installationId;
         BaseBundle metadata = settings.metadata;
         if (metadata != null) {
            // dataCollectionDefault stays null when there is no metadata bundle. With a bundle, a
            // missing key reads as true.
            this.dataCollectionDefault = metadata.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }

   }
}
