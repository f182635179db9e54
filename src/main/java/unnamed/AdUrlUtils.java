/*
 * Pairs an abstract base, whose subclasses implement onMessage, start and write and may override
 * the no-op onFinish, with unrelated static helpers. The helpers pin MATCH_PARENT widgets to fixed
 * solver positions inside a non-wrapping container, decode a UTF-8 byte range of a ByteBuffer,
 * read motion-photo XMP directory items, and add identifier query parameters to ad URLs. The URL
 * helpers chain: appendAdIdentifiers calls appendGmpIds, and both insert through appendQueryParam
 * so new parameters land ahead of any adurl parameter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzu;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AdUrlUtils {
    public static final TokenType resumeToken = new TokenType("RESUME_TOKEN", 3);
    public static final String[] motionPhotoTags = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] motionPhotoTimestampTags = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] microVideoOffsetTags = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    public static final boolean[] flags = new boolean[3];
    public static final ObjectPool2 lazyFactoryF = new ObjectPool2(22);
    public static final SlotPool lazyFactoryG = new SlotPool(17);

    /**
     * Resets both resolution markers to -1, then handles each axis separately: when the container
     * is not WRAP_CONTENT there and the widget is MATCH_PARENT, both edge anchors get solver
     * variables fixed by equalities, the marker becomes 2, and position and size are set directly.
     * Example: container width 400 with margins 10 and 20 gives left 10, right 380, width 370;
     * with minWidth 500 the width becomes 500 while the equalities still hold 10 and 380.
     */
    public static void resolveMatchParentDimensions(WidgetContainer target, androidx.constraintlayout.core.LinearSystem system, Widget widget) {
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        DimensionBehaviour[] containerBehaviours = target.dimensionBehaviours;
        DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
        DimensionBehaviour matchParent = DimensionBehaviour.MATCH_PARENT;
        if (containerBehaviours[0] != wrapContent && widget.dimensionBehaviours[0] == matchParent) {
            Anchor leftAnchor = widget.left;
            int left = leftAnchor.margin;
            int right = target.getWidth() - widget.right.margin;
            leftAnchor.solverVariable = system.createObjectVariable(leftAnchor);
            Anchor rightAnchor = widget.right;
            rightAnchor.solverVariable = system.createObjectVariable(rightAnchor);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.x = left;
            int width = right - left;
            widget.width = width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (target.dimensionBehaviours[1] != wrapContent && widget.dimensionBehaviours[1] == matchParent) {
            Anchor topAnchor = widget.top;
            int top = topAnchor.margin;
            int bottom = target.getHeight() - widget.bottom.margin;
            topAnchor.solverVariable = system.createObjectVariable(topAnchor);
            Anchor bottomAnchor = widget.bottom;
            bottomAnchor.solverVariable = system.createObjectVariable(bottomAnchor);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);
            // The baseline is pinned too when its distance is positive or visibility equals 8;
            // with top 5 and distance 12 it is fixed at 17.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                Anchor baselineAnchor = widget.baseline;
                baselineAnchor.solverVariable = system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.y = top;
            int height = bottom - top;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * Reads only through absolute get(int), so the buffer's position is not moved. The OR of size,
     * index and the remaining room is negative exactly when any one of them is, so one test
     * rejects all three; limit 10, index 4, size 8 gives 10-4-8 = -2 and throws.
     */
    public static String decodeUtf8(ByteBuffer byteBuffer, int index, int size) throws DecodeException {
        if ((size | index | (byteBuffer.limit() - index) - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(byteBuffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int end = size + index;
        // size slots always suffice, since no UTF-8 sequence yields more chars than it has bytes;
        // four bytes give two.
        char[] chars = new char[size];
        int leadingCount = 0;
        // Copy the leading run of one-byte characters directly
        while (index < end) {
            byte b = byteBuffer.get(index);
            if (!com.google.protobuf.e.b(b)) {
                break;
            }
            index++;
            chars[leadingCount] = (char) b;
            leadingCount++;
        }
        int charCount = leadingCount;
        while (true) {
            if (index < end) {
                int next = index + 1;
                byte first = byteBuffer.get(index);
                if (!com.google.protobuf.e.b(first)) {
                    // As signed bytes, leads below -32 (0xE0) start two-byte sequences, leads
                    // below -16 (0xF0) three-byte ones, and the rest four-byte ones; each branch
                    // checks that its continuation bytes lie before end and throws invalidUtf8
                    // when the input is cut short.
                    if (first < -32) {
                        if (next >= end) {
                            throw DecodeException.invalidUtf8();
                        }
                        com.google.protobuf.e.c(first, byteBuffer.get(next), chars, charCount);
                        index = next + 1;
                        charCount++;
                    } else if (first < -16) {
                        if (next >= end - 1) {
                            throw DecodeException.invalidUtf8();
                        }
                        int third = next + 1;
                        byte second = byteBuffer.get(next);
                        index = third + 1;
                        com.google.protobuf.e.d(first, second, byteBuffer.get(third), chars, charCount);
                        charCount++;
                    } else {
                        if (next >= end - 2) {
                            throw DecodeException.invalidUtf8();
                        }
                        byte second = byteBuffer.get(next);
                        byte third = byteBuffer.get(next + 1);
                        int following = next + 3;
                        com.google.protobuf.e.a(first, second, third, byteBuffer.get(next + 2), chars, charCount);
                        // A four-byte sequence fills two chars, a surrogate pair, so charCount
                        // moves by 2.
                        charCount += 2;
                        index = following;
                    }
                } else {
                    // After a one-byte character, the inner loop copies the following one-byte run
                    // without going back through the lead-byte checks.
                    chars[charCount] = (char) first;
                    charCount++;
                    int position = next;
                    while (position < end) {
                        byte b = byteBuffer.get(position);
                        if (!com.google.protobuf.e.b(b)) {
                            break;
                        }
                        position++;
                        chars[charCount] = (char) b;
                        charCount++;
                    }
                    index = position;
                }
            } else {
                break;
            }
        }
        return new String(chars, 0, charCount);
    }

    /**
     * True when every bit of flag is set in mask, so a flag of 0 always matches; mask 6 with flag
     * 4 is true, with flag 5 false.
     */
    public static final boolean hasFlag(int mask, int flag) {
        return (mask & flag) == flag;
    }

    /**
     * Inserts the pair right after the & or ? that precedes adurl, so adurl and everything after
     * it stay last; "h?a=1&adurl=y" becomes "h?a=1&p=v&adurl=y". "&adurl" is searched before
     * "?adurl"; with neither, Uri.Builder appends the pair, encoding it.
     */
    public static Uri appendQueryParam(String str, String param, String value) {
        int index = str.indexOf("&adurl");
        if (index == -1) {
            index = str.indexOf("?adurl");
        }
        return index != -1 ? Uri.parse(new StringBuilder(str.substring(0, index + 1)).append(param).append("=").append(value).append("&").append(str.substring(index + 1)).toString()) : Uri.parse(str).buildUpon().appendQueryParameter(param, value).build();
    }

    public abstract void onMessage(SetProviderFactory socket);

    public abstract void start();

    public void onFinish() {
    }

    public static void addCallbackToFuture(ListenableFuture listenableFuture, String str) {
        Utils.addCallback(listenableFuture, new FutureCallback(str, 1, 0), ExecutorHolder.callbackExecutor);
    }

    public abstract void write(byte[] bArr, int i, int i2);

    /**
     * Reads tokens until the end tag directoryPrefix:Directory, turning each start tag
     * directoryPrefix:Item into a MediaItem from its itemPrefix Mime, Length and Padding
     * attributes, with absent Length or Padding read as 0. Semantic is required but not stored;
     * one item lacking Mime or Semantic makes the whole call return EMPTY. Non-numeric Length or
     * Padding throws NumberFormatException.
     */
    public static DirectoryResult parseXmpDirectory(XmlPullParser xmlPullParser, String directoryPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        Object[] items = new Object[4];
        String itemTag;
        int count = 0;
        do {
            itemTag = directoryPrefix.concat(":Item");
            xmlPullParser.next();
            if (Utils.isStartTag(xmlPullParser, itemTag)) {
                String mimeAttribute = itemPrefix.concat(":Mime");
                String semanticAttribute = itemPrefix.concat(":Semantic");
                String lengthAttribute = itemPrefix.concat(":Length");
                String paddingAttribute = itemPrefix.concat(":Padding");
                String mime = Utils.getAttributeValue(xmlPullParser, mimeAttribute);
                String semantic = Utils.getAttributeValue(xmlPullParser, semanticAttribute);
                String lengthValue = Utils.getAttributeValue(xmlPullParser, lengthAttribute);
                String paddingValue = Utils.getAttributeValue(xmlPullParser, paddingAttribute);
                if (mime == null || semantic == null) {
                    IndexedIterator emptyIterator = IndexedSource.emptyIterator;
                    return DirectoryResult.EMPTY;
                }
                MediaItem mediaItem = new MediaItem(lengthValue != null ? Long.parseLong(lengthValue) : 0L, paddingValue != null ? Long.parseLong(paddingValue) : 0L, mime);
                count++;
                int capacity = items.length;
                if (capacity < count) {
                    items = Arrays.copyOf(items, ArraySizes.expandedCapacity(capacity, count));
                }
                items[count - 1] = mediaItem;
            }
        } while (!Utils.isEndTag(xmlPullParser, directoryPrefix.concat(":Directory")));
        // Only the first count slots are handed on; the unused tail of the grown array is ignored.
        return IndexedSource.fromArray(count, items);
    }

    /**
     * Returns str unchanged unless restrictAdEventId is off or z is true, zzn().g(context) holds,
     * str is non-empty and an ad event id exists. With the placeholder flag on and the placeholder
     * present, the id replaces it; otherwise the id is added as fbs_aeid unless that name already
     * appears or disableAdEventIdParam is set.
     */
    public static String appendAdIdentifiers(String str, Context context, boolean z, Map map) {
        if (!((Boolean) zzba.zzc().a(FlagKeys.restrictAdEventId)).booleanValue() || z) {
            if (!zzu.zzn().g(context) || TextUtils.isEmpty(str)) {
                return str;
            }
            String adEventId = zzu.zzn().a(context);
            if (adEventId != null) {
                String placeholder = (String) zzba.zzc().a(FlagKeys.adEventIdPlaceholder);
                if (((Boolean) zzba.zzc().a(FlagKeys.adEventIdPlaceholderEnabled)).booleanValue() && str.contains(placeholder)) {
                    // Only URLs accepted by zzi or zzj are rewritten; d gets the map's _ac entry,
                    // e its _ai entry, and any other URL is returned as is.
                    if (zzu.zzp().zzi(str)) {
                        zzu.zzn().d(context, adEventId, (Map) map.get("_ac"));
                    } else if (zzu.zzp().zzj(str)) {
                        zzu.zzn().e(context, adEventId, (Map) map.get("_ai"));
                    } else {
                        return str;
                    }
                    // GMP ids are added before the swap, and String.replace changes every
                    // occurrence of the placeholder.
                    return appendGmpIds(context, str).replace(placeholder, adEventId);
                }
                if (!str.contains("fbs_aeid") && !((Boolean) zzba.zzc().a(FlagKeys.disableAdEventIdParam)).booleanValue()) {
                    if (zzu.zzp().zzi(str)) {
                        zzu.zzn().d(context, adEventId, (Map) map.get("_ac"));
                    } else if (zzu.zzp().zzj(str)) {
                        zzu.zzn().e(context, adEventId, (Map) map.get("_ai"));
                    } else {
                        return str;
                    }
                    return appendQueryParam(appendGmpIds(context, str), "fbs_aeid", adEventId).toString();
                }
                return str;
            }
            return str;
        }
        return str;
    }

    public static String appendGmpIds(Context context, String str) {
        String gmpAppId = zzu.zzn().c(context);
        String appInstanceId = zzu.zzn().b(context);
        if (!str.contains("gmp_app_id") && !TextUtils.isEmpty(gmpAppId)) {
            str = appendQueryParam(str, "gmp_app_id", gmpAppId).toString();
        }
        return (str.contains("fbs_aiid") || TextUtils.isEmpty(appInstanceId)) ? str : appendQueryParam(str, "fbs_aiid", appInstanceId).toString();
    }
}
