// Stand-in for an internal measurement data type of Firebase Analytics / play-services-measurement
// (not served): only ColorClockRenderer's static field names it; analytics records nothing here.
package com.google.android.gms.internal.measurement;

public final class zzgi {
}
