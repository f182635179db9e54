/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer kind
 * and two opaque objects, and run() switches on kind, casts target and payload to the types that
 * branch expects, and performs that one action. Pairing a kind with objects of other types fails
 * with ClassCastException at run time, and any kind outside 0 to 28 falls to the default branch.
 * Most branches null-check their arguments with RuntimeChecks first. Many branches do nothing when
 * CrashGuard reports their class disabled, and they report any Throwable instead of letting it
 * escape. The instance holds no mutable state, so running it again repeats the same action.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.WorkLauncher;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.AccessToken$AccessTokenRefreshCallback;
import com.facebook.GraphRequest$Callback;
import com.facebook.GraphRequestBatch$Callback;
import com.facebook.GraphRequestBatch$OnProgressCallback;
import com.facebook.internal.FetchedAppSettingsManager$FetchedAppSettingsCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.obrora.colorwidgets.ioswidget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/** Runnable that performs one of several deferred actions, selected by {@code kind}. */
public final class TaskDispatcher implements Runnable {
    /**
     * Picks the branch of run(): values 0 to 28 have dedicated cases, and every other value
     * finishes a scheduler job.
     */
    public final int kind;
    /**
     * What this object means depends on kind: for some kinds it is the receiver of the action, for
     * others plain data such as a response code or an event name.
     */
    public final Object target;
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Shared counter for two branches. Kind 2 uses it as the index of its second pass over the
        // views. Kind 20 builds its kit bitmask in it, which relies on it starting at zero.
        int i = 0;
        int currentKind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (currentKind) {
            // Attaches a DispatchObserver built from the back dispatcher and the host to the
            // host's lifecycle registry, which then delivers the host's lifecycle changes to it.
            case 0:
                ComponentHost host = (ComponentHostActivity) target;
                BackDispatcher dispatcher = (BackDispatcher) payload;
                RuntimeChecks.checkNotNullParameter(host, "this$0");
                RuntimeChecks.checkNotNullParameter(dispatcher, "$dispatcher");
                int hostFlags = ComponentHostActivity.DEFAULT_FLAGS;
                DispatchObserver observer = new DispatchObserver(0, dispatcher, host);
                host.lifecycleRegistry.addObserver(observer);
                return;
            case 1:
                SequentialExecutor executor = (SequentialExecutor) target;
                Runnable runnable = (Runnable) payload;
                executor.getClass();
                // The finally block calls scheduleNext even when the runnable throws, so one
                // failing task does not stall the tasks queued behind it; the exception still
                // propagates out of run().
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            // Makes two passes over the views. The first gives every view its own
            // System.nanoTime() tag, and the second sets each tag back to null. For three views
            // the tags are written in order A, B, C, and all are cleared before run() returns.
            case 2:
                ViewTimestamper timestamper = (ViewTimestamper) target;
                View[] views = (View[]) payload;
                timestamper.getClass();
                for (View view : views) {
                    timestamper.getClass();
                    view.setTag(R.id.view_timestamp, Long.valueOf(System.nanoTime()));
                }
                timestamper.getClass();
                int length = views.length;
                while (i < length) {
                    View view2 = views[i];
                    timestamper.getClass();
                    view2.setTag(R.id.view_timestamp, null);
                    i++;
                }
                return;
            // Hands the retrieved Typeface straight to the callback on whatever thread runs this
            // task.
            case 3:
                ((FontRequestCallback) target).onTypefaceRetrieved((Typeface) payload);
                return;
            // Delivers the violation to the policy's listener without throwing it, unlike kind 5.
            case 4:
                ViolationPolicy policy = (ViolationPolicy) target;
                PolicyViolation violation = (PolicyViolation) payload;
                ViolationPolicy defaultPolicy = StrictModeSupport.defaultPolicy;
                RuntimeChecks.checkNotNullParameter(policy, "$policy");
                RuntimeChecks.checkNotNullParameter(violation, "$violation");
                policy.listener.onViolation(violation);
                return;
            case 5:
                PolicyViolation thrownViolation = (PolicyViolation) payload;
                ViolationPolicy defaultPolicy2 = StrictModeSupport.defaultPolicy;
                RuntimeChecks.checkNotNullParameter(thrownViolation, "$violation");
                // Throws the violation out of run() onto the thread executing this task. Because
                // run() declares no checked exceptions, PolicyViolation has to be an unchecked
                // type.
                throw thrownViolation;
            case 6:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                profileInstallerInitializer.getClass();
                // API 28 and later get the handler from AsyncHandlers, and earlier releases get a
                // plain Handler. Both are bound to the main looper, so ContextTask runs on the
                // main thread.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Posts the follow-up work with a randomised delay of 5 to 6 seconds.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // nextInt(1000) yields 0 to 999, so a draw of 250 posts ContextTask(context, 1)
                // after 5250 ms, and the longest possible delay is 5999 ms.
                handler.postDelayed(new ContextTask(context, 1), (long) (nextInt + 5000));
                return;
            case 7:
                InvalidationClient client = (InvalidationClient) target;
                String[] tables = (String[]) payload;
                int serviceFlags = InvalidationService.FLAGS;
                RuntimeChecks.checkNotNullParameter(client, "this$0");
                RuntimeChecks.checkNotNullParameter(tables, "$tables");
                TableInvalidationTracker tracker = client.tracker;
                // The observers receive a copy of the names rather than the payload array itself.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                RuntimeChecks.checkNotNullParameter(tableNames, "tables");
                // Iteration holds observerMap's monitor, so other code locking the same map waits
                // until every local observer is notified. The return inside the loop releases the
                // lock.
                synchronized (tracker.observerMap) {
                    Iterator it = tracker.observerMap.iterator();
                    while (true) {
                        ObserverMapIterator mapIterator = (ObserverMapIterator) it;
                        if (mapIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) mapIterator.next();
                            RuntimeChecks.checkNotNullExpression(entry, "(observer, wrapper)");
                            TableObserver tableObserver = (TableObserver) entry.getKey();
                            ObserverEntry observerEntry = (ObserverEntry) entry.getValue();
                            // Remote observers are skipped; only local ones get notifyTables.
                            if (!tableObserver.isRemote()) {
                                observerEntry.notifyTables(tableNames);
                            }
                        } else {
                            return;
                        }
                    }
                }
            case 8:
                Runnable command = (Runnable) target;
                SequentialExecutor owner = (SequentialExecutor) payload;
                RuntimeChecks.checkNotNullParameter(command, "$command");
                RuntimeChecks.checkNotNullParameter(owner, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    owner.scheduleNext();
                }
            case 9:
                WorkerRunner workerRunner = (WorkerRunner) target;
                Future future = (ListenableFuture) payload;
                // Propagates cancellation. If the runner's result future already holds
                // CancelledState, the payload future is cancelled with interruption allowed.
                // Otherwise nothing happens and the payload future keeps running.
                if (workerRunner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
            case 10:
                DelayedWorkStopper stopper = (DelayedWorkStopper) target;
                WorkToken token = (WorkToken) payload;
                RuntimeChecks.checkNotNullParameter(stopper, "this$0");
                // Asks the stopper's launcher, cast to WorkLauncher, to stop the work named by the
                // token. A launcher of any other type throws ClassCastException here.
                RuntimeChecks.checkNotNullParameter(token, "$token");
                ((WorkLauncher) stopper.launcher).stopWork(token, 3);
                return;
            case 11:
                List<ConstraintListener> list = (List) target;
                ConstraintStateTracker stateTracker = (ConstraintStateTracker) payload;
                RuntimeChecks.checkNotNullParameter(list, "$listenersList");
                RuntimeChecks.checkNotNullParameter(stateTracker, "this$0");
                // Listeners are notified in list order, each with currentState as read at that
                // call. A listener that throws ends the loop, and those after it are not notified.
                for (ConstraintListener listener : list) {
                    listener.onConstraintChanged(stateTracker.currentState);
                }
                return;
            case 12:
                ForegroundRunner foregroundRunner = (ForegroundRunner) target;
                SettableResultFuture foregroundInfoFuture = (SettableResultFuture) payload;
                // A cancelled runner cancels the foreground-info future instead of chaining it.
                // Otherwise that future is set to follow the worker's getForegroundInfoAsync()
                // result.
                if (foregroundRunner.future.value instanceof CancelledState) {
                    foregroundInfoFuture.cancel(true);
                    return;
                } else {
                    foregroundInfoFuture.setFuture(foregroundRunner.worker.getForegroundInfoAsync());
                    return;
                }
            case 13:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ListenableFuture innerFuture = (ListenableFuture) payload;
                RuntimeChecks.checkNotNullParameter(constraintTrackingWorker, "this$0");
                RuntimeChecks.checkNotNullParameter(innerFuture, "$innerFuture");
                // Holds the worker's E monitor so the flag check and the completion happen
                // together. When F is set, G completes with a RetryResult and the inner future is
                // ignored; otherwise G adopts the inner future's outcome.
                synchronized (constraintTrackingWorker.E) {
                    if (constraintTrackingWorker.F) {
                        SettableResultFuture workerFuture = constraintTrackingWorker.G;
                        RuntimeChecks.checkNotNullExpression(workerFuture, "future");
                        int resultFlags = ResultHelper.FLAGS;
                        workerFuture.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.G.setFuture(innerFuture);
                    }
                }
                return;
            case 14:
                com.facebook.i tokenManager = (com.facebook.i) target;
                AccessToken$AccessTokenRefreshCallback accessToken$AccessTokenRefreshCallback = (AccessToken$AccessTokenRefreshCallback) payload;
                RuntimeChecks.checkNotNullParameter(tokenManager, "this$0");
                // The callback is passed on without a null check; only the target is checked.
                tokenManager.a(accessToken$AccessTokenRefreshCallback);
                return;
            case 15:
                Context context2 = (Context) target;
                String applicationId = (String) payload;
                com.facebook.v sdkInstance = com.facebook.v.a;
                RuntimeChecks.checkNotNullParameter(applicationId, "$applicationId");
                com.facebook.v sdkGuardTarget = com.facebook.v.a;
                RuntimeChecks.checkNotNullExpression(context2, "applicationContext");
                // The whole install ping is skipped while CrashGuard reports the target disabled.
                // Ordinary exceptions are swallowed silently by the first catch, while other
                // Throwables such as errors are reported through CrashGuard.
                if (!CrashGuard.isDisabled(sdkGuardTarget)) {
                    try {
                        com.facebook.internal.c attributionIds = SdkRequests.getAttributionIdentifiers(context2);
                        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // Each application id gets its own preference key, "ping" followed by the
                        // id, so ids are tracked separately. A missing key reads as 0.
                        String pingKey = RuntimeChecks.concat("ping", applicationId);
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject installParams;
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            HashMap activityTypes = AppEventsParams.ACTIVITY_TYPES;
                            installParams = AppEventsParams.build(ActivityType.MOBILE_INSTALL_EVENT, attributionIds,
                                    com.facebook.appevents.l.b.anonymousId(context2), com.facebook.v.f(context2), context2);
                        } catch (JSONException e2) {
                            throw new com.facebook.p("An error occurred while publishing install.", e2);
                        }
                        // Builds the endpoint path as the id followed by "/activities", so id 123
                        // gives "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        com.facebook.D request = com.facebook.v.s.createPostRequest(null, format, installParams, null);
                        // Only the first successful install ping is remembered.
                        if (lastPing == 0L && request.c().c == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putLong(pingKey, System.currentTimeMillis());
                            edit.apply();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    } catch (Throwable th) {
                        CrashGuard.report(sdkGuardTarget, th);
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                ArrayList arrayList = (ArrayList) target;
                com.facebook.F batch = (com.facebook.F) payload;
                RuntimeChecks.checkNotNullParameter(arrayList, "$callbacks");
                RuntimeChecks.checkNotNullParameter(batch, "$requests");
                // Each per-request callback first gets its paired response, in list order. Only
                // after all of them does every callback in the batch's C list get
                // onBatchCompleted, so per-request callbacks always finish first.
                for (Pair pair : (ArrayList<Pair>) arrayList) {
                    GraphRequest$Callback graphRequest$Callback = (GraphRequest$Callback) pair.first;
                    Object second = pair.second;
                    RuntimeChecks.checkNotNullExpression(second, "pair.second");
                    graphRequest$Callback.onCompleted((com.facebook.G) second);
                }
                for (GraphRequestBatch$Callback batchCallback : (ArrayList<GraphRequestBatch$Callback>) batch.C) {
                    batchCallback.onBatchCompleted(batch);
                }
                return;
            // Passes the progress stream's z, D and B values to the callback cast to the progress
            // interface. A callback lacking that interface throws ClassCastException.
            case 17:
                GraphRequestBatch$Callback callback = (GraphRequestBatch$Callback) target;
                com.facebook.N progressStream = (com.facebook.N) payload;
                int progressFlags = com.facebook.N.G;
                RuntimeChecks.checkNotNullParameter(callback, "$callback");
                RuntimeChecks.checkNotNullParameter(progressStream, "this$0");
                ((GraphRequestBatch$OnProgressCallback) callback).onBatchProgress(progressStream.z, progressStream.D, progressStream.B);
                return;
            case 18:
                com.facebook.appevents.b accessTokenAppId = (com.facebook.appevents.b) target;
                com.facebook.appevents.f appEvent = (com.facebook.appevents.f) payload;
                PendingEventStore pendingStore = com.facebook.appevents.i.a;
                if (!CrashGuard.isDisabled(com.facebook.appevents.i.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        RuntimeChecks.checkNotNullParameter(appEvent, "$appEvent");
                        PendingEventStore eventStore = com.facebook.appevents.i.a;
                        // The event is appended under the store's lock. If the store has no list
                        // for this key, the event is dropped without any error.
                        synchronized (eventStore) {
                            com.facebook.appevents.v tokenEvents = eventStore.eventsFor(accessTokenAppId);
                            if (tokenEvents != null) {
                                tokenEvents.a(appEvent);
                            }
                        }
                        com.facebook.appevents.k flushBehavior;
                        switch (com.facebook.appevents.l.b.kind) {
                            case 23:
                                flushBehavior = com.facebook.appevents.n.c.g();
                                break;
                            default:
                                flushBehavior = com.facebook.appevents.n.c.g();
                                break;
                        }
                        // Flushes once too many events are pending, otherwise schedules a delayed flush.
                        if (flushBehavior != com.facebook.appevents.k.EXPLICIT_ONLY && com.facebook.appevents.i.a.eventCount() > 100) {
                            com.facebook.appevents.i.d(com.facebook.appevents.q.EVENT_THRESHOLD);
                        } else if (com.facebook.appevents.i.c == null) {
                            com.facebook.appevents.i.c = com.facebook.appevents.i.b.schedule(com.facebook.appevents.i.d,
                                    15L, TimeUnit.SECONDS);
                        }
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.report(com.facebook.appevents.i.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                com.facebook.appevents.b tokenAppId = (com.facebook.appevents.b) target;
                com.facebook.appevents.v appEvents = (com.facebook.appevents.v) payload;
                PendingEventStore pendingStore2 = com.facebook.appevents.i.a;
                if (!CrashGuard.isDisabled(com.facebook.appevents.i.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(tokenAppId, "$accessTokenAppId");
                        RuntimeChecks.checkNotNullParameter(appEvents, "$appEvents");
                        // Hands the key and its events to j.b inside the same disable check and
                        // report-on-Throwable wrapper as kind 18.
                        com.facebook.appevents.j.b(tokenAppId, appEvents);
                        return;
                    } catch (Throwable th3) {
                        CrashGuard.report(com.facebook.appevents.i.class, th3);
                        return;
                    }
                } else {
                    return;
                }
            case 20:
                Context appContext = (Context) target;
                com.facebook.appevents.n logger = (com.facebook.appevents.n) payload;
                RuntimeChecks.checkNotNullParameter(appContext, "$context");
                RuntimeChecks.checkNotNullParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // The two arrays pair up by index and must stay the same length. The loop below
                // visits exactly indices 0 to 10, so adding a kit also means raising that bound.
                String[] kitClasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] kitKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                // Builds a bitmask of the kits found on the classpath.
                int kitIndex = 0;
                int nextIndex = 0;
                do {
                    nextIndex++;
                    String className = kitClasses[kitIndex];
                    String kitKey = kitKeys[kitIndex];
                    try {
                        Class.forName(className);
                        bundle.putInt(kitKey, 1);
                        // Sets bit kitIndex for each class that loads: if only the core and places
                        // classes exist, the mask is 1 + 8 = 9. A missing class leaves its bit
                        // clear and its key out of the bundle.
                        i += 1 << kitIndex;
                    } catch (ClassNotFoundException missingKit) {
                    }
                    kitIndex = nextIndex;
                } while (nextIndex <= 10);
                SharedPreferences sharedPreferences2 = appContext.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The initialize event is logged only when the mask differs from the stored one,
                // which defaults to 0. A run finding no kits with nothing stored logs nothing, and
                // an unchanged kit set is logged once.
                if (sharedPreferences2.getInt("kitsBitmask", 0) != i) {
                    sharedPreferences2.edit().putInt("kitsBitmask", i).apply();
                    logger.f("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 21:
                View observedView = (View) target;
                InputFieldObserver fieldObserver = (InputFieldObserver) payload;
                InputFieldObserverCompanion observerCompanion = InputFieldObserver.Companion;
                if (!CrashGuard.isDisabled(InputFieldObserver.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(observedView, "$view");
                        RuntimeChecks.checkNotNullParameter(fieldObserver, "this$0");
                        // Only EditText views reach the observer; any other view is ignored.
                        if (observedView instanceof EditText) {
                            fieldObserver.observe(observedView);
                            return;
                        }
                        return;
                    } catch (Throwable th4) {
                        CrashGuard.report(InputFieldObserver.class, th4);
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                Integer responseCode = (Integer) target;
                List processedEvents = (List) payload;
                RuntimeChecks.checkNotNullParameter(processedEvents, "$processedEvents");
                // Events are requeued only for a code that is absent from ACCEPTED_CODES and
                // present in RETRY_CODES. Any other code leaves the pending queue untouched.
                if (!CollectionSearch.contains(responseCode, EventRetryState.ACCEPTED_CODES) && CollectionSearch.contains(responseCode, EventRetryState.RETRY_CODES)) {
                    // Gives up on the pending events after five retries.
                    if (EventRetryState.retryCount >= 5) {
                        EventRetryState.pendingEvents().clear();
                        EventRetryState.retryCount = 0;
                        return;
                    }
                    // Inserting at index 0 puts the failed events ahead of anything queued since,
                    // in their original order.
                    EventRetryState.pendingEvents().addAll(0, (Collection) processedEvents);
                    EventRetryState.retryCount++;
                    return;
                }
                return;
            case 23:
                String eventName = (String) target;
                Bundle parameters = (Bundle) payload;
                if (!CrashGuard.isDisabled(SdkEventLogger.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(eventName, "$eventName");
                        RuntimeChecks.checkNotNullParameter(parameters, "$parameters");
                        Context sdkContext = com.facebook.v.a();
                        LoggerCompanion loggerCompanion = com.facebook.appevents.l.b;
                        // A fresh instance is built from the context given by com.facebook.v.a()
                        // for every event, and the name and parameters are passed to it.
                        new com.facebook.appevents.l(sdkContext).a.d(eventName, parameters);
                        return;
                    } catch (Throwable th5) {
                        CrashGuard.report(SdkEventLogger.class, th5);
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                ViewTreeIndexer indexer = (ViewTreeIndexer) target;
                TimerTask timerTask = (TimerTask) payload;
                String indexerTag = ViewTreeIndexer.TAG;
                if (!CrashGuard.isDisabled(ViewTreeIndexer.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(indexer, "this$0");
                        RuntimeChecks.checkNotNullParameter(timerTask, "$indexingTask");
                        try {
                            // Any running timer is cancelled before a new one replaces it, so
                            // indexingTimer holds at most one. Clearing previousDigest makes the
                            // next tree get submitted even if it matches the last one.
                            Timer timer = indexer.indexingTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            indexer.previousDigest = null;
                            Timer timer2 = new Timer();
                            // Runs the task immediately and then every 1000 ms. Exceptions from
                            // cancelling or scheduling, such as IllegalStateException for a task
                            // already scheduled, are swallowed by the inner catch.
                            timer2.scheduleAtFixedRate(timerTask, 0, 1000);
                            indexer.indexingTimer = timer2;
                            return;
                        } catch (Exception timerError) {
                            return;
                        }
                    } catch (Throwable th6) {
                        CrashGuard.report(ViewTreeIndexer.class, th6);
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                String tree = (String) target;
                ViewTreeIndexer treeIndexer = (ViewTreeIndexer) payload;
                String treeIndexerTag = ViewTreeIndexer.TAG;
                if (!CrashGuard.isDisabled(ViewTreeIndexer.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(tree, "$tree");
                        RuntimeChecks.checkNotNullParameter(treeIndexer, "this$0");
                        // Encoding with TextCharsets.DEFAULT gives the same bytes for the same
                        // text, so equal trees yield equal digests.
                        byte[] treeBytes = tree.getBytes(TextCharsets.DEFAULT);
                        RuntimeChecks.checkNotNullExpression(treeBytes, "(this as java.lang.String).getBytes(charset)");
                        String digest = com.facebook.internal.J.t("MD5", treeBytes);
                        Date defaultDate = com.facebook.b.K;
                        com.facebook.b currentToken = com.facebook.z.h();
                        // Only sends the tree when its digest differs from the last one sent.
                        if (digest == null || !RuntimeChecks.areEqual(digest, treeIndexer.previousDigest)) {
                            treeIndexer.submitTree(SdkRequests.buildIndexingRequest(tree, currentToken, com.facebook.v.b()), digest);
                        }
                        return;
                    } catch (Throwable th7) {
                        CrashGuard.report(ViewTreeIndexer.class, th7);
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                BillingPurchaseTracker purchaseTracker = (BillingPurchaseTracker) target;
                Runnable historyQuery = (Runnable) payload;
                BillingTrackerCompanion trackerCompanion = BillingPurchaseTracker.Companion;
                if (!CrashGuard.isDisabled(BillingPurchaseTracker.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(purchaseTracker, "this$0");
                        RuntimeChecks.checkNotNullParameter(historyQuery, "$queryPurchaseHistoryRunnable");
                        // Passes a copy of pendingIds, so later changes to the tracker's
                        // collection do not alter the list being queried.
                        purchaseTracker.queryDetails(new ArrayList<>(purchaseTracker.pendingIds), historyQuery);
                        return;
                    } catch (Throwable th8) {
                        CrashGuard.report(BillingPurchaseTracker.class, th8);
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                String appId = (String) target;
                com.facebook.appevents.f customEvent = (com.facebook.appevents.f) payload;
                CustomEventForwarder forwarder = CustomEventForwarder.INSTANCE;
                // Uses two nested guards. A failure inside the sender is reported against
                // RemoteEventSender, and one while building the event list is reported against
                // CustomEventForwarder. If either class is disabled, nothing is sent.
                if (!CrashGuard.isDisabled(CustomEventForwarder.class)) {
                    try {
                        RuntimeChecks.checkNotNullParameter(appId, "$applicationId");
                        RuntimeChecks.checkNotNullParameter(customEvent, "$event");
                        List eventList = EventConversions.asList(customEvent);
                        if (!CrashGuard.isDisabled(RemoteEventSender.class)) {
                            try {
                                RemoteEventSender.INSTANCE.send(EventCategory.CUSTOM_APP_EVENTS, appId, eventList);
                                return;
                            } catch (Throwable th9) {
                                CrashGuard.report(RemoteEventSender.class, th9);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th10) {
                        CrashGuard.report(CustomEventForwarder.class, th10);
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                FetchedAppSettingsManager$FetchedAppSettingsCallback fetchedAppSettingsManager$FetchedAppSettingsCallback = (FetchedAppSettingsManager$FetchedAppSettingsCallback) target;
                com.facebook.internal.s appSettings = (com.facebook.internal.s) payload;
                com.facebook.internal.u settingsManager = com.facebook.internal.u.a;
                // Calls onSuccess with the fetched settings on whatever thread runs this task.
                fetchedAppSettingsManager$FetchedAppSettingsCallback.onSuccess(appSettings);
                return;
            // Marks the job finished with false for rescheduling, so JobScheduler does not retry
            // it.
            default:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                int schedulerFlags = JobInfoSchedulerService.z;
                jobService.jobFinished(jobParameters, false);
                return;
        }
    }
}
