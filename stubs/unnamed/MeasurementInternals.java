// Plain declarations of Play services measurement internals (play-services-measurement, obfuscated,
// not served), named by AnalyticsConfig, CustomFunction, DisabledAppMeasurementHelper,
// MainHandlerService, MeasurementConfigSupplier, RemoveAppBackgroundFlag and StringFlag: only the
// members they name. Nothing runs them.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.L;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.measurement.internal.n;
import com.google.android.gms.measurement.internal.u;

import java.util.List;

class AnalyticsSettings {
    String appVersion;
    String appName;
    String appInstanceId;
    boolean dataCollectionEnabled;
    long expirationMillis;
    String installationId;
    Bundle metadata;
}

abstract class FunctionBase implements zzaq {
    String name;

    FunctionBase(String name) {
    }

    abstract zzaq evaluate(ScriptScope scope, List args);

    @Override
    public String zzf() {
        return null;
    }
}

class ScriptScope {
    L evaluator;

    ScriptScope subScope() {
        return null;
    }

    void define(String name, zzaq value) {
    }
}

class ReferenceValue {
}

class ReturnValue {
    zzaq value;
}

class AppMeasurementHelper {
    AppMeasurementHelper(u measurement) {
    }

    boolean isEnabled() {
        return false;
    }
}

class ServiceBase {
    ServiceBase(n service) {
    }

    boolean isEnabled() {
        return false;
    }

    void checkState() {
    }
}

class ScheduleTask {
    ScheduleTask(MainHandlerService service) {
    }
}

class ConfigFactory {
}

class ValueHolder {
    Object value;

    ValueHolder(Object value) {
    }
}

class FeatureFlag {
    Object get() {
        return null;
    }
}

class FlagFactory {
    FlagFactory(Object a, Uri uri, String b, String c, boolean d, boolean e, boolean f, boolean g, Object h) {
    }

    FeatureFlag createFlag(String name, boolean defaultValue) {
        return null;
    }
}

final class PhenotypeUris {
    static Uri contentUri(String packageName) {
        return null;
    }
}

class FlagContext {
}
