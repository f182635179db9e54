// Plain declaration of an obfuscated Play services measurement internal (play-services-measurement,
// not served), named by unnamed/DisabledAppMeasurementHelper: only those members; nothing runs it.
package com.google.android.gms.measurement.internal;

public class u {
}
