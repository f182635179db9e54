// Plain declarations of the Google Mobile Ads internals (play-services-ads, not served: its obfuscated
// classes, its flags, the ExoPlayer, Guava and Tink copies it bundles) that only the SDK-internal files
// of unnamed/ name. Nothing runs them: the ads SDK is not rebuilt, only declared, so bodies are empty or
// return null, 0 or false.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.o2;
import com.google.android.gms.internal.ads.y2;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbip;
import com.google.android.gms.internal.ads.zzbvj;
import com.google.android.gms.internal.ads.zzcee;
import com.google.android.gms.internal.ads.zzchd;
import com.google.android.gms.internal.ads.zzehn;
import com.google.android.gms.internal.ads.zzehr;
import com.google.android.gms.internal.ads.zzgge;
import com.google.android.gms.internal.ads.zzghj;
import com.google.android.gms.internal.ads.zzhdm;
import com.google.android.gms.internal.ads.zzhky;
import com.google.android.gms.internal.ads.zzhlg;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;






/** A flag of the SDK (key and default); value() is its current value. */
class AdFlag {
    public static AdFlag booleanFlag(String key, boolean defaultValue) {
        return null;
    }

    public static AdFlag longFlag(long defaultValue, String key) {
        return null;
    }

    public static AdFlag define(String key, boolean defaultValue) {
        return null;
    }

    public Object value() {
        return null;
    }
}

/** A boolean flag of the SDK's debug logging. */
class BooleanFlag {
    public static BooleanFlag create(String key, boolean defaultValue) {
        return null;
    }
}

/** The advertising id info cache's flag. */
class AdInfoFlags {
    static AdFlag cacheTtl;
}

/** The consent callbacks' flag. */
class AdsFlags {
    static JsonConfigValue CONSENT_CALLBACKS_ENABLED;
}

/** Parcel helpers of the ads binder proxies and stubs. */
class ParcelUtils {
    static ClassLoader classLoader;

    public static void writeInterface(Parcel parcel, IInterface value) {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }

    public static Object createParcelable(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }
}

/** A binder stub of the given interface descriptor; dispatchTransaction handles one call. */
class BinderStub2 {
    BinderStub2(String descriptor) {
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}

/** A creator of the binder interface of the given descriptor. */
class CreatorBase {
    CreatorBase(String descriptor) {
    }

    public Object createInterface(IBinder binder) {
        return null;
    }
}

class AdOverlayCreatorProxy implements zzbvj {
    AdOverlayCreatorProxy(IBinder binder) {
    }
}

class NativeAdViewHolderDelegateProxy implements zzbif {
    NativeAdViewHolderDelegateProxy(IBinder binder) {
    }

    public void zzb(IObjectWrapper view) {
    }

    public void zzc(IObjectWrapper view) {
    }

    public void zzd() {
    }
}

/** Turns a binder into an object wrapper. */
class ObjectWrapperBinders {
    public static IObjectWrapper asInterface(IBinder binder) {
        return null;
    }
}

/** Holds the listener of an app open callback. */
class CallbackWrapper {
    Object listener;
}

class AppOpenCallbackListener {
    public void zzi(int code, String message) {
    }

    public void zzh(zze error) {
    }

    public void zzo() {
    }
}

/** A custom click listener's binder stub. */
abstract class CustomClickListenerStub {
    abstract void zze(zzbip customFormatAd, String assetName);
}

/** Holds a custom format ad's click listener and its wrapped ad. */
class CustomClickListenerHolder {
    NativeCustomFormatAd.OnCustomClickListener listener;
    CustomFormatAdWrapper cachedAd;
}

class CustomFormatAdWrapper {
    CustomFormatAdWrapper(zzbip ad) {
    }
}

/** A task of the client API broker: from the remote creator, from the client API, or the fallback. */
abstract class ClientApiBrokerTask {
    abstract Object createFromRemote();

    abstract Object createFallback();

    abstract Object createFromClientApi(zzce clientApi);
}

/** The SDK's error reporter of a context. */
class ErrorReporter {
    public static ErrorReporter from(Context context) {
        return null;
    }

    public void zzh(Throwable error, String task) {
    }
}

/** A task that calls a hidden method (method, getterMethod) and writes its result into builder. */
class TimedTask {
    Method method;
    Method getterMethod;
    y2 builder;

    TimedTask(Context2 context, String className, String methodName, Callback callback, int atTime, int code) {
    }

    public void execute() throws IllegalAccessException, InvocationTargetException {
    }

