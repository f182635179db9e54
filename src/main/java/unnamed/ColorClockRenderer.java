/*
 * Renders countdown widget images, and also holds a set of unrelated static helpers: string
 * formatting, icon tinting for text fields, browser package lookup, key set conversion, a matrix
 * run penalty, null checks and coroutine continuation setup. Rendering starts at
 * renderWidgetBitmap. It allocates a bitmap 800 pixels wide, fills the background, picks a design
 * by layout number (an inline block or one of the draw* methods), and finally rounds the corners
 * with a mask. The drawing helpers all share the caller's Paint and change its text size,
 * alignment, alpha, typeface, style or mask filter without restoring them, so later text looks the
 * way earlier calls left it. Remaining time is measured from ItemWidget.getTime() against the
 * current clock, as whole days, as days/hours/minutes, or as the five units from timeUnitsUntil.
 * Static fields cache the browser package and a class loaded by reflection, and keep the x anchor
 * of the last fitted text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.internal.ads.zzhlg;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.ReflectionAccessFilter;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.obrora.colorwidgets.ioswidget.Model.ItemColorDefault;
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget;
import com.obrora.colorwidgets.ioswidget.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Every member shown is static, so the class is used through its static methods and is not
 * instantiated.
 */
public abstract class ColorClockRenderer {
    public static zzgi measurementData;
    /**
     * Set by drawFittedText to the x it drew at: the left edge, right edge or center of the
     * rectangle. One static value is shared by all callers, so it holds only the most recent
     * anchor.
     */
    public static int lastTextX;
    /**
     * Cache for getCustomTabsPackage. It stays null when no package was found, so the next call
     * runs the queries again.
     */
    public static String customTabsPackage;
    public static Boolean cachedFlag;
    public static final SelectorHandler HANDLER = new SelectorHandler(27);
    public static final NamedSymbol NONE = new NamedSymbol("NONE", 3);
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING", 3);
    public static final SelectorProvider PROVIDER = new SelectorProvider(10);
    public static final SelectorFactory FACTORY = new SelectorFactory(6);
    public static final DefaultState DEFAULT_STATE = new DefaultState();

