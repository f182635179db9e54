// Plain declaration of an obfuscated Crashlytics internal (firebase-crashlytics, not served), named by
// unnamed/FatalEventTask: only that member; nothing runs it.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class c {
    public AnalyticsEventLogger k;
}
