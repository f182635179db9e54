/*
 * Implements many unrelated callback interfaces in one class, where the int mode fixed at
 * construction selects the branch taken by create, apply, extract and onCompleted. Methods that
 * never read mode behave the same for every instance. Each switch sends unmatched values to its
 * default branch rather than failing, so a caller must pass a mode that fits the interface it uses
 * the instance through. onCompleted's mode 3 builds new instances with modes 15, 16 and 17 and
 * hands them, paired with report constants, to com.facebook.internal.r.c.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.core.util.Predicate;

import com.facebook.FacebookSdk$GraphRequestCreator;
import com.facebook.GraphRequest$Callback;
import com.facebook.internal.FeatureManager$Callback;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent$VersionExtractor;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.File;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchTask implements ComponentFactory, Predicate, Function, FacebookSdk$GraphRequestCreator,
    FeatureManager$Callback, RetryStrategy, TransportScheduleCallback, TextInputLayout.LengthCounter,
    LibraryVersionComponent$VersionExtractor, ComponentRegistrarProcessor, Deferred.DeferredHandler, Transformer,
    SuccessContinuation {

  /**
   * One numbering is shared across methods with different meanings: mode 27 encodes JSON in apply
   * but reaches the default FirebaseSessionsRegistrar.b branch in create.
   */
  public final int mode;

  public SwitchTask(final int mode) {
    this.mode = mode;
  }

  @Override
  public boolean test(final Object o) {
    return Predicate.e(o);
  }

  /**
   * No-op for every mode; the exception is not inspected.
   */
  @Override
  public void onSchedule(final Exception ex) {
  }

  @Override
  public void handle(final Provider provider) {
  }

  /**
   * Returns the registrar's component list as is, with no filtering or reordering.
   */
  @Override
  public List processRegistrar(final ComponentRegistrar registrar) {
    return registrar.getComponents();
  }

  /**
   * Decides a follow-up request from the response: a non-null redirectUrl yields a new request to
   * that URL, and null yields null.
   */
  @Override
  public Object shouldRetry(final Object o, final Object o2) {
    final HttpRequest request = (HttpRequest) o;
    final HttpResponse response = (HttpResponse) o2;
    final URL location = response.redirectUrl;
    HttpRequest redirected;
    if (location != null) {
      NullChecks.log("CctTransportBackend", "Following redirect to: %s", location);
      final RequestBody body = request.body;
      final String key = request.key;
      final URL redirectUrl = response.redirectUrl;
      // The new request keeps the original body and key and changes only the URL, so the
      // redirected call carries the same payload.
      redirected = new HttpRequest(redirectUrl, body, key);
    } else {
      redirected = null;
    }
    return redirected;
  }

  @Override
  public ClientTask then(final Object o) {
    final TaskInput input = (TaskInput) o;
    // The input is cast but not otherwise used; every call gets TaskHelper.completed(null)
    // regardless of mode.
    return TaskHelper.completed(null);
  }

  @Override
  public com.facebook.D createPostRequest(final com.facebook.b accessToken, final String s, final JSONObject jsonObject,
      final GraphRequest$Callback callback) {
    final com.facebook.v sdk = com.facebook.v.a;
    final String j = com.facebook.D.j;
    // The result comes only from com.facebook.z.q, given the same four arguments in their original
    // order.
    return com.facebook.z.q(accessToken, s, jsonObject, callback);
  }

  @Override
  public Object apply(final Object o) {
    // Any input whose type does not fit the mode fails with ClassCastException.
    switch (mode) {
      case 27: {
        final EncodableEvent event = (EncodableEvent) o;
        // Calling getClass throws NullPointerException if INSTANCE is null, before any encoding
        // starts.
        EventEncoding.INSTANCE.getClass();
        // Encodes the event to JSON text, then to UTF-8 bytes, so non-ASCII characters take
        // several bytes each.
        return EventEncoders.JSON.encode(event).getBytes(Charset.forName("UTF-8"));
      }
      default:
        // Every mode other than 27 treats the input as a ProtoMessage and returns its serialized
        // bytes.
        return ((ProtoMessage) o).toByteArray();
    }
  }

  @Override
  public int countLength(final Editable charSequence) {
    final int[][] b1 = TextInputLayout.b1;
    // Counts UTF-16 chars of the text, with null counted as length 0; the b1 read has no effect on
    // the count.
    return (charSequence != null) ? charSequence.length() : 0;
  }

  @Override
  public Object create(final ComponentContainer componentContainer) {
    switch (mode) {
      case 0:
        return AbtRegistrar.a(componentContainer);
      case 1:
        // The mapping of mode to field is 1 to a, 2 to c and 3 to b, so reordering cases or fields
        // swaps which executor a component gets.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 2:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 3:
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      case 4: {
        final LazyValue lazy = ExecutorsRegistrar.a;
        // Mode 4 returns the shared DefaultComponent.INSTANCE; reading ExecutorsRegistrar.a has no
        // effect on the result.
        return DefaultComponent.INSTANCE;
      }
      case 5:
        return TransportRegistrar.c(componentContainer);
      case 6:
        return TransportRegistrar.b(componentContainer);
      case 7:
        return TransportRegistrar.a(componentContainer);
      case 8:
        return FirebaseInstallationsRegistrar.a(componentContainer);
      case 9:
        return FirebasePerfRegistrar.a(componentContainer);
      case 10: {
        final Set setOf = componentContainer.setOf(VersionEntry.class);
        // Double-checked lazy creation of one shared VersionRegistry: the unlocked read skips
        // locking once the registry exists.
        VersionRegistry registry = VersionRegistry.instance;
        if (registry == null) {
          synchronized (VersionRegistry.class) {
            registry = VersionRegistry.instance;
            // Re-reading inside the lock keeps two threads that both saw null from each creating
            // and storing a registry.
            if (registry == null) {
              registry = new VersionRegistry(0);
              VersionRegistry.instance = registry;
            }
          }
        }
        // Each VersionPublisher built here pairs the container's set of VersionEntry with that
        // single shared registry.
        return new VersionPublisher(setOf, registry);
      }
      case 11:
        return FirebaseSessionsRegistrar.f(componentContainer);
      case 12:
        return FirebaseSessionsRegistrar.e(componentContainer);
      case 13:
        return FirebaseSessionsRegistrar.d(componentContainer);
      case 14:
        return FirebaseSessionsRegistrar.c(componentContainer);
      case 15:
        return FirebaseSessionsRegistrar.a(componentContainer);
      default:
        return FirebaseSessionsRegistrar.b(componentContainer);
    }
  }

  @Override
  public String extract(final Object o) {
    final int mode = this.mode;
    String result = "";
    final Context context = (Context) o;
    // Mode 21 gives the target SDK, 22 the minimum SDK, 23 a device form factor, and any other
    // mode the installer package; the empty string is the fallback when ApplicationInfo or the
    // installer name is null.
    switch (mode) {
      case 21: {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : result;
      }
      case 22: {
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        return (applicationInfo != null) ? String.valueOf(applicationInfo.minSdkVersion) : result;
      }
      case 23:
        // Features are tested in the order television, watch, automotive, embedded, and the first
        // match wins: a device reporting both watch and automotive yields "watch". Television and
        // no match both yield the empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          result = "";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          result = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
          result = "auto";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
          result = "embedded";
        }
        return result;
      default: {
        final String installerPackageName = context.getPackageManager()
            .getInstallerPackageName(context.getPackageName());
        // Only a non-null installer name is passed to FirebaseCommonRegistrar.a; a package with no
        // recorded installer yields the empty string.
        return (installerPackageName != null) ? FirebaseCommonRegistrar.a(installerPackageName) : result;
      }
    }
  }

  @Override
  public void onCompleted(final boolean b) {
    final int mode = this.mode;
    // Most modes act only when b is true; mode 14 is the only one that also acts on false. Guarded
    // branches check CrashGuard.isDisabled for a class first and send any throwable to
    // CrashGuard.handle for that same class.
    switch (mode) {
      case 3: {
        final com.facebook.v sdk = com.facebook.v.a;
        // Needs both a true result and com.facebook.T.b(); the three new instances use modes 15,
        // 16 and 17, which are the cases further down in this method.
        if (b && com.facebook.T.b()) {
          final com.facebook.internal.q featureManager = com.facebook.internal.q.a;
          final com.facebook.internal.o crashReport = com.facebook.internal.o.CrashReport;
          final SwitchTask crashTask = new SwitchTask(15);
          com.facebook.internal.r.c(new com.facebook.internal.p(crashTask, crashReport));
          final com.facebook.internal.o errorReport = com.facebook.internal.o.ErrorReport;
          final SwitchTask errorTask = new SwitchTask(16);
          com.facebook.internal.r.c(new com.facebook.internal.p(errorTask, errorReport));
          final com.facebook.internal.o anrReport = com.facebook.internal.o.AnrReport;
          final SwitchTask anrTask = new SwitchTask(17);
          com.facebook.internal.r.c(new com.facebook.internal.p(anrTask, anrReport));
        }
        return;
      }
      case 4: {
        final com.facebook.v sdk = com.facebook.v.a;
        // The new com.facebook.appevents.o is added to com.facebook.internal.u.e before u.c() is
        // called; a throwable from either step goes to CrashGuard.handle for
        // com.facebook.appevents.p.
        if (b && !CrashGuard.isDisabled(com.facebook.appevents.p.class)) {
          try {
            final com.facebook.appevents.o callback = new com.facebook.appevents.o();
            com.facebook.internal.u.e.add(callback);
            com.facebook.internal.u.c();
          } catch (Throwable t) {
            CrashGuard.handle(com.facebook.appevents.p.class, t);
          }
        }
        return;
      }
      case 5:
        // Modes 5, 6 and 7 each set a different static flag on com.facebook.v to true; a false
        // result leaves the flag as it was.
        if (b) {
          com.facebook.v.m = true;
        } else {
          final com.facebook.v sdk = com.facebook.v.a;
        }
        return;
      case 6:
        if (b) {
          com.facebook.v.n = true;
        } else {
          final com.facebook.v sdk = com.facebook.v.a;
        }
        return;
      case 7:
        if (b) {
          com.facebook.v.o_2 = true;
        } else {
          final com.facebook.v sdk = com.facebook.v.a;
        }
        return;
      case 8:
        if (b && !CrashGuard.isDisabled(SettingsFetcher.class)) {
          try {
            // The inner catch takes every Exception from getting the executor or submitting the
            // task, so only non-Exception throwables such as Errors reach CrashGuard.handle.
            try {
              com.facebook.v.c().execute(new com.facebook.appevents.c(4));
            } catch (Exception ex) {
              final com.facebook.v sdk = com.facebook.v.a;
            }
          } catch (Throwable t) {
            CrashGuard.handle(SettingsFetcher.class, t);
          }
        }
        return;
      case 9:
        if (b) {
          final FeatureSession session = FeatureSession.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureSession.class)) {
            try {
              // The flag is set before start(), so it stays true even if start() throws.
              FeatureSession.enabled = true;
              FeatureSession.INSTANCE.start();
            } catch (Throwable t) {
              CrashGuard.handle(FeatureSession.class, t);
            }
          }
        }
        return;
      case 10:
        if (b) {
          final FeatureLoader loader = FeatureLoader.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureLoader.class)) {
            try {
              // Hands a new com.facebook.appevents.c built with 10 to com.facebook.internal.J.L; a
              // throwable goes to CrashGuard.handle for FeatureLoader.
              com.facebook.internal.J.L(new com.facebook.appevents.c(10));
            } catch (Throwable t) {
              CrashGuard.handle(FeatureLoader.class, t);
            }
          }
        }
        return;
      case 11:
        if (b) {
          final FeatureIndex index = FeatureIndex.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureIndex.class)) {
            try {
              // As in mode 9, the flag is set before initialize(), so a throwing initialize()
              // still leaves it true.
              FeatureIndex.enabled = true;
              FeatureIndex.INSTANCE.initialize();
            } catch (Throwable t) {
              CrashGuard.handle(FeatureIndex.class, t);
            }
          }
        }
        return;
      case 12:
        if (b) {
          final FeatureMonitor monitor = FeatureMonitor.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureMonitor.class)) {
            try {
              // The atomic flag is set before initialize() runs, so it reads true even if
              // initialization then throws.
              FeatureMonitor.enabled.set(true);
              FeatureMonitor.initialize();
            } catch (Throwable t) {
              CrashGuard.handle(FeatureMonitor.class, t);
            }
          }
        }
        return;
      case 13:
        if (b) {
          final com.facebook.I behavior = com.facebook.I.APP_EVENTS;
          try {
            // Lets the checked JSONException be caught below.
            if (false) {
              throw (JSONException) null;
            }
            // Builds a GET request whose path is "/cloudbridge_settings" followed by
            // com.facebook.v.b(), with SettingsCallback(0) as the callback.
            final SettingsCallback callback = new SettingsCallback(0);
            final com.facebook.D request = new com.facebook.D(null,
                StringHelper.concat("/cloudbridge_settings", com.facebook.v.b()), null, com.facebook.H.GET, callback);
            final LoggerState loggerState = com.facebook.internal.A.d;
            com.facebook.v.h(behavior);
            // The request runs only after com.facebook.v.h has been called with the APP_EVENTS
            // behavior.
            request.d();
          } catch (JSONException ex) {
            final LoggerState loggerState = com.facebook.internal.A.d;
            ExceptionFormatter.format(ex);
            com.facebook.v.h(behavior);
          }
        }
        return;
      case 14: {
        final String tag = LogTags.DEFAULT;
        // The toggle follows b in both directions: true sets the flag and false clears it, each
        // behind the same CrashGuard check.
        if (b) {
          final FeatureToggle toggle = FeatureToggle.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureToggle.class)) {
            try {
              FeatureToggle.enabled.set(true);
            } catch (Throwable t) {
              CrashGuard.handle(FeatureToggle.class, t);
            }
          }
        } else {
          final FeatureToggle toggle = FeatureToggle.INSTANCE;
          if (!CrashGuard.isDisabled(FeatureToggle.class)) {
            try {
              FeatureToggle.enabled.set(false);
            } catch (Throwable t) {
              CrashGuard.handle(FeatureToggle.class, t);
            }
          }
        }
        return;
      }
      case 15:
        if (b) {
          // The lock keeps concurrent calls from racing on CrashHandler.instance.
          synchronized (CrashHandler.LOCK) {
            final com.facebook.v sdk = com.facebook.v.a;
            if (com.facebook.T.b()) {
              ExceptionLogger.enable();
            }
            // The handler is installed at most once; it wraps whichever default handler was set
            // before, and the null check stops repeated calls from wrapping CrashHandler inside
            // itself.
            if (CrashHandler.instance == null) {
              final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
              Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
            }
          }
          final com.facebook.internal.q featureManager = com.facebook.internal.q.a;
          // Upload of reports needs the CrashShield feature, com.facebook.T.b() and a false
          // com.facebook.internal.J.x().
          if (com.facebook.internal.q.b(com.facebook.internal.o.CrashShield)) {
            CrashShieldState.enabled = true;
            if (com.facebook.T.b() && !com.facebook.internal.J.x()) {
              final File reportDir = InstrumentFiles.getReportDir();
              File[] listFiles;
              // A null report directory and a null listFiles result both become an empty array, so
              // the loop below runs zero times.
              if (reportDir == null) {
                listFiles = new File[0];
              } else {
                listFiles = reportDir.listFiles(new com.facebook.internal.I(3));
                if (listFiles == null) {
                  listFiles = new File[0];
                }
              }
              final ArrayList<com.facebook.D> list = new ArrayList<com.facebook.D>();
              for (int length = listFiles.length, i = 0; i < length; ++i) {
                final InstrumentReport report = ReportLoader.load(listFiles[i]);
                // Only valid reports become requests; a JSONException while building one request
                // skips just that report.
                if (report.isValid()) {
                  final JSONObject params = new JSONObject();
                  try {
                    params.put("crash_shield", report.toString());
                    final String j = com.facebook.D.j;
                    list.add(com.facebook.z.q(null, String.format("%s/instruments", com.facebook.v.b()), params,
                        new com.facebook.e(3, report)));
                  } catch (JSONException ex) {
                  }
                }
              }
              // Nothing is sent when no request was built; otherwise all requests go out as one
              // batch on the executor from com.facebook.v.c().
              if (!list.isEmpty()) {
                final com.facebook.F batch = new com.facebook.F(list);
                final String j = com.facebook.D.j;
                com.facebook.internal.J.F(batch);
                new com.facebook.E(batch).executeOnExecutor(com.facebook.v.c(), new Void[0]);
              }
            }
            // Set whenever CrashShield is on, even when the upload branch was skipped.
            CrashGuard.enabled = true;
          }
          final com.facebook.internal.q featureManager2 = com.facebook.internal.q.a;
          com.facebook.internal.q.b(com.facebook.internal.o.ThreadCheck);
        }
        return;
      case 16:
        if (b) {
          final com.facebook.v sdk = com.facebook.v.a;
          if (com.facebook.T.b() && !com.facebook.internal.J.x()) {
            final File reportDir = InstrumentFiles.getReportDir();
            File[] listFiles;
            if (reportDir == null) {
              listFiles = new File[0];
            } else {
              listFiles = reportDir.listFiles(new com.facebook.internal.I(4));
              if (listFiles == null) {
                listFiles = new File[0];
              }
            }
            // Each file is tried as one error report; its name is stored, and its JSON, if
            // readJson returns any, supplies the timestamp and message.
            final ArrayList<ErrorReport> list = new ArrayList<ErrorReport>();
            for (int length = listFiles.length, i = 0; i < length; ++i) {
              final File file = listFiles[i];
              final ErrorReport report = new ErrorReport();
              final String name = file.getName();
              report.filename = name;
              final JSONObject json = InstrumentFiles.readJson(name);
              if (json != null) {
                report.timestamp = json.optLong("timestamp", 0L);
                report.errorMessage = json.optString("error_message", null);
              }
              // A report is kept only when both fields are non-null; when readJson returns null,
              // neither field is assigned here.
              if (report.errorMessage != null && report.timestamp != null) {
                list.add(report);
              }
            }
            final ReportComparator comparator = new ReportComparator(3);
            // Sorting is skipped for zero or one report, where order cannot change.
            if (list.size() > 1) {
              Collections.sort(list, comparator);
            }
            final JSONArray jsonArray = new JSONArray();
            // At most the first 1000 reports after sorting go into the array: with 1500 kept
            // reports, indices 0 to 999 are sent.
            for (int k = 0; k < list.size() && k < 1000; ++k) {
              jsonArray.put(list.get(k));
            }
            // The callback receives the whole list, including reports beyond the first 1000.
            InstrumentFiles.send("error_reports", jsonArray, new com.facebook.e(4, list));
          }
        }
        return;
      default:
        if (b) {
          final AtomicBoolean started = WatchdogFeature.started;
          // Mode 17 and every other unmatched value reach this branch; the class lock serializes
          // calls, and getAndSet lets setup run only for the first true result.
          synchronized (WatchdogFeature.class) {
            if (!CrashGuard.isDisabled(WatchdogFeature.class)) {
              try {
                if (!WatchdogFeature.started.getAndSet(true)) {
                  final com.facebook.v sdk = com.facebook.v.a;
                  if (com.facebook.T.b()) {
                    WatchdogFeature.initialize();
                  }
                  final int counter = WatchdogScheduler.counter;
                  if (!CrashGuard.isDisabled(WatchdogScheduler.class)) {
                    try {
                      // Runs the check first with no delay, then every 500 milliseconds, which is
                      // two checks per second.
                      WatchdogScheduler.executor.scheduleAtFixedRate(WatchdogScheduler.checkTask, 0L, 500,
                          TimeUnit.MILLISECONDS);
                    } catch (Throwable t) {
                      CrashGuard.handle(WatchdogScheduler.class, t);
                    }
                  }
                }
              } catch (Throwable t) {
                CrashGuard.handle(WatchdogFeature.class, t);
              }
            }
          }
        }
        return;
    }
  }
}