    /**
     * Returns whether the uri has a content scheme.
     */
    public static boolean isContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }


    /**
     * Returns the interceptor-wrapped form of a continuation, computed once per ContinuationImpl
     * and stored in its intercepted field. Continuations of other types come back unchanged. If
     * the context has no ContinuationInterceptor, or the interceptor returns null, the
     * continuation itself is stored, so later calls skip the context lookup.
     */
    public static Continuation intercepted(Continuation continuation) {
        WidgetUtils.checkParameterNotNull(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.intercepted;
            if (continuation == null) {
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) continuationImpl.getContext().get(ContinuationInterceptor.Key);
                if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(continuationImpl)) == null) {
                    continuation = continuationImpl;
                }
                // Because of this cache, repeated calls return the same wrapper object and do not
                // ask the interceptor again.
                continuationImpl.intercepted = continuation;
            }
        }
        return continuation;
    }
    /**
     * Puts the arguments into the %s placeholders in order and does not throw on bad arguments.
     * For example, lenientFormat("a %s b", 1, 2) gives "a 1 b [2]". A template with more %s than
     * arguments keeps the extra %s as literal text. The args array is overwritten with the string
     * forms, so the caller's array holds strings afterward.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            String str;
            Object obj = args[i];
            // A null argument becomes the text null instead of causing a failure.
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String str2 = '@' + Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(str2).length());
                    sb.append(name).append(str2);
                    String obj2 = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, obj2.length() != 0 ? "Exception during lenientFormat for ".concat(obj2) : new String("Exception during lenientFormat for "), e);
                    String valueOf = String.valueOf(e.getClass().getName());
                    StringBuilder sb2 = new StringBuilder(String.valueOf(obj2).length() + 9 + valueOf.length());
                    sb2.append("<").append(obj2).append(" threw ").append(valueOf).append(">");
                    str = sb2.toString();
                }
            }
            args[i] = str;
        }
        // The initial capacity is the template length plus 16 characters per argument; the builder
        // grows if that is too small.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i2 = 0;

        // The loop stops when either placeholders or arguments run out. templateStart always
        // points just past the last %s that was used.
        while(i2 < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i2++]);
            templateStart = placeholderStart + 2;
        }

        // Copies the rest of the template after the last used placeholder, including any %s that
        // had no argument.
        builder.append(template, templateStart, template.length());
        // Leftover arguments are appended in square brackets, separated by comma and space, so
        // none is lost.
        if (i2 < args.length) {
            builder.append(" [").append(args[i2++]);

            while(i2 < args.length) {
                builder.append(", ").append(args[i2++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Recomputes a fixed tint for the icon from a stateful color list, using the combined drawable
     * state of the text field layout and the icon. Nothing happens if the icon has no drawable, or
     * the list is null or not stateful. The layout's states come first in the merged array, then
     * the icon's. The list's default color is used when no state entry matches.
     */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable drawable = iconView.getDrawable();
        if (iconView.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int length = layoutState.length;
            // Arrays.copyOf pads the layout states with zeros up to the combined length; arraycopy
            // then fills that tail with the icon states.
            int[] stateSet = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, stateSet, length, iconState.length);
            int color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
            // mutate() is called before tinting so the tint does not spread to other drawables
            // that share the same constant state.
            Drawable mutated = drawable.mutate();
            // The chosen color is wrapped as a one-color list, so the icon stops reacting to state
            // changes until this method runs again.
            DrawableCompat.setTintList(mutated, ColorStateList.valueOf(color));
            iconView.setImageDrawable(mutated);
        }
    }

    /**
     * Applies a tint list and an optional tint mode to the icon's drawable. A null or non-stateful
     * list is set as it is. A stateful list is first resolved into one color against the merged
     * layout-then-icon state, the same way as in refreshIconDrawableState. The tint mode is left
     * alone when tintMode is null.
     */
    public static void applyIconTintWithMode(TextInputLayout textInputLayout, CheckableImageButton scaleType, ColorStateList value, PorterDuff.Mode tintMode) {
        Drawable drawable = scaleType.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            ColorStateList tintList = value;
            ColorStateList tintColors = value;
            if ((tintColors == null || !tintColors.isStateful()) ) {
                DrawableCompat.setTintList(drawable, tintList);
            } else {
                int[] textInputLayout2 = textInputLayout.getDrawableState();
                int [] scaleType2 = scaleType.getDrawableState();
                int length = textInputLayout2.length;
                int[] stateSet = Arrays.copyOf(textInputLayout2, textInputLayout2.length + scaleType2.length);
                System.arraycopy(scaleType2, 0, stateSet, length, scaleType2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tintColors.getColorForState(stateSet, tintColors.getDefaultColor())));
            }
            PorterDuff.Mode mode = tintMode;
            if ((mode != null) ) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // The image is replaced only when mutate() returned a different object, so the view shows
        // the drawable that carries the tint. If the view had no drawable, both sides are null and
        // nothing is set.
        if (scaleType.getDrawable() != drawable) {
            scaleType.setImageDrawable(drawable);
        }
    }

    /**
     * Sets the icon's interaction flags from its listeners. The icon is focusable and important
     * for accessibility if it has a click listener or a long-click listener is passed. Clickable
     * and pressable follow only the click listener, and long-clickable follows only the passed
     * listener. The passed listener is only checked for null; this method does not register it on
     * the view.
     */
    public static void setIconClickable(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        WeakHashMap viewMap = ViewRegistry.viewMap;
        boolean hasOnClickListeners = iconView.hasOnClickListeners();
        boolean hasOnLongClickListener = onLongClickListener != null;
        boolean iconClickable = hasOnClickListeners || hasOnLongClickListener;
        iconView.setFocusable(iconClickable);
        iconView.setClickable(hasOnClickListeners);
        iconView.setPressable(hasOnClickListeners);
        iconView.setLongClickable(hasOnLongClickListener);
        iconView.setImportantForAccessibility(iconClickable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Finds a browser package that supports Custom Tabs, preferring the default browser
     * unless a specialized handler exists, then the Chrome channels. The result is cached.
     */
    public static String getCustomTabsPackage(Context context) {
        // A cached non-null answer skips all package manager queries.
        String cached = customTabsPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        // A generic web VIEW intent. resolveActivity returns the default handler, and
        // queryIntentActivities returns every app that can open the link.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultInfo = packageManager.resolveActivity(activityIntent, 0);
        String defaultPackage;
        if (defaultInfo != null) {
            defaultPackage = defaultInfo.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        List<ResolveInfo> resolvedActivities = packageManager.queryIntentActivities(activityIntent, 0);
        ArrayList<String> supportingPackages = new ArrayList<>();
        // Keeps only the apps that also offer a service for the Custom Tabs service action,
        // checked one package at a time.
        for (ResolveInfo info : resolvedActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingPackages.add(info.activityInfo.packageName);
            }
        }
        // With zero or one supporting package there is nothing to choose: the cache becomes null
        // or that single package.
        if (supportingPackages.isEmpty()) {
            customTabsPackage = null;
        } else if (supportingPackages.size() == 1) {
            customTabsPackage = supportingPackages.get(0);
        } else {
            // With several candidates, the default handler is chosen only if it supports the
            // service and no resolved handler declares a filter with both a data authority and a
            // data path.
            if (!TextUtils.isEmpty(defaultPackage)) {
                boolean hasSpecializedHandler = false;
                try {
                    // GET_RESOLVED_FILTER fills in each ResolveInfo.filter so its authority and
                    // path counts can be read. A RuntimeException from this query is ignored and
                    // leaves hasSpecializedHandler false.
                    List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
                    if (handlers != null && handlers.size() != 0) {
                        for (ResolveInfo handler : handlers) {
                            IntentFilter filter = handler.filter;
                            if (filter != null && filter.countDataAuthorities() != 0
                                    && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                }
                if (!hasSpecializedHandler && supportingPackages.contains(defaultPackage)) {
                    customTabsPackage = defaultPackage;
                    return customTabsPackage;
                }
            }
            // Fallback: three fixed package names are tried in order. If none of them is a
            // candidate, the field keeps the null it had on entry and null is returned.
            if (supportingPackages.contains("com.android.chrome")) {
                customTabsPackage = "com.android.chrome";
            } else if (supportingPackages.contains("com.chrome.beta")) {
                customTabsPackage = "com.chrome.beta";
            } else if (supportingPackages.contains("com.chrome.dev")) {
                customTabsPackage = "com.chrome.dev";
            }
        }
        return customTabsPackage;
    }

    /**
     * Calling getClass() throws NullPointerException for a null provider, so the failure happens
     * here rather than inside ProviderHolder. The 2 is passed to the holder unchanged.
     */
    public static ProviderHolder holderOf(zzhlg provider) {
        provider.getClass();
        return new ProviderHolder(2, provider);
    }

    /**
     * Flattens the key entry set into an unmodifiable list of KeyInfoEntry, following the map's
     * value order and then each list's order. It also checks that the primary entry's key ID
     * appears in that list. Status ordinals 1, 2 and 3 map to ENABLED, DISABLED and DESTROYED; any
     * other ordinal throws IllegalStateException. The set's annotations are passed through
     * unchanged.
     */
    public static MonitoredKeyset toMonitoredKeyset(KeyEntrySet keyEntrySet) {
        ArrayList entries = new ArrayList<>();
        KeyAnnotations emptyAnnotations = KeyAnnotations.EMPTY;
        KeyAnnotations annotations = keyEntrySet.annotations;
        Iterator iterator = keyEntrySet.entries.values().iterator();
        while (iterator.hasNext()) {
            for (KeyEntry entry : (List<KeyEntry>) iterator.next()) {
                int ordinal = entry.status.ordinal();
                KeyState state;
                if (ordinal == 1) {
                    state = KeyState.ENABLED;
                } else if (ordinal == 2) {
                    state = KeyState.DISABLED;
                } else if (ordinal == 3) {
                    state = KeyState.DESTROYED;
                } else {
                    throw new IllegalStateException("Unknown key status");
                }
                String keyType = entry.keyType;
                // The 34-character prefix is removed, so type.googleapis.com/google.crypto.X is
                // reported as X. Other type URLs are kept whole.
                if (keyType.startsWith("type.googleapis.com/google.crypto.")) {
                    keyType = keyType.substring(34);
                }
                // The output prefix type is stored as its enum constant name.
                String prefixType = entry.outputPrefixType.name();
                entries.add(new KeyInfoEntry(state, entry.keyId, keyType, prefixType));
            }
        }
        KeyEntry primary = keyEntrySet.primary;
        Integer primaryKeyId;
        // Without a primary entry, primaryKeyId stays null and the presence check below is
        // skipped.
        if (primary != null) {
            primaryKeyId = primary.keyId;
        } else {
            primaryKeyId = null;
        }
        try {
            if (primaryKeyId != null) {
                int primaryId = primaryKeyId;
                boolean found = false;
                // Linear scan. Duplicate key IDs are allowed, and one match is enough.
                for (int i = 0; i < entries.size(); i++) {
                    if (((KeyInfoEntry) entries.get(i)).keyId == primaryId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }
            return new MonitoredKeyset(annotations, Collections.unmodifiableList(entries), primaryKeyId);
        } catch (GeneralSecurityException e) {
            // The GeneralSecurityException for a missing primary is rethrown as an unchecked
            // exception, so callers see IllegalStateException with it as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the exception only if no exception has been stored yet.
     */
    public static void setIfAbsent(AtomicReference reference, RuntimeException exception) {
        // compareAndSet succeeds only while the reference is null, so the first exception stored
        // wins. When it fails, the loop retries only while the reference still reads null. Once
        // another value is present, the loop ends and leaves that value in place.
        do {
            if (reference.compareAndSet(null, exception)) {
                return;
            }
        } while (reference.get() == null || reference.get() == null);
    }

    /**
     * Throws with this fixed message when the provided value is null; a non-null value passes
     * silently.
     */
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * When requirement is null, throws with the class's canonical name followed by " must be set".
     * For a class with no canonical name, String.valueOf turns the name into the text null.
     */
    public static void checkBuilderRequirement(Object requirement, Class clazz) {
        if (requirement == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Builds a new list of 26 three-color presets on every call, so callers may change it freely.
     * The first 18 presets set all three colors. The last 8 put -1 in the middle slot.
     */
    public static ArrayList defaultColors() {
        ArrayList<ItemColorDefault> colors = new ArrayList<>();
        colors.add(new ItemColorDefault(Color.parseColor("#6CC6F3"), Color.parseColor("#d76aff"),
                Color.parseColor("#F29BF5")));
        colors.add(new ItemColorDefault(Color.parseColor("#fcfa67"), Color.parseColor("#8cfc6b"),
                Color.parseColor("#54d169")));
        colors.add(new ItemColorDefault(Color.parseColor("#feb16d"), Color.parseColor("#e33981"),
                Color.parseColor("#ba3a69")));
        colors.add(new ItemColorDefault(Color.parseColor("#ffa3d5"), Color.parseColor("#d76aff"),
                Color.parseColor("#7d17a2")));
        colors.add(new ItemColorDefault(Color.parseColor("#5ff9ff"), Color.parseColor("#34e3af"),
                Color.parseColor("#29b58b")));
        colors.add(new ItemColorDefault(Color.parseColor("#b9c3ff"), Color.parseColor("#14c1e0"),
                Color.parseColor("#009fd5")));
        colors.add(new ItemColorDefault(Color.parseColor("#e1ff7e"), Color.parseColor("#ff9d00"),
                Color.parseColor("#e58f52")));
        colors.add(new ItemColorDefault(Color.parseColor("#74276c"), Color.parseColor("#c53364"),
                Color.parseColor("#fd8263")));
        colors.add(new ItemColorDefault(Color.parseColor("#274b74"), Color.parseColor("#8233c5"),
                Color.parseColor("#e863fd")));
        colors.add(new ItemColorDefault(Color.parseColor("#574bcd"), Color.parseColor("#2999ad"),
                Color.parseColor("#41e975")));
        colors.add(new ItemColorDefault(Color.parseColor("#363553"), Color.parseColor("#903775"),
                Color.parseColor("#e8458b")));
        colors.add(new ItemColorDefault(Color.parseColor("#5c2774"), Color.parseColor("#335cc5"),
                Color.parseColor("#637ffd")));
        colors.add(new ItemColorDefault(Color.parseColor("#ea5a6f"), Color.parseColor("#de791e"),
                Color.parseColor("#fccf3a")));
        colors.add(new ItemColorDefault(Color.parseColor("#f17b41"), Color.parseColor("#e05ba2"),
                Color.parseColor("#cd4bc9")));
        colors.add(new ItemColorDefault(Color.parseColor("#8929ad"), Color.parseColor("#436aac"),
                Color.parseColor("#43b7b8")));
        colors.add(new ItemColorDefault(Color.parseColor("#276174"), Color.parseColor("#33c58e"),
                Color.parseColor("#63fd88")));
        colors.add(new ItemColorDefault(Color.parseColor("#274b74"), Color.parseColor("#8233c5"),
                Color.parseColor("#e963fd")));
        colors.add(new ItemColorDefault(Color.parseColor("#879af2"), Color.parseColor("#d3208b"),
                Color.parseColor("#fda000")));
        // A middle value of -1 is the same int as Color.WHITE. It is also the value
        // drawBackgroundGradient treats as a missing center color.
        colors.add(new ItemColorDefault(Color.parseColor("#07a3b2"), -1, Color.parseColor("#d9ecc7")));
        colors.add(new ItemColorDefault(Color.parseColor("#849b5c"), -1, Color.parseColor("#bfffc7")));
        colors.add(new ItemColorDefault(Color.parseColor("#eae5c9"), -1, Color.parseColor("#6cc6cb")));
        colors.add(new ItemColorDefault(Color.parseColor("#eef3d2"), -1, Color.parseColor("#fc8884")));
        colors.add(new ItemColorDefault(Color.parseColor("#50d5b7"), -1, Color.parseColor("#067d68")));
        colors.add(new ItemColorDefault(Color.parseColor("#b51f1a"), -1, Color.parseColor("#f98ef6")));
        colors.add(new ItemColorDefault(Color.parseColor("#9fa5d5"), -1, Color.parseColor("#e8f5c8")));
        colors.add(new ItemColorDefault(Color.parseColor("#014871"), -1, Color.parseColor("#a0ebcf")));
        return colors;
    }

    /**
     * Decodes an image from the app's assets. Any IOException, such as a missing file, returns a
     * bundled drawable resource instead. A file that opens but cannot be decoded returns
     * BitmapFactory's null, not the fallback.
     */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try {
            InputStream stream = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            return bitmap;
        } catch (IOException e) {
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.im_photo_mark1);
        }
    }

    /**
     * Maps a zero-based month, as returned by Calendar.MONTH, to a localized string resource.
     * Values 0 through 10 map to January through November. Month 11 and any other value, including
     * negatives, return the December string.
     */
    public static String monthName(Context context, int month) {
        int resId;
        switch (month) {
            case 0:
                resId = R.string.jan_nor;
                break;
            case 1:
                resId = R.string.feb_nor;
                break;
            case 2:
                resId = R.string.mar_nor;
                break;
            case 3:
                resId = R.string.apr_nor;
                break;
            case 4:
                resId = R.string.may_nor;
                break;
            case 5:
                resId = R.string.jun_nor;
                break;
            case 6:
                resId = R.string.jul_nor;
                break;
            case 7:
                resId = R.string.aug_nor;
                break;
            case 8:
                resId = R.string.sep_nor;
                break;
            case 9:
                resId = R.string.oct_nor;
                break;
            case 10:
                resId = R.string.nov_nor;
                break;
            default:
                resId = R.string.dec_nor;
                break;
        }
        return context.getResources().getString(resId);
    }

    /**
     * Penalty for runs of five or more equal cells along rows or columns.
     */
    public static int countRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // Each row (horizontal) or column (vertical) is scanned with its own counters. A run of n
        // equal cells with n >= 5 adds 3 + (n - 5). For the row 1,1,1,1,1,1,1,0, the run of seven
        // adds 5 and the single 0 adds nothing.
        int penalty = 0;
        int numSameBitCells = 0;
        int prevBit = -1;
        int iLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int jLimit = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] array = matrix.getArray();
        for (int i = 0; i < iLimit; i++) {
            numSameBitCells = 0;
            prevBit = -1;
            for (int j = 0; j < jLimit; j++) {
                // The array is indexed [row][column]. Horizontal scans read array[i][j]; vertical
                // scans swap the indices to walk down column i.
                int bit = isHorizontal ? array[i][j] : array[j][i];
                if (bit == prevBit) {
                    numSameBitCells++;
                } else {
                    // A run is scored when a different value ends it. numSameBitCells then
                    // restarts at 1 for the new value.
                    if (numSameBitCells >= 5) {
                        penalty += (3 + numSameBitCells) - 5;
                    }
                    numSameBitCells = 1;
                    prevBit = bit;
                }
            }
            // A run that reaches the end of a line is not ended by a different cell, so it is
            // scored here. The counters are reset for each line, so runs do not continue across
            // lines.
            if (numSameBitCells >= 5) {
                penalty += (3 + numSameBitCells) - 5;
            }
        }
        return penalty;
    }

    /**
     * Returns years, months, days, hours and minutes left until the given time.
     */
    public static final int[] timeUnitsUntil(long currentTimeMillis) {
        // Whole minutes between now and the target; integer division drops partial minutes. A
        // target less than one minute ahead, or in the past, returns five zeros.
        long totalMinutes = (currentTimeMillis - System.currentTimeMillis()) / 60000L;
        if (totalMinutes <= 0L) {
            return new int[]{0, 0, 0, 0, 0};
        }

        int[] units = new int[5];
        // 518400 and 43200 are both multiples of 1440, so the three remainders together equal
        // totalMinutes % 1440, the minutes into the last partial day. For 1500 minutes that is 60,
        // which gives 1 hour and 0 minutes.
        int totalMinutesInt = (int) (totalMinutes % 518400);
        totalMinutesInt %= 43200;
        totalMinutesInt %= 1440;
        int hours = totalMinutesInt / 60;
        totalMinutesInt %= 60;
        units[3] = hours;
        units[4] = totalMinutesInt;
        int totalDays = (int) (totalMinutes / 1440);
        // The calendar moves to day 1 of the current year and keeps the current time of day. So
        // startMonth is always January (0) and startDay is always 1.
        Calendar baseDate = Calendar.getInstance();
        baseDate.set(Calendar.DAY_OF_YEAR, 1);
        int startYear = baseDate.get(Calendar.YEAR);
        int startMonth = baseDate.get(Calendar.MONTH);
        int startDay = baseDate.get(Calendar.DATE);
        // Counting the whole days from January 1 makes the month difference equal to the landing
        // day's month index, and the day difference equal to its day of month minus one. For 40
        // days the landing day is February 10, giving 1 month and 9 days. Both values are never
        // negative.
        baseDate.add(Calendar.DAY_OF_YEAR, totalDays);
        int endYear = baseDate.get(Calendar.YEAR);
        int endYearDiff = endYear - startYear;
        if (endYearDiff > 99) {
            endYearDiff = 99;
        }
        units[0] = endYearDiff;
        units[1] = baseDate.get(Calendar.MONTH) - startMonth;
        units[2] = baseDate.get(Calendar.DATE) - startDay;
        // The year slot is finally set to whole 365-day blocks of totalDays, replacing the
        // calendar year difference (capped at 99) stored above. For example, 800 days gives 2
        // years, while the months and days still come from the calendar landing day.
        units[0] = totalDays >= 365 ? totalDays / 365 : 0;
        return units;
    }

    /**
     * Throws an IllegalArgumentException with no message when the condition is false.
     */
    public static final void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }



    /**
     * Throws NullPointerException with the caller's message when t is null.
     */
    public static final void requireNonNull(Object t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
    }

    public static final void requireNonNull(Object t) {
        if (t == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Delegates to the one-argument requireNonNull, so a null fails with a NullPointerException
     * that has no message.
     */
    public static final void checkNotNull(Object t) {
        requireNonNull(t);
    }

    /**
     * A null argument is ignored. Only an IOException from close() is swallowed; unchecked
     * exceptions still propagate.
     */
    public static final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Maps a stored mode 0–6 to an ImageView.ScaleType in the order shown. Mode 4 and every value
     * outside 0–6 give CENTER.
     */
    public static final ImageView.ScaleType scaleTypeFor(int mode) {
        switch (mode) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    /**
     * Builds the continuation for a suspending block with a receiver, without adding any
     * interceptor; intercepted() above does that as a separate step. A block that is a
     * CoroutineLambda creates its own continuation. Any other block is wrapped: in
     * RestrictedBlockContinuation when the completion's context is exactly
     * EmptyCoroutineContext.INSTANCE, otherwise in ContextBlockContinuation, which also receives
     * that context.
     */
    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        WidgetUtils.checkParameterNotNull(block, "<this>");
        WidgetUtils.checkParameterNotNull(completion, "completion");
        Continuation continuation;
        if (block instanceof CoroutineLambda) {
            continuation = ((CoroutineLambda) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            continuation = context == EmptyCoroutineContext.INSTANCE ? new RestrictedBlockContinuation(receiver, completion, block)
                    : new ContextBlockContinuation(completion, context, block, receiver);
        }
        return continuation;
    }

    /**
     * Draws the icon centered at x = 400 and a line on each side at centerY, with a 20-pixel gap
     * next to the icon. With iconSize 100 the icon spans 350–450 and the lines run 40–330 and
     * 470–760. The x positions match the 800-pixel width from renderWidgetBitmap. A null icon
     * draws nothing, not even the lines. The stroke width of 4 stays set on the paint.
     */
    public static final void drawIconDivider(Canvas canvas, Paint paint, Drawable icon, int centerY, int iconSize) {
        if (icon == null) {
            return;
        }
        int halfSize = iconSize / 2;
        icon.setBounds(new Rect(400 - halfSize, centerY - halfSize, 400 + halfSize, centerY + halfSize));
        icon.draw(canvas);
        paint.setStrokeWidth(4.0f);
        canvas.drawLine(40.0f, centerY, 380 - halfSize, centerY, paint);
        canvas.drawLine(420 + halfSize, centerY, 760.0f, centerY, paint);
    }





    /**
     * Same geometry and steps as drawIconDivider; drawDateTimeSlots calls this one. halfSize is
     * rounded down, so an odd iconSize such as 81 gives icon bounds 80 pixels wide.
     */
    public static final void drawIconDividerPlain(Canvas canvas, Paint paint, Drawable icon, int centerY, int iconSize) {
        if (icon == null) {
            return;
        }
        int halfSize = iconSize / 2;
        icon.setBounds(new Rect(400 - halfSize, centerY - halfSize, 400 + halfSize, centerY + halfSize));
        icon.draw(canvas);
        paint.setStrokeWidth(4.0f);
        canvas.drawLine(40.0f, centerY, 380 - halfSize, centerY, paint);
        canvas.drawLine(420 + halfSize, centerY, 760.0f, centerY, paint);
    }


    /**
     * Draws one value tile: a white rounded square of boxSize centered at (cx, cy), a shaded upper
     * half, the value in black at 60% of the box height, and the label below in the paint's
     * original color. The color is put back afterwards, but the text size, CENTER alignment and
     * any switched typeface stay on the paint. valueFont and labelFont are asset file names under
     * fonts/ and are skipped when null or empty.
     */
    public static final void drawBoxedValue(int cx, int cy, int boxSize, int labelSize, Context context, Canvas canvas, Paint paint, String value, String label, String labelFont, String valueFont) {
        int originalColor = paint.getColor();
        int halfSize = boxSize / 2;
        int left = cx - halfSize;
        int top = cy - halfSize;
        int right = cx + halfSize;
        int bottom = cy + halfSize;
        RectF boxRect = new RectF((float) left, (float) top, (float) right, (float) bottom);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(boxRect, 20.0f, 20.0f, paint);

        // Gradient from light gray at the middle to transparent at the top
        paint.setShader(new LinearGradient(
                (float) cx,
                (float) cy,
                (float) cx,
                (float) top,
                new int[]{Color.parseColor("#44aaaaaa"), Color.parseColor("#00ffffff")},
                null,
                Shader.TileMode.MIRROR
        ));

        RectF gradientRect = new RectF((float) left, (float) top, (float) right, (float) cy);
        canvas.drawRect(gradientRect, paint);
        // The shader must be cleared before drawing text; otherwise the value would be painted
        // with the gradient instead of a solid color.
        paint.setShader(null);

        // Draw value text scaled to 60% of the box height
        paint.setColor(Color.BLACK);
        if (valueFont != null && !valueFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(valueFont)));
        }
        paint.setTextAlign(Paint.Align.CENTER);
        // Text is measured at size 100 first. Glyph height grows roughly in proportion to text
        // size, so targetHeight / measured height × 100 gives the size that makes the text 60% of
        // the box height. For a 120 box the target is 72, so text measuring 60 high at size 100 is
        // drawn at 120.
        paint.setTextSize(100.0f);
        Rect measureBounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), measureBounds);
        Rect box = new Rect(left, top, right, bottom);
        float targetHeight = (float) box.height() * 0.6f;
        paint.setTextSize((targetHeight / (float) measureBounds.height()) * 100.0f);
        // Measured again at the final size, so vertical centering uses the real height.
        paint.getTextBounds(value, 0, value.length(), measureBounds);
        float drawX = (float) box.exactCenterX();
        int circleCenterY = box.top;
        // Baseline = top of the box + half its height + half the measured text height, all
        // computed with integer halves.
        float drawY = ((float) (circleCenterY + (box.height() / 2))) + ((float) (measureBounds.height() / 2));
        canvas.drawText(value, drawX, drawY, paint);

        // Draw label below the box
        paint.setColor(originalColor);
        // labelSize is applied before the optional font switch. The label keeps the CENTER
        // alignment set for the value. Its baseline comes from StringUtils.layoutOffset, using
        // labelSize and the bottom of the box.
        paint.setTextSize(labelSize);
        if (labelFont != null && !labelFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(labelFont)));
        }
        canvas.drawText(label, cx, StringUtils.layoutOffset(labelSize, 4, 3, bottom), paint);
    }


    /**
     * Draws a day count at (x, y) with the given size and alignment, then the localized days word
     * after it, with the word's baseline lowered by the number's bounds.bottom. For CENTER the
     * word is half size and starts 20 pixels right of the number's middle. For any other alignment
     * it is 40% size at alpha 130 and starts 40 pixels after the number's full width. The paint is
     * left with LEFT alignment, and after the second path with alpha 130.
     */
    public static final void drawDaysLabel(Context context, Canvas canvas, Paint paint, String daysNum, int x, int y, int size, Paint.Align align) {
        paint.setTextSize(size);
        paint.setTextAlign(align);
        Rect digitBounds = new Rect();
        // Bounds are measured at the number's own size, before the text size changes for the word,
        // and the word's position depends on them.
        paint.getTextBounds(daysNum, 0, daysNum.length(), digitBounds);
        canvas.drawText(daysNum, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        int labelX;
        if (align == Paint.Align.CENTER) {
            paint.setTextSize(size / 2);
            labelX = digitBounds.width() / 2 + x + 20;
        } else {
            labelX = x + digitBounds.width() + 40;
            paint.setAlpha(130);
            paint.setTextSize((size * 2) / 5);
        }
        canvas.drawText(context.getString(R.string.days), labelX, y + digitBounds.bottom, paint);
    }


    /**
     * Draws a value at size 100 centered on x with baseline y, then a 40-pixel unit label to its
     * upper right. The label starts 10 pixels past the right half of the value. Its baseline is y
     * + bounds.top + 10; top is negative above the baseline, so for digits 72 pixels high the
     * baseline is y - 62, 10 pixels below the digits' top edge. The paint is left with LEFT
     * alignment, size 40 and the unit font if one was given.
     */
    public static void drawUnitValue(Context context, Canvas canvas, Paint paint, String value, String unitLabel, String valueFont, String unitFont, int x, int y) {
        if (valueFont != null && !valueFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(valueFont)));
        }
        paint.setTextSize(100.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect numBounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), numBounds);
        canvas.drawText(value, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        int unitX = x + (numBounds.width() / 2) + 10;
        int unitY = y + numBounds.top + 10;
        paint.setTextSize(40.0f);
        if (unitFont != null && !unitFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(unitFont)));
        }
        canvas.drawText(unitLabel, unitX, unitY, paint);
    }


    /**
     * Draws a value, then the unit right after the value's measured width, both on baseline y and
     * using the paint's current alignment. The unit is drawn at three quarters of the value size
     * and alpha 170. Alpha is reset to 255 afterwards, but the smaller text size stays; layout 7's
     * title is later drawn at that size, 37.5 small and 60 large.
     */
    public static void drawValueWithUnit(Context context, Canvas canvas, String value, String unitLabel, String font, int valueTextSize, int x, int y, Paint paint) {
        if (font != null && !font.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(font)));
        }
        paint.setTextSize((float) valueTextSize);
        Rect numBounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), numBounds);
        canvas.drawText(value, x, y, paint);

        paint.setTextSize(((float) valueTextSize * 3.0f) / 4.0f);
        paint.setAlpha(170);
        canvas.drawText(unitLabel, x + numBounds.width(), y, paint);
        paint.setAlpha(255);
    }


    /**
     * Scales the text so its bounds fill at most 95% of the rectangle in both directions, then
     * draws it centered vertically. The x anchor depends on alignment: the left edge for LEFT, the
     * right edge for RIGHT, the center otherwise. The anchor is stored in the static lastTextX.
     * The final size and alignment stay on the paint.
     */
    public static void drawFittedText(Canvas canvas, Paint paint, String text, Paint.Align textAlign, Rect boundingRect) {
        int baseTestSize = 100;
        paint.setTextSize(baseTestSize);
        paint.setTextAlign(textAlign);
        Rect actualBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), actualBounds);
        float targetW = (float) boundingRect.width() * 0.95f;
        float targetH = (float) boundingRect.height() * 0.95f;
        float scaleX = targetW / (float) actualBounds.width();
        float scaleY = targetH / (float) actualBounds.height();
        // Measured at size 100, the smaller of the two ratios keeps both dimensions inside the
        // rectangle. For a 200 × 72 rectangle and text measuring 150 × 70 at size 100: scaleX =
        // 190 / 150 ≈ 1.27 and scaleY = 68.4 / 70 ≈ 0.98, so the text is drawn at about 97.7 and
        // its height is the limit.
        float optimalSize = baseTestSize * Math.min(scaleX, scaleY);
        paint.setTextSize(optimalSize);
        paint.getTextBounds(text, 0, text.length(), actualBounds);
        // Vertical placement uses the height re-measured at the final size: baseline = middle of
        // the rectangle + half the text height, in integer arithmetic.
        int baselineY = boundingRect.top + boundingRect.height() / 2 + actualBounds.height() / 2;
        lastTextX = (int) boundingRect.exactCenterX();
        if (textAlign == Paint.Align.LEFT) {
            lastTextX = boundingRect.left;
        } else if (textAlign == Paint.Align.RIGHT) {
            lastTextX = boundingRect.right;
        }

        canvas.drawText(text, lastTextX, (float) baselineY, paint);
    }


    /**
     * Fits the value, left-aligned, into a square valueSize wide and centered vertically on
     * startY. Then it draws the label centered in a box from StringUtils.layoutOffset(valueSize,
     * 7, 6, x) to x + 2 × valueSize, spanning startY to startY + valueSize / 2, so the label lines
     * up with the lower half of the value. Layout 11 calls this for its rows. The paint keeps the
     * label's size, font and CENTER alignment.
     */
    public static void drawLabeledValue(int x, int startY, int valueSize, int labelTextSize, Context context, Canvas canvas, Paint paint, String value, String currentLabel, String valueFont, String labelFont) {
        if (valueFont != null && !valueFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(valueFont)));
        }
        Rect valueRect = new Rect(x, startY - (valueSize / 2), x + valueSize, startY + (valueSize / 2));
        drawFittedText(canvas, paint, value, Paint.Align.LEFT, valueRect);

        if (labelFont != null && !labelFont.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(labelFont)));
        }
        int labelStartX = StringUtils.layoutOffset(valueSize, 7, 6, x);
        Rect labelRect = new Rect(labelStartX, startY, valueSize * 2 + x, startY + (valueSize / 2));
        drawCenteredText(context, canvas, paint, currentLabel, labelFont, labelTextSize, labelRect);
    }


    /**
     * Draws text centered horizontally in the rectangle at textSize, with the baseline placed so
     * the measured height is centered vertically. Text longer than 10 characters is rescaled to
     * fill 90% of the rectangle in its tighter direction, which can shrink or enlarge it. The
     * baseline is computed from the bounds at textSize, before that rescale. The paint keeps
     * CENTER alignment and the final size.
     */
    public static void drawCenteredText(Context context, Canvas canvas, Paint paint, String value, String font, int textSize, Rect boundingRect) {
        if (font != null && !font.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/".concat(font)));
        }
        paint.setTextSize((float) textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect actualBounds = new Rect();
        paint.getTextBounds(value, 0, value.length(), actualBounds);
        int baselineY = (actualBounds.height() + boundingRect.height()) / 2 + boundingRect.top;
        if (value.length() > 10) {
            float targetW = (float) boundingRect.width() * 0.9f;
            float targetH = (float) boundingRect.height() * 0.9f;
            float scaleX = targetW / (float) actualBounds.width();
            float scaleY = targetH / (float) actualBounds.height();
            // Example: a 720 × 200 box and text measuring 900 × 70 at size 100 give min(648 / 900,
            // 180 / 70) × 100 = 72.
            paint.setTextSize(Math.min(scaleX * ((float) textSize), scaleY * ((float) textSize)));
        }

        canvas.drawText(value, (float) boundingRect.exactCenterX(), (float) baselineY, paint);
    }


    /**
     * Fills the whole canvas from the widget's three background colors, where -1 marks an unused
     * color. If center and bottom are both -1, the canvas is filled with the flat top color.
     * Otherwise a diagonal gradient runs from (0,0) to (width, height): top→bottom when only the
     * center is -1, and top→center→bottom in every other case. So a -1 bottom with a real center
     * still becomes a stop, equal to opaque white.
     */
    public static void drawBackgroundGradient(int canvasWidth, int canvasHeight, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        if (itemWidget.getColorBgClockCen() == -1 && itemWidget.getColorBgClockBot() == -1) {
            canvas.drawColor(itemWidget.getColorBgClockTop());
            return;
        }
        LinearGradient bgClockGradient = new LinearGradient(
                0.0f,
                0.0f,
                (float) canvasWidth,
                (float) canvasHeight,
                itemWidget.getColorBgClockCen() == -1 ? new int[]{itemWidget.getColorBgClockTop(), itemWidget.getColorBgClockBot()} : new int[]{itemWidget.getColorBgClockTop(), itemWidget.getColorBgClockCen(), itemWidget.getColorBgClockBot()},
                null,
                Shader.TileMode.MIRROR
        );
        // The shader is set only for drawPaint and cleared right after, so later draws on the
        // shared paint use its plain color.
        paint.setShader(bgClockGradient);
        canvas.drawPaint(paint);
        paint.setShader(null);
    }

    /**
     * Cached result of the class lookup in sendUnityMessage; stays null until a lookup succeeds.
     */
    public static Class unityPlayerClass;

    /**
     * Calls the three-string method UnitySendMessage on the class named in the string. The
     * arguments are a fixed first string, methodName and message. The class is loaded once and
     * kept in unityPlayerClass. Any Exception, from a missing class to one thrown by the invoked
     * method, is caught and dropped, so the caller gets no signal either way.
     */
    public static final void sendUnityMessage(String methodName, String message) {
        try {
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }

            Class<?> unityPlayer = unityPlayerClass;
            if (unityPlayer == null) {
                WidgetUtils.throwUninitialized("unityPlayer");
                throw null;
            }

            Method sendMessageMethod = unityPlayer.getMethod(
                "UnitySendMessage", String.class, String.class, String.class
            );

            unityPlayer = unityPlayerClass;
            if (unityPlayer == null) {
                WidgetUtils.throwUninitialized("unityPlayer");
                throw null;
            }

            // The Class object is passed as the receiver; Method.invoke ignores the receiver only
            // when the method is static.
            sendMessageMethod.invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message);
        } catch (Exception e) {
            // Silently fail if Unity player not found or method invocation fails
        }
    }

    /**
     * Returns a path for the app's external data. From API 29 it uses getExternalFilesDir(null);
     * if that returns null, it falls back to a fixed primary-storage path under
     * Android/data/<package>. Earlier versions build Android/data/<package> from the external
     * storage root.
     */
    public static String appDataDirectory(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                return dir.getAbsolutePath();
            }
            return "/storage/emulated/0/Android/data/" + context.getPackageName();
        } else {
            return Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();
        }
    }

    /**
     * Switches this context's Resources to the given language code by changing its current
     * Configuration and applying it again with updateConfiguration. The layout direction changes
     * too, so right-to-left languages flip it. The Locale is built from the language alone, with
     * no country.
     */
    public static void setLocale(Context context, String langCode) {
        Locale locale = new Locale(langCode);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLayoutDirection(locale);
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * Formats a timestamp as "<month> <day>, <year> - In" in the device time zone. The month name
     * comes from monthName, and the day is not zero-padded. Calendar.MONTH is zero-based, which
     * matches what monthName expects.
     */
    public static String formatDate(Context context, long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        String date = monthName(context, calendar.get(Calendar.MONTH)) + " " + calendar.get(Calendar.DAY_OF_MONTH) + ", " + calendar.get(Calendar.YEAR);
        return date + " - In";
    }

    /**
     * Builds up to two uppercase initials from words separated by spaces; for example, "red  blue
     * green" gives "RB". Empty pieces from repeated spaces are skipped. Null, empty or all-space
     * input returns "#": splitting a string of only spaces gives an empty array, because trailing
     * empty strings are removed.
     */
    public static String initials(String name) {
        String fallback = "#";
        if (name != null && !name.isEmpty()) {
            String[] words = name.split(" ");
            if (words.length == 0) {
                return "#";
            }
            StringBuilder builder = new StringBuilder();
            for (String word : words) {
                if (word != null && !word.isEmpty()) {
                    builder.append(word.charAt(0));
                }
                // Checked after each word, so no third initial is added and later words are not
                // examined.
                if (builder.length() == 2) {
                    break;
                }
            }
            if (builder.length() == 0) {
                return fallback;
            }
            // toUpperCase() uses the default locale.
            return builder.toString().toUpperCase();
        }
        return fallback;
    }

    /**
     * Asks each filter in list order and returns the first answer that is not INDECISIVE. An empty
     * list, or one where every filter is indecisive, gives ALLOW.
     */
    public static ReflectionAccessFilter.FilterResult getFilterResult(Class clazz, List filters) {
        for (ReflectionAccessFilter filter : (List<ReflectionAccessFilter>) filters) {
            ReflectionAccessFilter.FilterResult result = filter.check(clazz);
            if (result != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return result;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    /**
     * Adds a leading zero for any value below 10, so 7 becomes "07" and 12 stays "12". Values of
     * 100 or more are not shortened.
     */
    public static String padTwoDigits(int value) {
        return (value < 10 ? "0" : "") + value;
    }


    /**
     * Renders one countdown widget into a new bitmap. size 2 gives 800 × 377 and any other size
     * gives 800 × 800; the width is always 800, and the layouts below use absolute pixel
     * positions. The background is drawn first, then the text color and main font are set, then
     * layoutType 0–11 selects a design. Other layout values leave only the background. Finally the
     * corners are rounded by a mask and the bitmap is returned.
     */
    public static Bitmap renderWidgetBitmap(Context context, int size, int layoutType, ItemWidget itemWidget) {
        int setupWidth;
        if (size == 2) {
            setupWidth = 377;
        } else {
            setupWidth = 800;
        }
        int height = setupWidth;
        Bitmap bitmap = Bitmap.createBitmap(800, height, Bitmap.Config.ARGB_8888);
        // This single paint is passed through every helper, and
        // each helper leaves its text size, alignment, alpha, typeface and style set, so later
        // draws depend on call order.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(bitmap);

        drawBackgroundGradient(800, height, canvas, paint, itemWidget);

        // The text color and widget font are set here as the starting state for every layout.
        // Layouts that switch to the day font or change color do not switch back.
        paint.setColor(itemWidget.getColorText());
        if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFont()));
        }

        // Layouts 0–4 are drawn by separate methods below; layouts 5–11 are drawn inline.
        switch (layoutType) {
            case 0:
                drawDateTimeSlots(size, context, canvas, paint, itemWidget);
                break;
            case 1:
                drawDaysRightAligned(size, context, canvas, paint, itemWidget);
                break;
            case 2:
                drawAvatarCountdown(size, context, canvas, paint, itemWidget);
                break;
            case 3:
                drawRoundDaysBox(size, context, canvas, paint, itemWidget);
                break;
            case 4:
                drawDaysHoursMinutes(size, context, canvas, paint, itemWidget);
                break;
            case 5:
                // Day count: whole days until the target plus one, so a target 36 hours away shows
                // 2. Integer division truncates toward zero, so a target less than a day in the
                // past still gives 1. Anything further back gives 0 or less and is shown as 0.
                long daysLeft5 = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
                String daysStr5 = daysLeft5 <= 0L ? "0 " + context.getString(R.string.days) : String.valueOf(daysLeft5) + " " + context.getString(R.string.days);
                String title5 = itemWidget.getTitleCountdown();
                if (title5 == null) {
                    title5 = context.getString(R.string.color_widgets);
                }
                // The icon is loaded from the widget's icon data with the text color. The default
                // icon is used when the widget has no icon data or loading returns null.
                Drawable icon5 = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
                if (icon5 == null) {
                    icon5 = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
                }
                String avatarPath5 = itemWidget.getAvatar1();
                // A missing or undecodable avatar file falls back to a 150 × 150 placeholder
                // filled with a flat color.
                Bitmap avatarBmp5 = (avatarPath5 != null && !avatarPath5.isEmpty()) ? BitmapFactory.decodeFile(avatarPath5) : null;
                if (avatarBmp5 == null) {
                    avatarBmp5 = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
                    new Canvas(avatarBmp5).drawColor(Color.parseColor("#eeeeee"));
                }
                Paint circPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
                circPaint5.setColor(Color.BLACK);
                // Rounded-corner crop: a black rounded rect with corner radius one sixth of the
                // width is drawn first. SRC_IN then keeps avatar pixels only where that shape was
                // drawn.
                Bitmap roundAvatar5 = Bitmap.createBitmap(avatarBmp5.getWidth(), avatarBmp5.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas rAvCanvas5 = new Canvas(roundAvatar5);
                rAvCanvas5.drawRoundRect(new RectF(0.0f, 0.0f, (float) avatarBmp5.getWidth(), (float) avatarBmp5.getHeight()), (float) (avatarBmp5.getWidth() / 6), (float) (avatarBmp5.getWidth() / 6), circPaint5);
                circPaint5.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                rAvCanvas5.drawBitmap(avatarBmp5, 0.0f, 0.0f, circPaint5);
                // Texts are left-aligned. The title is drawn at alpha 190, and the day count in
                // the day font at full alpha.
                paint.setTextAlign(Paint.Align.LEFT);
                if (size == 2) {
                    paint.setTextSize(30.0f);
                    paint.setAlpha(190);
                    canvas.drawText(title5, 430.0f, 280.0f, paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    paint.setTextSize(50.0f);
                    paint.setAlpha(255);
                    canvas.drawText(daysStr5, 430.0f, 344.0f, paint);
                    icon5.setBounds(new Rect(730, 20, 775, 65));
                    // save/restore limits the -3 degree rotation around (0,0) to the avatar and
                    // its frame. The texts are drawn before, and the icon is drawn after
                    // restore(), so they stay upright.
                    canvas.save();
                    canvas.rotate(-3.0f, 0.0f, 0.0f);
                    paint.setStyle(Paint.Style.FILL);
                    // Smooths the avatar as it is scaled
                    // into a 307x307 square (342 - 35 and 350 - 43).
                    canvas.drawBitmap(roundAvatar5, null, new Rect(35, 43, 342, 350), new Paint(Paint.FILTER_BITMAP_FLAG));
                    // The white 10-pixel frame is stroked with the shared paint. The paint stays
                    // white and in STROKE style until the FILL reset after the icon is drawn.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.WHITE);
                    paint.setStrokeWidth(10.0f);
                    canvas.drawRoundRect(new RectF(35.0f, 43.0f, 342.0f, 350.0f), 60.0f, 60.0f, paint);
                    canvas.restore();
                } else {
                    paint.setAlpha(190);
                    paint.setTextSize(57.0f);
                    canvas.drawText(title5, 65.0f, 608.0f, paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    paint.setTextSize(67.0f);
                    paint.setAlpha(255);
                    canvas.drawText(daysStr5, 65.0f, 704.0f, paint);
                    canvas.save();
                    // The large layout rotates around the top-right corner (800, 0) instead, and
                    // the avatar square is 400 × 400.
                    canvas.rotate(-3.0f, 800.0f, 0.0f);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawBitmap(roundAvatar5, null, new Rect(320, 50, 720, 450), new Paint(Paint.FILTER_BITMAP_FLAG));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.WHITE);
                    paint.setStrokeWidth(15.0f);
                    canvas.drawRoundRect(new RectF(320.0f, 50.0f, 720.0f, 450.0f), 60.0f, 60.0f, paint);
                    canvas.restore();
                    icon5.setBounds(new Rect(60, 60, 150, 150));
                }
                icon5.draw(canvas);
                paint.setStyle(Paint.Style.FILL);
                break;
            case 6:
                // The same day count as layout 5, clamped at 0, drives a progress ring on which
                // 100 days fill the full circle.
                long totalDaysLeft6 = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
                int daysLeft6 = totalDaysLeft6 <= 0L ? 0 : (int) totalDaysLeft6;
                String textCountdown6 = itemWidget.getTitleCountdown();
                if (textCountdown6 == null) {
                    textCountdown6 = context.getString(R.string.color_widgets);
                }
                paint.setTextAlign(Paint.Align.CENTER);
                if (size == 2) {
                    paint.setTextSize(33.0f);
                    canvas.drawText(textCountdown6, 400.0f, 56.0f, paint);
                    canvas.drawText(context.getString(R.string.days), 400.0f, 280.0f, paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    // The number is fitted into a rectangle inside the ring, in the day font set
                    // just above.
                    drawFittedText(canvas, paint, NumberFormatter.formatWithPrefix(daysLeft6, ""), Paint.Align.CENTER, new Rect(300, 158, 500, 230));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.parseColor("#40000000"));
                    paint.setStrokeWidth(22.0f);
                    canvas.drawCircle(400.0f, 216.0f, 120.0f, paint);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(Color.WHITE);
                    // The white progress stroke gets a blurred inner edge and round caps at the
                    // arc ends.
                    paint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.INNER));
                    if (daysLeft6 < 100) {
                        // The sweep is 3.6 degrees per day, starting at the top (-90 degrees) and
                        // running clockwise, so 25 days gives 90 degrees, a quarter ring. 0 days
                        // draws no arc. At 100 or more days a full circle is drawn instead, still
                        // with the blur and stroke style, which are cleared after the branch.
                        float sweepAngle6 = (((float) daysLeft6) * 360.0f) / 100.0f;
                        if (sweepAngle6 > 0.0f) {
                            canvas.drawArc(new RectF(280.0f, 96.0f, 520.0f, 336.0f), -90.0f, sweepAngle6, false, paint);
                        }
                        paint.setMaskFilter(null);
                        paint.setStyle(Paint.Style.FILL);
                    }
                    if (daysLeft6 >= 100) {
                        canvas.drawCircle(400.0f, 216.0f, 120.0f, paint);
                    }
                } else {
                    // The large layout doubles the ring: radius 240 at (400, 440), with a 50-pixel
                    // stroke and texts at size 67.
                    paint.setTextSize(67.0f);
                    canvas.drawText(textCountdown6, 400.0f, 112.0f, paint);
                    canvas.drawText(context.getString(R.string.days), 400.0f, 552.0f, paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    drawFittedText(canvas, paint, NumberFormatter.formatWithPrefix(daysLeft6, ""), Paint.Align.CENTER, new Rect(220, 300, 580, 460));
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.parseColor("#40000000"));
                    paint.setStrokeWidth(50.0f);
                    canvas.drawCircle(400.0f, 440.0f, 240.0f, paint);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(Color.WHITE);
                    paint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.INNER));
                    if (daysLeft6 < 100) {
                        float sweepAngle62 = (((float) daysLeft6) * 360.0f) / 100.0f;
                        if (sweepAngle62 > 0.0f) {
                            canvas.drawArc(new RectF(160.0f, 200.0f, 640.0f, 680.0f), -90.0f, sweepAngle62, false, paint);
                        }
                        paint.setMaskFilter(null);
                        paint.setStyle(Paint.Style.FILL);
                    }
                    if (daysLeft6 >= 100) {
                        canvas.drawCircle(400.0f, 440.0f, 240.0f, paint);
                    }
                }
                // Cleared for both branches so neither the blur nor the stroke style carries over
                // into the corner mask at the end.
                paint.setMaskFilter(null);
                paint.setStyle(Paint.Style.FILL);
                break;
            case 7:
                // Remaining time in whole seconds is split into days, hours 0–23 and minutes 0–59.
                // For 90,061 seconds that is 1 day, 1 hour and 1 minute. A target now or in the
                // past gives zeros.
                long totalSecondsLeft7 = (itemWidget.getTime() - System.currentTimeMillis()) / 1000;
                String daysStr7;
                String hoursStr7;
                String minutesStr7;
                if (totalSecondsLeft7 <= 0) {
                    daysStr7 = "0";
                    hoursStr7 = "0";
                    minutesStr7 = "0";
                } else {
                    long totalDays7 = totalSecondsLeft7 / 86400;
                    long remainderSeconds7 = totalSecondsLeft7 % 86400;
                    daysStr7 = String.valueOf(totalDays7);
                    minutesStr7 = String.valueOf((remainderSeconds7 % 3600) / 60);
                    hoursStr7 = String.valueOf(remainderSeconds7 / 3600);
                }
                String textCountdown7 = itemWidget.getTitleCountdown();
                if (textCountdown7 == null) {
                    textCountdown7 = context.getString(R.string.color_widgets);
                }
                Drawable countdownIcon7 = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
                if (countdownIcon7 == null) {
                    countdownIcon7 = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
                }
                paint.setTextAlign(Paint.Align.LEFT);
                if (size == 2) {
                    // Each call leaves the smaller unit size on the paint. The title drawn below
                    // uses the last one, 37.5 here and 60 in the large branch, with LEFT
                    // alignment.
                    drawValueWithUnit(context, canvas, daysStr7, " " + context.getString(R.string.days), itemWidget.getFontTvDay(), 100, 40, 112, paint);
                    drawValueWithUnit(context, canvas, hoursStr7, " " + context.getString(R.string.hours), itemWidget.getFontTvDay(), 50, 40, 184, paint);
                    drawValueWithUnit(context, canvas, minutesStr7, " " + context.getString(R.string.minutes), itemWidget.getFontTvDay(), 50, 232, 184, paint);
                    // The main font replaces the day font before the title is drawn.
                    if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFont()));
                    }
                    canvas.drawText(textCountdown7, 40.0f, 336.0f, paint);
                    // Alpha is set on the icon drawable, not on the paint: 200 in the small
                    // layout, and 110 in the large layout, where the icon covers a 500 × 500
                    // square.
                    countdownIcon7.setAlpha(200);
                    countdownIcon7.setBounds(new Rect(480, 68, 720, 308));
                } else {
                    drawValueWithUnit(context, canvas, daysStr7, " " + context.getString(R.string.days), itemWidget.getFontTvDay(), 140, 50, 152, paint);
                    drawValueWithUnit(context, canvas, hoursStr7, " " + context.getString(R.string.hours), itemWidget.getFontTvDay(), 80, 50, 260, paint);
                    drawValueWithUnit(context, canvas, minutesStr7, " " + context.getString(R.string.minutes), itemWidget.getFontTvDay(), 80, 50, 368, paint);
                    if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFont()));
                    }
                    canvas.drawText(textCountdown7, 50.0f, 752.0f, paint);
                    countdownIcon7.setAlpha(110);
                    countdownIcon7.setBounds(new Rect(200, 200, 700, 700));
                }
                countdownIcon7.draw(canvas);
                break;
            case 8:
                String textCountdown8 = itemWidget.getTitleCountdown();
                if (textCountdown8 == null) {
                    textCountdown8 = context.getString(R.string.color_widgets);
                }
                // The five units from timeUnitsUntil are: index 0 years, 1 months, 2 days, 3
                // hours, 4 minutes. The boxes run left to right as years, months, days, hours,
                // minutes, even though days is drawn first.
                int[] boxedTimeUnits = timeUnitsUntil(itemWidget.getTime());
                if (size == 2) {
                    // Argument order matters here: labelFont receives getFont() and valueFont
                    // receives getFontTvDay(), so the digits use the day font.
                    drawBoxedValue(400, 70, 80, 26, context, canvas, paint, padTwoDigits(boxedTimeUnits[2]), context.getString(R.string.days).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(280, 70, 80, 26, context, canvas, paint, padTwoDigits(boxedTimeUnits[1]), context.getString(R.string.months).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(160, 70, 80, 26, context, canvas, paint, padTwoDigits(boxedTimeUnits[0]), context.getString(R.string.years).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(520, 70, 80, 26, context, canvas, paint, padTwoDigits(boxedTimeUnits[3]), context.getString(R.string.hours).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(640, 70, 80, 26, context, canvas, paint, padTwoDigits(boxedTimeUnits[4]), context.getString(R.string.minutes).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    // drawBoxedValue left CENTER alignment on the paint, so the title is centered
                    // at x = 400, 30 pixels above the bottom.
                    paint.setTextSize(33.0f);
                    canvas.drawText(textCountdown8, 400.0f, (float) (canvas.getHeight() - 30), paint);
                } else {
                    drawBoxedValue(400, 100, 120, 36, context, canvas, paint, padTwoDigits(boxedTimeUnits[2]), context.getString(R.string.days).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(250, 100, 120, 36, context, canvas, paint, padTwoDigits(boxedTimeUnits[1]), context.getString(R.string.months).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(100, 100, 120, 36, context, canvas, paint, padTwoDigits(boxedTimeUnits[0]), context.getString(R.string.years).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(550, 100, 120, 36, context, canvas, paint, padTwoDigits(boxedTimeUnits[3]), context.getString(R.string.hours).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    drawBoxedValue(700, 100, 120, 36, context, canvas, paint, padTwoDigits(boxedTimeUnits[4]), context.getString(R.string.minutes).toLowerCase(), itemWidget.getFont(), itemWidget.getFontTvDay());
                    paint.setTextSize(63.0f);
                    canvas.drawText(textCountdown8, 400.0f, (float) (canvas.getHeight() - 40), paint);
                }
                break;
            case 9:
                // The same whole-days-plus-one count as layout 5; a count of zero or less shows
                // "0".
                long daysLeft9 = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
                String daysStr9 = daysLeft9 <= 0L ? "0" : CanvasFactory.appendNumber(new StringBuilder(), (int) daysLeft9, "");
                String countdownTitle9 = itemWidget.getTitleCountdown();
                if (countdownTitle9 == null) {
                    countdownTitle9 = context.getString(R.string.color_widgets);
                }
                // The target date as text, in the form "<month> <day>, <year> - In" from
                // formatDate.
                String dateStr9 = formatDate(context, itemWidget.getTime());
                paint.setTextAlign(Paint.Align.LEFT);
                Drawable countdownIcon9 = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
                if (countdownIcon9 == null) {
                    countdownIcon9 = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
                }
                Rect iconBounds9;
                if (size == 2) {
                    // The icon sits in the bottom-right corner: 50 pixels square here and 70 in
                    // the large layout.
                    iconBounds9 = new Rect(720, canvas.getHeight() - 80, 770, canvas.getHeight() - 30);
                    paint.setTextSize(30.0f);
                    Rect measureBounds = new Rect();
                    paint.getTextBounds(countdownTitle9, 0, countdownTitle9.length(), measureBounds);
                    // Title baseline = its own height + 30, so its top sits about 30 pixels below
                    // the top edge.
                    canvas.drawText(countdownTitle9, 35.0f, (float) (measureBounds.height() + 30), paint);
                    paint.setTextSize(25.0f);
                    // measureBounds is reused. After this call it holds the date's bounds, which
                    // place the days word one date-height plus 12 pixels above the date's
                    // baseline.
                    paint.getTextBounds(dateStr9, 0, dateStr9.length(), measureBounds);
                    paint.setAlpha(190);
                    canvas.drawText(dateStr9, 35.0f, (float) (canvas.getHeight() - 30), paint);
                    paint.setAlpha(255);
                    canvas.drawText(context.getString(R.string.days), 35.0f, (float) ((canvas.getHeight() - 42) - measureBounds.height()), paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    // The SOLID blur draws a glow around the number; it is cleared after the
                    // branch.
                    paint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.SOLID));
                    paint.setTextSize(100.0f);
                    Rect targetRect9_small = new Rect(35, 100, 700, 260);
                    // The same fit-to-95% calculation as drawFittedText, written inline so the
                    // number starts at x = 35 with LEFT alignment. For text measuring 110 × 72 at
                    // size 100 in this 665 × 160 box, size = 100 × min(631.75 / 110, 152 / 72) ≈
                    // 211.
                    paint.getTextBounds(daysStr9, 0, daysStr9.length(), measureBounds);
                    float scaleX9 = (((float) targetRect9_small.width()) * 0.95f) / ((float) measureBounds.width());
                    float scaleY9 = (((float) targetRect9_small.height()) * 0.95f) / ((float) measureBounds.height());
                    paint.setTextSize(100.0f * Math.min(scaleX9, scaleY9));
                    paint.getTextBounds(daysStr9, 0, daysStr9.length(), measureBounds);
                    canvas.drawText(daysStr9, 35.0f, (float) (targetRect9_small.top + (targetRect9_small.height() / 2) + (measureBounds.height() / 2)), paint);
                } else {
                    iconBounds9 = new Rect(680, canvas.getHeight() - 120, 750, canvas.getHeight() - 50);
                    paint.setTextSize(53.0f);
                    Rect measureBounds99 = new Rect();
                    paint.getTextBounds(countdownTitle9, 0, countdownTitle9.length(), measureBounds99);
                    canvas.drawText(countdownTitle9, 50.0f, (float) (measureBounds99.height() + 50), paint);
                    paint.setTextSize(43.0f);
                    paint.getTextBounds(dateStr9, 0, dateStr9.length(), measureBounds99);
                    paint.setAlpha(190);
                    canvas.drawText(dateStr9, 50.0f, (float) (canvas.getHeight() - 40), paint);
                    paint.setAlpha(255);
                    canvas.drawText(context.getString(R.string.days), 50.0f, (float) ((canvas.getHeight() - 60) - measureBounds99.height()), paint);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    paint.setMaskFilter(new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.SOLID));
                    paint.setTextSize(100.0f);
                    Rect targetRect99_big = new Rect(50, 200, 700, 550);
                    paint.getTextBounds(daysStr9, 0, daysStr9.length(), measureBounds99);
                    float scaleX99 = (((float) targetRect99_big.width()) * 0.95f) / ((float) measureBounds99.width());
                    float scaleY99 = (((float) targetRect99_big.height()) * 0.95f) / ((float) measureBounds99.height());
                    paint.setTextSize(100.0f * Math.min(scaleX99, scaleY99));
                    paint.getTextBounds(daysStr9, 0, daysStr9.length(), measureBounds99);
                    canvas.drawText(daysStr9, 50.0f, (float) (targetRect99_big.top + (targetRect99_big.height() / 2) + (measureBounds99.height() / 2)), paint);
                }
                paint.setMaskFilter(null);
                countdownIcon9.setBounds(iconBounds9);
                countdownIcon9.draw(canvas);
                break;
            case 10:
                // The day count is clamped to 0–99, so it fits the two-digit field and the 100-day
                // progress scale.
                long totalDaysLeft10 = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
                int daysLeft10 = totalDaysLeft10 <= 0L ? 0 : (int) totalDaysLeft10;
                if (daysLeft10 > 99) {
                    daysLeft10 = 99;
                }
                String countdownTitle10 = itemWidget.getTitleCountdown();
                if (countdownTitle10 == null) {
                    countdownTitle10 = context.getString(R.string.color_widgets);
                }
                String dateStr10 = formatDate(context, itemWidget.getTime());
                if (size == 2) {
                    // The title is fitted left-aligned across the top. The date follows at alpha
                    // 200 and size 24. The days word is fitted while alpha 200 is still set, and
                    // alpha then returns to 255.
                    drawFittedText(canvas, paint, countdownTitle10, Paint.Align.LEFT, new Rect(35, 25, 765, 80));
                    paint.setAlpha(200);
                    paint.setTextSize(24.0f);
                    canvas.drawText(dateStr10, 35.0f, 120.0f, paint);
                    drawFittedText(canvas, paint, context.getString(R.string.days), Paint.Align.LEFT, new Rect(170, canvas.getHeight() - 85, 240, canvas.getHeight() - 35));
                    paint.setAlpha(255);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    drawFittedText(canvas, paint, padTwoDigits(daysLeft10), Paint.Align.LEFT, new Rect(35, canvas.getHeight() - 135, 135, canvas.getHeight() - 35));
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(100);
                    // Track: a 440-pixel rounded bar from x = 300 to 740, at alpha 100 in the text
                    // color. The filled part ends at 300 + days × 440 / 100, so 50 days reaches
                    // 520. A fill shorter than 20 pixels is raised to end at 320, matching the
                    // bar's height and corner radius of 20.
                    canvas.drawRoundRect(new RectF(300.0f, (float) (canvas.getHeight() - 55), 740.0f, (float) (canvas.getHeight() - 35)), 20.0f, 20.0f, paint);
                    if (daysLeft10 > 0) {
                        int progressEndPx10 = 300 + ((daysLeft10 * 440) / 100);
                        if (progressEndPx10 < 300 + 20) {
                            progressEndPx10 = 300 + 20;
                        }
                        paint.setAlpha(255);
                        canvas.drawRoundRect(new RectF(300.0f, (float) (canvas.getHeight() - 55), (float) progressEndPx10, (float) (canvas.getHeight() - 35)), 20.0f, 20.0f, paint);
                        // This break leaves the switch directly. With 0 days no fill is drawn and
                        // control reaches the outer break instead; both paths continue to the
                        // corner mask.
                        break;
                    }
                } else {
                    // The large layout has the same structure, with a 30-pixel-high track 180–210
                    // pixels above the bottom and a corner radius of 30. The 20-pixel minimum fill
                    // is kept.
                    drawFittedText(canvas, paint, countdownTitle10, Paint.Align.LEFT, new Rect(50, 30, 750, 140));
                    paint.setAlpha(200);
                    paint.setTextSize(40.0f);
                    canvas.drawText(dateStr10, 50.0f, 210.0f, paint);
                    drawFittedText(canvas, paint, context.getString(R.string.days), Paint.Align.LEFT, new Rect(320, canvas.getHeight() - 150, 480, canvas.getHeight() - 50));
                    paint.setAlpha(255);
                    if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
                    }
                    drawFittedText(canvas, paint, padTwoDigits(daysLeft10), Paint.Align.LEFT, new Rect(50, canvas.getHeight() - 250, 250, canvas.getHeight() - 50));
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(100);
                    canvas.drawRoundRect(new RectF(300.0f, (float) (canvas.getHeight() - 210), 740.0f, (float) (canvas.getHeight() - 180)), 30.0f, 30.0f, paint);
                    if (daysLeft10 > 0) {
                        int progressEndPx101 = 300 + ((daysLeft10 * 440) / 100);
                        if (progressEndPx101 < 300 + 20) {
                            progressEndPx101 = 300 + 20;
                        }
                        paint.setAlpha(255);
                        canvas.drawRoundRect(new RectF(300.0f, (float) (canvas.getHeight() - 210), (float) progressEndPx101, (float) (canvas.getHeight() - 180)), 30.0f, 30.0f, paint);
                        break;
                    }
                }
                break;
            case 11:
                Drawable boxIcon = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
                if (boxIcon == null) {
                    boxIcon = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
                }
                String boxTitleCountdown = itemWidget.getTitleCountdown();
                if (boxTitleCountdown == null) {
                    boxTitleCountdown = context.getString(R.string.color_widgets);
                }
                int[] boxTimeUnits = timeUnitsUntil(itemWidget.getTime());
                // One-letter unit labels, in the same order as timeUnitsUntil's array.
                String[] unitKeys = {"Y", "M", "D", "h", "m"};
                if (size == 2) {
                    // Rows start at y = 65 and step down 55 pixels (from 100, stepping 120, in the
                    // large layout). Each row is a fitted value with its label.
                    int currentY11 = 65;
                    for (int i = 0; i < boxTimeUnits.length; i++) {
                        drawLabeledValue(35, currentY11, 50, 25, context, canvas, paint, padTwoDigits(boxTimeUnits[i]), unitKeys[i], itemWidget.getFont(), itemWidget.getFontTvDay());
                        currentY11 += 55;
                    }
                    // The title is fitted right-aligned at the bottom, so it ends at the
                    // rectangle's right edge.
                    drawFittedText(canvas, paint, boxTitleCountdown, Paint.Align.RIGHT, new Rect(100, canvas.getHeight() - 85, 765, canvas.getHeight() - 35));
                    boxIcon.setBounds(new Rect(740, 20, 775, 55));
                } else {
                    int currentY111 = 100;
                    for (int i2 = 0; i2 < boxTimeUnits.length; i2++) {
                        drawLabeledValue(50, currentY111, 100, 35, context, canvas, paint, padTwoDigits(boxTimeUnits[i2]), unitKeys[i2], itemWidget.getFont(), itemWidget.getFontTvDay());
                        currentY111 += 120;
                    }
                    drawFittedText(canvas, paint, boxTitleCountdown, Paint.Align.RIGHT, new Rect(100, canvas.getHeight() - 115, 750, canvas.getHeight() - 50));
                    boxIcon.setBounds(new Rect(670, 45, 735, 110));
                }
                boxIcon.draw(canvas);
                break;
            default:
                break;
        }
        // Corner rounding: an ARGB_4444 mask the size of the widget gets a rounded rect drawn with
        // the paint. DST_IN then keeps the widget's pixels scaled by the mask's alpha, so the area
        // outside the rounded rect becomes transparent.
        Bitmap maskedBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas maskCanvas = CanvasFactory.createCanvas(maskedBmp, paint, 255);
        float roundX2 = 60.0f;
        float roundY2 = 60.0f;
        // size 3 scales the radius with the height: 800 × 60 / 512 = 93 pixels with integer
        // division. Other sizes use 60.
        if (size == 3) {
            int radius2 = (bitmap.getHeight() * 60) / 512;
            roundX2 = (float) radius2;
            roundY2 = (float) radius2;
        }
        maskCanvas.drawRoundRect(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), roundX2, roundY2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskedBmp, 0.0f, 0.0f, paint);
        // The xfermode is removed right away, because the same paint draws the second pass.
        paint.setXfermode(null);
        // Color and main font are reset before a second mask pass, which repeats the rounded-rect
        // DST_IN step with the same radii.
        paint.setColor(itemWidget.getColorText());
        if (itemWidget.getFont() != null && !itemWidget.getFont().isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFont()));
        }
        Bitmap maskedBmp2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        CanvasFactory.createCanvas(maskedBmp2, paint, 255).drawRoundRect(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight(), roundX2, roundY2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(maskedBmp2, 0.0f, 0.0f, paint);
        paint.setXfermode(null);
        return bitmap;
    }

    /**
     * Layout 0: the title, an icon divider line, and five unit values in two rows,
     * years/months/days then hours/minutes. Each value is drawn in the day font and its unit
     * letter in the main font. The second row is drawn on a translated canvas; the save() in each
     * branch pairs with the single restore() at the end.
     */
    public static void drawDateTimeSlots(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        Drawable baseIcon = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
        if (baseIcon == null) {
            baseIcon = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
        }
        String titleText = itemWidget.getTitleCountdown();
        if (titleText == null) {
            titleText = context.getString(R.string.color_widgets);
        }
        int[] timeUnits = timeUnitsUntil(itemWidget.getTime());

        int labelFontSize = 100;
        int smallLabelFontSize = 60;

        // Large layout: the title is fitted into the 40–240 band at the top, the divider is at y =
        // 520, the first row's baseline is 430, and the second row is moved 250 lower to 680.
        if (size != 2) {
            drawCenteredText(context, canvas, paint, titleText, itemWidget.getFont(), labelFontSize, new Rect(40, 40, 760, 240));
            drawIconDividerPlain(canvas, paint, baseIcon, 520, 100);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[0]), "Y", itemWidget.getFontTvDay(), itemWidget.getFont(), 170, 430);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[1]), "M", itemWidget.getFontTvDay(), itemWidget.getFont(), 400, 430);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[2]), "D", itemWidget.getFontTvDay(), itemWidget.getFont(), 630, 430);
            canvas.save();
            canvas.translate(0.0f, 250.0f);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[3]), "h", itemWidget.getFontTvDay(), itemWidget.getFont(), 300, 430);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[4]), "m", itemWidget.getFontTvDay(), itemWidget.getFont(), 500, 430);
        } else {
            // Small layout: the title is in the lower-left box (20–460, 210–365), and the divider
            // with an 80-pixel icon sits at y = 188 between the rows. The first row is at 130, and
            // the second row is shifted down to 330 on the right, next to the title.
            drawCenteredText(context, canvas, paint, titleText, itemWidget.getFont(), smallLabelFontSize, new Rect(20, 210, 460, 365));
            drawIconDividerPlain(canvas, paint, baseIcon, 188, 80);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[0]), "Y", itemWidget.getFontTvDay(), itemWidget.getFont(), 170, 130);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[1]), "M", itemWidget.getFontTvDay(), itemWidget.getFont(), 400, 130);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[2]), "D", itemWidget.getFontTvDay(), itemWidget.getFont(), 630, 130);
            canvas.save();
            canvas.translate(0.0f, 200.0f);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[3]), "h", itemWidget.getFontTvDay(), itemWidget.getFont(), 520, 130);
            drawUnitValue(context, canvas, paint, padTwoDigits(timeUnits[4]), "m", itemWidget.getFontTvDay(), itemWidget.getFont(), 690, 130);
        }
        canvas.restore();
    }

    /**
     * Layout 1: the title and date are right-aligned at the right margin, and the day count with
     * its days word sits at the bottom left. drawDaysLabel returns the paint with LEFT alignment
     * and alpha 130. So alignment is set back to RIGHT before the date, and the date is drawn at
     * alpha 130 in the day font.
     */
    public static void drawDaysRightAligned(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        String countdownTitle = itemWidget.getTitleCountdown();
        if (countdownTitle == null) {
            countdownTitle = context.getString(R.string.color_widgets);
        }
        String dateStr = formatDate(context, itemWidget.getTime());
        paint.setTextAlign(Paint.Align.RIGHT);
        long daysLeft = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
        // Whole days plus one; a count of zero or less shows "0".
        String daysStr = daysLeft <= 0L ? "0" : "" + daysLeft;

        if (size == 2) {
            paint.setTextSize(33.0f);
            paint.setAlpha(255);
            canvas.drawText(countdownTitle, 760.0f, 60.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            drawDaysLabel(context, canvas, paint, daysStr, 30, 345, 90, Paint.Align.LEFT);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(29.0f);
            canvas.drawText(dateStr, 760.0f, 105.0f, paint);
        } else {
            paint.setTextSize(67.0f);
            paint.setAlpha(255);
            canvas.drawText(countdownTitle, 750.0f, 100.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            drawDaysLabel(context, canvas, paint, daysStr, 50, 736, 160, Paint.Align.LEFT);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(59.0f);
            canvas.drawText(dateStr, 750.0f, 183.0f, paint);
        }
    }

    /**
     * Layout 2: a round avatar in the top-left corner, with the title, date and day count stacked
     * below it on the left. An avatar file that decodes is cropped to a circle. Otherwise the
     * bundled asset image is used without cropping.
     */
    public static void drawAvatarCountdown(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        long daysLeft = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
        String daysStr = daysLeft <= 0L ? "0" : String.valueOf(daysLeft);
        String titleText = itemWidget.getTitleCountdown();
        if (titleText == null) {
            titleText = context.getString(R.string.color_widgets);
        }

        String avatarPath = itemWidget.getAvatar1();
        Bitmap avatarBitmap = (avatarPath != null && !avatarPath.isEmpty()) ? BitmapFactory.decodeFile(avatarPath) : null;
        if (avatarBitmap == null) {
            avatarBitmap = loadAssetBitmap(context, "image/im_avatar.png");
        } else {
            Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(Color.BLACK);
            Bitmap roundedBitmap = Bitmap.createBitmap(avatarBitmap.getWidth(), avatarBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas roundedCanvas = new Canvas(roundedBitmap);
            // The circle is centered in the bitmap with a radius of half the width, so a
            // non-square image is cut to a circle sized by its width.
            roundedCanvas.drawCircle((float) (roundedBitmap.getWidth() / 2), (float) (roundedBitmap.getHeight() / 2), (float) (roundedBitmap.getWidth() / 2), circlePaint);
            circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            roundedCanvas.drawBitmap(avatarBitmap, 0.0f, 0.0f, circlePaint);
            avatarBitmap = roundedBitmap;
        }
        String dateStr = formatDate(context, itemWidget.getTime());
        paint.setTextAlign(Paint.Align.LEFT);
        if (size == 2) {
            // The avatar is one third of the canvas height. For the 377-pixel small canvas that is
            // 125, startX = 31 and the center is (93, 93), so the image spans 31–155 on both axes.
            // For the large canvas the values are 266, 53 and center 186.
            int avatarSize = canvas.getHeight() / 3;
            int startX = avatarSize / 4;
            int startY = avatarSize / 2 + startX;
            paint.setTextSize(33.0f);
            paint.setAlpha(255);
            canvas.drawText(titleText, (float) startX, 200.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            // drawDaysLabel leaves alpha 130, so the date drawn next is partly transparent. Alpha
            // is then set to 200 for the ring.
            drawDaysLabel(context, canvas, paint, daysStr, startX, 345, 90, Paint.Align.LEFT);
            paint.setTextSize(29.0f);
            canvas.drawText(dateStr, (float) startX, 236.0f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5.0f);
            paint.setAlpha(200);
            // The bitmap is drawn with a null paint, so the stroke settings and alpha apply only
            // to the ring drawn over it.
            canvas.drawBitmap(avatarBitmap, null, new Rect(startY - (avatarSize / 2), startY - (avatarSize / 2), startY + (avatarSize / 2), startY + (avatarSize / 2)), null);
            canvas.drawCircle((float) startY, (float) startY, (float) (avatarSize / 2), paint);
        } else {
            int avatarSize2 = canvas.getHeight() / 3;
            int startX2 = avatarSize2 / 5;
            int startY2 = avatarSize2 / 2 + startX2;
            paint.setTextSize(67.0f);
            paint.setAlpha(255);
            canvas.drawText(titleText, (float) startX2, 400.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            drawDaysLabel(context, canvas, paint, daysStr, startX2, 736, 160, Paint.Align.LEFT);
            paint.setTextSize(59.0f);
            canvas.drawText(dateStr, (float) startX2, 475.0f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(7.0f);
            paint.setAlpha(200);
            canvas.drawBitmap(avatarBitmap, null, new Rect(startY2 - (avatarSize2 / 2), startY2 - (avatarSize2 / 2), startY2 + (avatarSize2 / 2), startY2 + (avatarSize2 / 2)), null);
            canvas.drawCircle((float) startY2, (float) startY2, (float) (avatarSize2 / 2), paint);
        }
        // Style is reset to FILL for later drawing; the stroke width stays changed.
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Layout 4: the title at the top left, three lines for days, hours and minutes with their
     * localized words, and the icon at the top right. Remaining seconds are split the same way as
     * in layout 7; a target now or in the past shows zeros.
     */
    public static void drawDaysHoursMinutes(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        long totalSecondsLeft = (itemWidget.getTime() - System.currentTimeMillis()) / 1000;
        String minStr;
        String hrsStr;
        String dayStr;
        if (totalSecondsLeft <= 0) {
            dayStr = "0 " + context.getString(R.string.days);
            hrsStr = "0 " + context.getString(R.string.hours);
            minStr = "0 " + context.getString(R.string.minutes);
        } else {
            long totalDays = totalSecondsLeft / 86400L;
            long remSeconds = totalSecondsLeft % 86400L;
            dayStr = totalDays + " " + context.getString(R.string.days);
            hrsStr = (remSeconds / 3600L) + " " + context.getString(R.string.hours);
            minStr = (remSeconds % 3600L) / 60L + " " + context.getString(R.string.minutes);

        }
        String titleText = itemWidget.getTitleCountdown();
        if (titleText == null) {
            titleText = context.getString(R.string.color_widgets);
        }
        Drawable iconDrawable = itemWidget.getArrIcon() != null ? DrawableLoader.loadIcon(context, itemWidget.getArrIcon(), itemWidget.getColorText()) : null;
        if (iconDrawable == null) {
            iconDrawable = DrawableLoader.loadDefaultIcon(context, itemWidget.getColorText());
        }

        paint.setTextAlign(Paint.Align.LEFT);
        if (size == 2) {
            paint.setTextSize(30.0f);
            canvas.drawText(titleText, 35.0f, 50.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            paint.setTextSize(60.0f);
            // The lines are drawn bottom-up, but their y positions put them top to bottom as days,
            // hours, minutes.
            canvas.drawText(minStr, 35.0f, 344.0f, paint);
            canvas.drawText(hrsStr, 35.0f, 269.0f, paint);
            canvas.drawText(dayStr, 35.0f, 192.0f, paint);


            iconDrawable.setBounds(new Rect(740, 20, 775, 55));
        } else {
            paint.setTextSize(57.0f);
            canvas.drawText(titleText, 65.0f, 94.0f, paint);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            paint.setTextSize(110.0f);
            canvas.drawText(minStr, 65.0f, 736.0f, paint);
            canvas.drawText(hrsStr, 65.0f, 598.0f, paint);
            canvas.drawText(dayStr, 65.0f, 456.0f, paint);
            iconDrawable.setBounds(new Rect(670, 45, 735, 110));
        }
        iconDrawable.draw(canvas);
    }

    /**
     * Layout 3: the title centered at the top, and a white card showing the day count and the
     * lowercase days word in black. Two semi-transparent rounded rects, with bottoms 20 and 10
     * pixels lower, are drawn first, so the card appears to have stacked edges beneath it.
     */
    public static void drawRoundDaysBox(int size, Context context, Canvas canvas, Paint paint, ItemWidget itemWidget) {
        long daysLeft = (itemWidget.getTime() - System.currentTimeMillis()) / 86400000L + 1L;
        String daysStr = daysLeft <= 0L ? "0" : String.valueOf(daysLeft);
        String titleText = itemWidget.getTitleCountdown();
        if (titleText == null) {
            titleText = context.getString(R.string.color_widgets);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (size == 2) {
            paint.setTextSize(33.0f);
            canvas.drawText(titleText, 400.0f, 47.0f, paint);
            paint.setColor(Color.parseColor("#a0eeeeee"));
            canvas.drawRoundRect(new RectF(47.0f, 73.0f, 753.0f, 350.0f), 30.0f, 30.0f, paint);
            canvas.drawRoundRect(new RectF(47.0f, 73.0f, 753.0f, 340.0f), 30.0f, 30.0f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(47.0f, 73.0f, 753.0f, 330.0f), 30.0f, 30.0f, paint);
            // The paint stays black, with the day font and CENTER alignment, after this method
            // returns.
            paint.setColor(Color.BLACK);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            paint.setTextSize(100.0f);
            canvas.drawText(daysStr, 400.0f, 208.0f, paint);
            paint.setTextSize(50.0f);
            canvas.drawText(context.getString(R.string.days).toLowerCase(), 400.0f, 288.0f, paint);
        } else {
            paint.setTextSize(67.0f);
            canvas.drawText(titleText, 400.0f, 90.0f, paint);
            paint.setColor(Color.parseColor("#a0eeeeee"));
            canvas.drawRoundRect(new RectF(90.0f, 140.0f, 710.0f, 730.0f), 50.0f, 50.0f, paint);
            canvas.drawRoundRect(new RectF(90.0f, 140.0f, 710.0f, 720.0f), 50.0f, 50.0f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(90.0f, 140.0f, 710.0f, 710.0f), 50.0f, 50.0f, paint);
            paint.setColor(Color.BLACK);
            if (itemWidget.getFontTvDay() != null && !itemWidget.getFontTvDay().isEmpty()) {
                paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + itemWidget.getFontTvDay()));
            }
            paint.setTextSize(180.0f);
            canvas.drawText(daysStr, 400.0f, 440.0f, paint);
            paint.setTextSize(80.0f);
            canvas.drawText(context.getString(R.string.days).toLowerCase(), 400.0f, 600.0f, paint);
        }
    }




}