    public void performCall() throws IllegalAccessException, InvocationTargetException {
    }
}

/** The signals' collection context. */
class Context2 {
    Future pendingTask;
    o2 message;
}

/** The signals message being collected. */
class Callback {
    public void mergeFrom(byte[] bytes, ProtoExtensions extensions) throws ProtoParseException {
    }
}

/** The protobuf extension registry. */
class ProtoExtensions {
    static ProtoExtensions EMPTY;
}

/** A protobuf parse failure. */
class ProtoParseException extends Exception {
}

/** Values parsed from a string: one long, then two Longs. */
class ParsedValues {
    long firstValue;
    Object secondValue;
    Object thirdValue;

    ParsedValues(String text, int kind) {
    }
}

/** A tracked view and the time it was seen. */
class ViewTracking {
    long trackedTime;
    WeakReference viewReference;
}

/** Hashes a string; getDigest() gives the digest, under lock. */
class DigestHasher {
    Object lock;

    public MessageDigest getDigest() {
        return null;
    }

    public byte[] hash(String text) {
        return null;
    }
}

/** A component of the ad request graph. */
class AdComponent {
}

class RequestComponent {
}

/** The database module: its config, timing and package info providers. */
class ModuleA {
    zzhky configProvider;
    zzhky timingProvider;
    zzhky packageInfoProvider;
}

class IndexedProvider {
    IndexedProvider(int index, RequestComponent component) {
    }
}

/** Wraps a provider so that it provides once. */
class CachingProvider {
    public static zzhky wrap(Object provider) {
        return null;
    }
}

class GmsSignalsFactory {
    static GmsSignalsFactory INSTANCE;
}

class BuildUrlFactory {
    static BuildUrlFactory INSTANCE;
}

class HttpFactory {
    static HttpFactory INSTANCE;
}

class PreProcessFactory {
    static PreProcessFactory INSTANCE;

    public static LinkedHashMap newLinkedHashMap(int size) {
        return null;
    }
}

enum SignalStage {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}

class ProviderMap {
    ProviderMap(LinkedHashMap providers) {
    }
}

class ExecutorFactory {
}

class ExecutorProviders {
    static ExecutorFactory BACKGROUND;
}

class SignalCollectorFactory {
    SignalCollectorFactory(IndexedProvider selector, zzhky config, ExecutorFactory executor, ProviderMap stages, int kind) {
    }
}

class SetProvider {
    SetProvider(List individualProviders, List collectionProviders) {
    }
}

class SignalsCollector {
    SignalsCollector(SetProvider providers) {
    }
}

class RequestFactory {
    RequestFactory(ExecutorFactory executor, zzhky timing, SignalsCollector collector, int kind) {
    }
}

class ResponseFactory {
    ResponseFactory(zzhky packageInfo, int kind) {
    }
}

/** A module whose value is provided. */
class SupplierModule {
    Object value;
}

/** The SDK module: its context, version and a provided value. */
class AdSdkModule {
    Context context;
    VersionInfoParcel versionInfo;
    Object providedValue;
}

class ConfigProvider implements zzhlg {
    public Object zzb() {
        return null;
    }
}

class ProvidedComponent {
}

/** The executors the SDK's components run on. */
class ExecutorRegistry {
    static ExecutorHolder defaultExecutor;
    static ExecutorHandle handle;
}

class ExecutorHolder {
}

class ExecutorHandle {
}

class ExecutorBinding {
    ExecutorBinding(int kind, ExecutorHandle handle, BindingTarget target) {
    }
}

class BindingTarget {
}

/** Provides for its context on an executor; load() starts a signal request. */
class ContextBoundProvider {
    ContextBoundProvider(Context context, ExecutorHolder executor, int kind) {
    }

    public Object load(SignalRequest request) {
        return null;
    }
}

class AdBundleConfig {
}

class AdBundle {
    AdBundle(AdBundleConfig config, zzgge executor, zzehn request, zzehr response) {
    }
}

/** Checks a value an asset provider gave. */
class BitmapAssets {
    public static void checkNotNull(Object value) {
    }
}

class RequestOptions {
}

class ResponseData {
}

/** A failure handed to a future's function. */
class ThrowableWrapper extends Throwable {
}

/** An ad response with its cache key. */
class AdRequestResponse {
    Object cacheKey;
}

class CacheKeyHolder {
    CacheKeyHolder(Object cacheKey) {
    }
}

class ResultHolder {
    ResultHolder(AdRequestResponse response, Object cacheKey) {
    }
}

/** A settable future; delegate is the future read. */
class ResultFuture {
    Future delegate;

    public void set(Object value) {
    }

    public void setException(Throwable error) {
    }
}

class SettableResult {
    public void set(Object value) {
    }

