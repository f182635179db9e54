/*
 * Acts as one Parcelable.Creator for many parcelable types: kind picks which type createFromParcel
 * rebuilds and which element type newArray allocates. The two switches must stay aligned, mapping
 * the same kind to the same class, and any kind outside 0 to 28 falls to the last login type in
 * both. Several cases read fields straight from the parcel, so their read order must match the
 * order in which those fields were written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so one instance serves one parcelable type; both switches branch on
     * it.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        MediaDescription mediaDescription;
        switch (kind) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);

            case 1:

                // Kind 1 rebuilds the framework MediaDescription first and converts it to the
                // compat form; a null from the framework creator is returned as null.
                Object mediaDescriptionObj = MediaDescription.CREATOR.createFromParcel(parcel);

                if (mediaDescriptionObj == null) {
                    return null;
                }

                mediaDescription = (MediaDescription) mediaDescriptionObj;
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subTitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap icon = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extraBundle = mediaDescription.getExtras();

                Uri mediaUri = null;
                if (extraBundle != null) {
                    // The extras need a class loader set before getParcelable can rebuild the
                    // stored Uri object.
                    extraBundle.setClassLoader(ViewFinder.class.getClassLoader());
                    mediaUri = extraBundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }

                Bundle proxyBundle = extraBundle;
                if (mediaUri != null) {
                    // The media URI may travel inside the extras together with a null-bundle
                    // marker. If the marker is present and the bundle holds exactly two entries,
                    // there were no real extras, so null is passed on; otherwise both marker keys
                    // are removed. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} yields null extras,
                    // while {MEDIA_URI, "k"} keeps a bundle holding only "k". The removals edit
                    // the same Bundle that proxyBundle points to.
                    if (!extraBundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extraBundle.size() != 2) {
                        extraBundle.remove("android.support.v4.media.description.MEDIA_URI");
                        extraBundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    } else {
                        // Only the marker entries were present, so there are no real extras
                        proxyBundle = null;
                    }
                }

                // When the extras carried no URI, the framework description's own media URI is
                // used.
                if (mediaUri == null) {
                    mediaUri = mediaDescription.getMediaUri();
                }

                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(
                        mediaId, (CharSequence) title, (CharSequence) subTitle,
                        (CharSequence) description, icon, iconUri, proxyBundle, mediaUri);
                mediaDescriptionCompat.H = mediaDescriptionObj;
                return mediaDescriptionCompat;

            case 2:
                return new MediaMetadataCompat(parcel);

            case 3:
                // The style int is read before the rating float, but the constructor takes the
                // float first; swapping these reads would misread both values.
                int ratingStyle = parcel.readInt();
                return new RatingCompat(parcel.readFloat(), ratingStyle);

            case 4:
                return new MediaSessionCompat$QueueItem(parcel);

            case 5:

                MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper = new
                        MediaSessionCompat$ResultReceiverWrapper();

                // The wrapper is created empty and then given the receiver rebuilt by the
                // framework ResultReceiver creator.
                resultReceiverWrapper.z = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;

            case 6:
                // A null class loader makes readParcelable use the default loader for the inner
                // token object.
                Parcelable inner = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(inner);

            case 7:

                ParcelableVolumeInfo parcelvolumeInfo = new ParcelableVolumeInfo();
                // The five ints must be read in exactly the order they were written, or the volume
                // values end up in the wrong fields.
                parcelvolumeInfo.z = parcel.readInt();
                parcelvolumeInfo.B = parcel.readInt();
                parcelvolumeInfo.C = parcel.readInt();
                parcelvolumeInfo.D = parcel.readInt();
                parcelvolumeInfo.A = parcel.readInt();
                return parcelvolumeInfo;

            case 8:
                return new PlaybackStateCompat(parcel);

            case 9:
                return new ParceledRecord(parcel);

            case 10:

                WidgetUtils.checkParameterNotNull(parcel, "parcel");
                int resultCode = parcel.readInt();
                Intent data;
                // An int flag precedes the optional Intent: non-zero means an Intent follows, and
                // 0 gives null data without reading further bytes.
                if (parcel.readInt() != 0) {
                    data = (Intent) Intent.CREATOR.createFromParcel(parcel);
                } else {
                    data = null;
                }
                return new ActivityResultData(resultCode, data);

            case 11:

                WidgetUtils.checkParameterNotNull(parcel, "inParcel");
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender is required and checked for null, while the fill-in Intent may
                // be null; the mask and value ints follow in that order.
                WidgetUtils.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;

                Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
                int flagMask = parcel.readInt();
                int flagValues = parcel.readInt();

                return new SenderRequest(intentSender, fillInIntent, flagMask, flagValues);

            case 12:

                // The constructor consumes its own part of the parcel first, so value must be read
                // after it to stay aligned.
                IntSavedState del = new IntSavedState(parcel);
                del.value = parcel.readInt();
                return del;

            case 13:

                return new StackRecordState(parcel);

            case 14:

                return new StackState(parcel);

            case 15:

                // Reads the key string and then the code, matching the written order.
                LaunchRecord launchRecord = new LaunchRecord();
                launchRecord.key = parcel.readString();
                launchRecord.code = parcel.readInt();
                return launchRecord;


            case 16:


                RecordBundle recordBundle = new RecordBundle();
                recordBundle.primaryKey = null;
                recordBundle.resultKeys = new ArrayList<>();
                recordBundle.stackRecords = new ArrayList<>();

                // The eight values are read in a fixed order. Typed arrays and lists use each
                // element type's CREATOR, and a list or array written as null comes back null.
                recordBundle.activeKeys = parcel.createStringArrayList();
                recordBundle.addedKeys = parcel.createStringArrayList();
                recordBundle.stackStates = parcel.createTypedArray(StackRecordState.CREATOR);

                recordBundle.stackIndex = parcel.readInt();
                recordBundle.primaryKey = parcel.readString();
                recordBundle.resultKeys = parcel.createStringArrayList();
                recordBundle.stackRecords = parcel.createTypedArrayList(StackState.CREATOR);
                recordBundle.launchRecords = parcel.createTypedArrayList(LaunchRecord.CREATOR);
                return recordBundle;

            case 17:

                return new SavedEntryState(parcel);

            case 18:

                AnchorState anchorState = new AnchorState();

                anchorState.position = parcel.readInt();
                anchorState.offset = parcel.readInt();
                // Booleans travel as ints and only 1 counts as true, so 0 or any other value reads
                // as false.
                anchorState.fromEnd = parcel.readInt() == 1;

                return anchorState;

            case 19:

                SpanItem spanItem = new SpanItem();

                spanItem.position = parcel.readInt();
                spanItem.gapDirection = parcel.readInt();
                spanItem.hasGapAfter = parcel.readInt() == 1;
                // A count of zero or less skips the array entirely; otherwise the array is sized
                // first because readIntArray needs an array of the written length.
                int levelCount = parcel.readInt();
                if (levelCount > 0) {
                    spanItem.gaps = new int[levelCount];
                    parcel.readIntArray(spanItem.gaps);
                }
                return spanItem;


            case 20:

                SpanState spanState = new SpanState();

                spanState.anchorPosition = parcel.readInt();
                spanState.visibleAnchorPosition = parcel.readInt();
                spanState.spanOffsetsSize = parcel.readInt();

                // Each int array is preceded by its size, kept in the matching size field; a size
                // of 0 or less skips allocating and reading that array.
                if (spanState.spanOffsetsSize > 0) {
                    spanState.spanOffsets = new int[spanState.spanOffsetsSize];
                    parcel.readIntArray(spanState.spanOffsets);
                }

                spanState.spanLookupSize = parcel.readInt();
                if (spanState.spanLookupSize > 0) {
                    spanState.spanLookup = new int[spanState.spanLookupSize];
                    parcel.readIntArray(spanState.spanLookup);
                }

                // The three layout flags come after both arrays, in this order, and each is true
                // only when its int is 1.
                spanState.reverseLayout = parcel.readInt() == 1;
                spanState.anchorLayoutFromEnd = parcel.readInt() == 1;
                spanState.lastLayoutRtl = parcel.readInt() == 1;

                // SpanItem's class loader is passed so the list's parcelable elements can be
                // resolved.
                spanState.fullSpanItems = parcel.readArrayList(SpanItem.class.getClassLoader());
                return spanState;

            case 21:
                return new ParcelImpl(parcel);

            case 22:

                // The constructor reads the inherited state first; the six animation fields then
                // follow in written order.
                AnimationSavedState animationState = new AnimationSavedState(parcel);
                animationState.animationName = parcel.readString();
                animationState.progress = parcel.readFloat();
                animationState.isAnimating = parcel.readInt() == 1;
                animationState.imageAssetsFolder = parcel.readString();
                animationState.repeatMode = parcel.readInt();
                animationState.repeatCount = parcel.readInt();
                return animationState;

            case 23:

                return new WrappedParcelable(parcel);

            case 24:
                WidgetUtils.checkParameterNotNull(parcel, "source");
                return new com.facebook.login.b(parcel);
            case 25:

                WidgetUtils.checkParameterNotNull(parcel, "parcel");

                com.facebook.login.h loginState = new com.facebook.login.h();

                // Three strings and then two longs are read in written order.
                loginState.z = parcel.readString();
                loginState.A = parcel.readString();
                loginState.B = parcel.readString();
                loginState.C = parcel.readLong();
                loginState.D = parcel.readLong();
                return loginState;

            case 26:
                WidgetUtils.checkParameterNotNull(parcel, "source");
                return new com.facebook.login.k(parcel);
            case 27:
                WidgetUtils.checkParameterNotNull(parcel, "source");
                return new com.facebook.login.n(parcel);
            case 28:
                WidgetUtils.checkParameterNotNull(parcel, "source");
                return new com.facebook.login.o(parcel);
            // Every kind above 28, and any negative kind, lands here.
            default:
                WidgetUtils.checkParameterNotNull(parcel, "source");
                return new com.facebook.login.p(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:

                return new MediaBrowserCompat$MediaItem[size];
            case 1:

                return new MediaDescriptionCompat[size];
            case 2:

                return new MediaMetadataCompat[size];
            case 3:

                return new RatingCompat[size];
            case 4:

                return new MediaSessionCompat$QueueItem[size];
            case 5:

                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 6:

                return new MediaSessionCompat$Token[size];
            case 7:

                return new ParcelableVolumeInfo[size];
            case 8:

                return new PlaybackStateCompat[size];
            case 9:

                return new ParceledRecord[size];
            case 10:

                return new ActivityResultData[size];
            case 11:

                return new SenderRequest[size];
            case 12:

                return new IntSavedState[size];
            case 13:

                return new StackRecordState[size];
            case 14:

                return new StackState[size];
            case 15:

                return new LaunchRecord[size];
            case 16:

                return new RecordBundle[size];
            case 17:

                return new SavedEntryState[size];
            case 18:

                return new AnchorState[size];
            case 19:

                return new SpanItem[size];
            case 20:

                return new SpanState[size];
            case 21:

                return new ParcelImpl[size];
            case 22:

                return new AnimationSavedState[size];
            case 23:

                return new WrappedParcelable[size];
            case 24:
                return new com.facebook.login.b[size];
            case 25:
                return new com.facebook.login.h[size];
            case 26:
                return new com.facebook.login.k[size];
            case 27:
                return new com.facebook.login.n[size];
            case 28:
                return new com.facebook.login.o[size];
            // As in createFromParcel, any unmatched kind maps to this last type, which keeps the
            // two switches consistent.
            default:
                return new com.facebook.login.p[size];
        }
    }
}