    public void setException(Throwable error) {
    }
}

class JsEngineException extends Exception {
    JsEngineException(String message) {
    }
}

class SignalRequest {
}

class SignalResponse {
}

class SignalLoader {
    ContextBoundProvider provider;
}

class SignalBundle {
    SignalBundle(int kind, String json, Bundle extras) {
    }
}

/** Advertising id info, cached per context. */
class AdInfo {
}

class AdInfoCache {
    WeakHashMap entries;
}

class CachedAdInfo {
    AdInfo info;
    long createdAt;

    CachedAdInfo(AdInfo info) {
    }
}

class AdInfoLoader {
    AdInfoLoader(Context context) {
    }

    AdInfoLoader(Context context, AdInfo cached) {
    }

    public AdInfo load() {
        return null;
    }
}

class AnalyticsBridge {
    public Object invokeWithContext(Context context, String method) {
        return null;
    }
}

/** An ad session: whether it is ready, and its reporter. */
class AdSession {
    AtomicReference readyState;
    SessionReporter reporter;
}

class SessionReporter {
    public void report(Object report) {
    }
}

/** The client of an ad signals provider (unnamed.AdSignalsProvider). */
class AdSignalsClient {
    public Object zzg(Context context) {
        return null;
    }
}

class OptionalSource {
}

class ImmediateValue {
    ImmediateValue(int value) {
    }
}

class FutureUtils {
    public static ListenableFuture immediateFuture(Object value) {
        return null;
    }
}

/** Tells whether a user consented. */
class CallbackTask implements Runnable {
    CallbackTask(zzchd target, int kind) {
    }

    public void run() {
    }
}

class EventSink {
    public void accept(Object value) {
    }
}

class AdResponseConfig {
    boolean trackingEnabled;
}

class StatsTracker {
    Object lock;
    StatsCounter counter;
}

class StatsCounter {
    Object lock;
    long count;
}

/** A subscription of an ad, and its registration. */
class AdSubscription {
    zzcee ad;
    SubscriptionRegistration registration;
}

class SubscriptionRegistration {
    public void cancel() {
    }
}

class QoHolder {
    Object listener;
}

class GestureController {
    public void setGesture(GestureType type, boolean enabled) {
    }

    public void setTestModeEnabled(boolean enabled) {
    }
}

enum GestureType {
    SHAKE, FLICK, NONE
}

enum EnumValues {
    ENUM_FALSE, ENUM_TRUE, ENUM_FAILURE, ENUM_UNKNOWN
}

/** The pool of sent-message wrappers. */
class MessagePool {
    static ArrayList pool;
}

class WeakViewHolder {
    WeakViewHolder(View view) {
    }
}

class OverlayCallbacks {
}

class PrecacheEventTask implements Runnable {
    PrecacheEventTask(PrecacheHandler handler, String event, String a, String b, String c) {
    }

    public void run() {
    }
}

class CacheRequestInfo {
}

/** A web view task: f() sets it up, d() runs a request, b() tears it down. */
class BaseWebTask {
    WeakViewHolder b;

    BaseWebTask(String name) {
    }

    public void b() {
    }

    public void d(AdRequest2 request, ConfigUpdateHandler handler) {
    }

    public void e(AdRequest2 request, ConfigUpdateHandler handler, JSONObject params) {
    }

    public void f() {
    }
}

class AdRequest2 {
}

/** The application context: A.z. */
class AppContext {
    static AppContext A;
    Context z;
}

class WebViewBridge {
    public static void d(WebView webView, Object listener) {
    }
}

/** An entry of the key registry: a factory, the key type and the primitive class. */
class PrimitiveEntry {
    PrimitiveEntry(Object factory, Class keyType, Class primitive) {
    }
}

class HmacKeyFormatFactory {
    HmacKeyFormatFactory(int kind) {
    }
}

class HmacKeyType {
}

enum KeyType {
    SYMMETRIC
}

class KeyTemplateWrapper {
    KeyTemplateWrapper(String typeUrl, Class primitive, KeyType keyType, zzhdm format) {
    }
}

class KeySerializerImpl {
}

class KeyParserImpl {
    KeyParserImpl(int kind) {
    }
}

class EntryFactory {
    EntryFactory(int kind) {
    }
}

class PrimitiveKeyType {
}

class PrimitiveWrapperImpl {
    PrimitiveWrapperImpl(KeysetSource source) {
    }
}

/** The registry of key managers by type URL. */
class KeyManagerRegistry {
    static KeyManagerRegistry defaultRegistry;

    public zzghj getKeyManager(String typeUrl) {
        return null;
    }
}

class RegistryMapsBuilder {
    Map primitives;
    Map keysets;
}
