/*
 * Reads and writes a binary profile of dex files, in which each method can carry hot, startup and
 * post-startup flags, and also renders widget bitmaps (clocks, contact avatars, quotes) along with
 * small index, search, coroutine and system-property helpers. Profile data flows from readProfile
 * through readProfileLines into DexProfile objects. readDexMetadata then updates those same
 * objects in place, and writeProfile serialises them per version tag using buildProfileBytes,
 * writeDexHeader, writeMethodIndices and writeClassBitmap. The rendering functions draw on
 * fixed-size canvases and hand one Paint from helper to helper, so each helper's leftover paint
 * state affects the next one. Every widget bitmap ends with a DST_IN mask pass that clips the
 * corners.
 */
@file:JvmName("ProfileWidgets")

package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.obrora.colorwidgets.ioswidget.Model.ItemPaths
import com.obrora.colorwidgets.ioswidget.Model.ItemTimeShow
import com.obrora.colorwidgets.ioswidget.Model.ItemWidget
import com.obrora.colorwidgets.ioswidget.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.BitSet
import java.util.Calendar
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

@JvmField
var cachedStrings: Array<String>? = null

@JvmField
var uiModeManager: UiModeManager? = null

/**
 * Zero-length arrays shared as empty values; having no elements, they hold nothing that any holder
 * could change.
 */
@JvmField
val EMPTY_INT_ARRAY = IntArray(0)

@JvmField
val EMPTY_LONG_ARRAY = LongArray(0)

@JvmField
val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

@JvmField
val profileMagic = byteArrayOf(
    0x70,
    0x72,
    0x6f,
    0x00
)

@JvmField
val metadataMagic = byteArrayOf(
    0x70,
    0x72,
    0x6d,
    0x00
)

@JvmField
val defaultSymbol = IndexedSymbol(0)

@JvmField
val alternateSymbol = IndexedSymbol(26)

@JvmField
val sharedCallback = IndexedCallback(21)

/**
 * Checks the version tag, reads the fixed-size header, passes both sizes to
 * ProfileEncoding.readCompressed and parses the bytes it returns with readProfileLines. The
 * apkName is copied into every DexProfile it creates.
 */
@Throws(IOException::class)
fun readProfile(
    stream: FileInputStream,
    version: ByteArray,
    apkName: String
): Array<DexProfile> {
    // Only the dataTagB version is accepted here; any other tag throws IllegalStateException
    // before a single byte is read from the stream.
    val compressed = WidgetUtils.dataTagB.contentEquals(version)
    if (!compressed) {
        throw IllegalStateException("Unsupported version")
    }
    // Header layout: a 1-byte dex count, a 4-byte uncompressed size and a 4-byte compressed size,
    // followed by the compressed body of exactly compressedDataSize bytes.
    val numberOfDexFiles = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_DEX_FILE_COUNT).toInt()
    val uncompressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
    val compressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_COMPRESSED_SIZE).toInt()
    val compressedData = ProfileEncoding.readCompressed(stream, compressedDataSize, uncompressedDataSize.toInt())
    // read() returns -1 at end of stream, so a positive value means unread bytes remain after the
    // body, and the file is rejected.
    if (stream.read() > 0) {
        throw IllegalStateException("Content found after the end of file")
    }
    // The in-memory stream is closed by use even though the parse result is returned from inside
    // the block.
    ByteArrayInputStream(compressedData).use { dataInputStream ->
        return readProfileLines(dataInputStream, apkName, numberOfDexFiles)
    }
}

/**
 * Parses in two passes: first every dex header, then every dex's data block in the same order. It
 * returns DexProfile objects whose methodFlags map each method index to an OR of Flags bits.
 */
@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun readProfileLines(
    inputStream: ByteArrayInputStream,
    apkName: String,
    numberOfDexFiles: Int
): Array<DexProfile> {
    // An empty body yields an empty array rather than numberOfDexFiles entries, so callers cannot
    // assume the result length equals the count.
    if (inputStream.available() == 0) return emptyArray()
    val profiles = arrayOfNulls<DexProfile>(numberOfDexFiles)
    for (i in 0 until numberOfDexFiles) {
        // Per-dex header order: 2-byte name length, 2-byte class count, 4-byte method-line byte
        // length, 4-byte checksum, 4-byte method count, then the UTF-8 name.
        val dexNameSize = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        val numberOfClasses = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        val methodBitmapSize = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_INT)
        val checksum = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_INT)
        val numberOfMethods = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_INT)

        val dexName = String(ProfileEncoding.read(inputStream, dexNameSize), StandardCharsets.UTF_8)
        // methodFlags starts as a TreeMap, so its keys iterate in ascending method order;
        // writeMethodIndices relies on that order to produce non-negative deltas.
        profiles[i] = DexProfile(
            apkName,
            dexName,
            checksum,
            numberOfClasses,
            methodBitmapSize.toInt(),
            numberOfMethods.toInt(),
            IntArray(numberOfClasses),
            TreeMap<Int, Int>()
        )
    }

    // All headers come before any data, so profiles[i] pairs with the i-th data block;
    // buildProfileBytes writes this same layout for versions other than dataTagC.
    for (i in 0 until numberOfDexFiles) {
        val dex = profiles[i]!!
        // methodBitmapSize is used here as the byte length of this dex's hot-method lines.
        // Subtracting it from the remaining bytes gives the stream level at which those lines end.
        // Example: 100 bytes available and a size of 12 gives a stop level of 88.
        val previousMethodItemProfileLineByteCount =
            inputStream.available() - dex.methodBitmapSize

        var previousMethodId = 0
        while (inputStream.available() > previousMethodItemProfileLineByteCount) {
            // Method ids are delta-encoded against the previous id in this dex. Deltas 3, 2, 5
            // give ids 3, 5, 10.
            previousMethodId += ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
            // Assigning HOT replaces any earlier value for that id; the startup and post-startup
            // bits are ORed in later from the bitmap.
            dex.methodFlags[previousMethodId] = Flags.HOT
            // Inline cache data is read only to move the stream forward; none of it is kept.
            var inlineCacheSize = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
            while (inlineCacheSize > 0) {
                ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT)
                var numberOfEntries = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_BYTE).toInt()
                // 6 and 7 mark entries without class data
                if (numberOfEntries != 6 && numberOfEntries != 7) {
                    // For any count other than 6 or 7, each of numberOfEntries groups is a 1-byte
                    // value, then a 1-byte count, then that many 2-byte values, all discarded.
                    while (numberOfEntries > 0) {
                        ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_BYTE)
                        var numberOfEntriesL = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_BYTE).toInt()
                        while (numberOfEntriesL > 0) {
                            ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT)
                            numberOfEntriesL--
                        }
                        numberOfEntries--
                    }
                }
                inlineCacheSize--
            }
        }
        // The loop stops as soon as the remaining bytes reach the stop level, so a line that runs
        // past the boundary leaves fewer bytes than expected and triggers this exception.
        if (inputStream.available() != previousMethodItemProfileLineByteCount) {
            throw IllegalStateException("Read too much data during profile line parse")
        }

        // Class indices follow the method lines as classCount delta-encoded 2-byte values.
        dex.indices = readDeltaArray(inputStream, dex.classCount)
        val methodCount = dex.methodCount
        // The bitmap holds 2 bits per method, rounded up to whole bytes. For methodCount 5 that is
        // (10 + 7) and not 7 = 16 bits, so 2 bytes. BitSet.valueOf numbers bits from the least
        // significant bit of the first byte, the same layout writeClassBitmap produces.
        val bitSet =
            BitSet.valueOf(
                ProfileEncoding.read(inputStream, ((methodCount * 2 + 7) and 7.inv()) / 8)
            )
        for (methodIndex in 0 until methodCount) {
            // Methods absent from the map start from 0, so the bitmap alone can give a method
            // STARTUP or POST without HOT.
            val existingFlags = (dex.methodFlags[methodIndex] as Int?) ?: 0
            val flags = existingFlags or
                if (bitSet.get(flagOffset(Flags.POST, methodIndex, methodCount))) {
                    Flags.POST
                } else {
                    0
                } or
                if (bitSet.get(flagOffset(Flags.STARTUP, methodIndex, methodCount))) {
                    Flags.STARTUP
                } else {
                    0
                }
            // Zero results are not stored, so the map holds only flagged methods. A hot method
            // whose startup bit is set ends up as 0b011.
            if (flags != 0) {
                dex.methodFlags[methodIndex] = flags
            }
        }
    }
    // Every slot was filled by the header loop, so the unchecked cast of the nullable array holds.
    return profiles as Array<DexProfile>
}

/**
 * Chooses the metadata layout from version. It checks trailing bytes the same way readProfile
 * does, then updates the given profiles through readDexMetadataV1 or readDexMetadataV2.
 */
@Throws(IOException::class)
fun readDexMetadata(
    stream: FileInputStream,
    version: ByteArray,
    footerVersion: ByteArray,
    profiles: Array<DexProfile>
): Array<DexProfile> {
    // Under dataTagF, a footer tagged dataTagA is refused outright with the rebuild message.
    if (version.contentEquals(WidgetUtils.dataTagF)) {
        if (footerVersion.contentEquals(WidgetUtils.dataTagA)) {
            throw IllegalStateException(
                "Requires new Baseline Profile Metadata. " +
                    "Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher"
            )
        }
        val compressed =
            WidgetUtils.dataTagF.contentEquals(version)
        if (!compressed) {
            throw IllegalStateException("Unsupported meta version")
        }
        // Read Metadata
        val numberOfDexFiles = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_DEX_FILE_COUNT).toInt()
        val uncompressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
        val compressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_COMPRESSED_SIZE).toInt()
        val compressedData = ProfileEncoding.readCompressed(stream, compressedDataSize, uncompressedDataSize.toInt())
        if (stream.read() > 0) {
            throw IllegalStateException("Content found after the end of file")
        }
        ByteArrayInputStream(compressedData).use { dataInputStream ->
            return readDexMetadataV1(
                dataInputStream,
                numberOfDexFiles,
                profiles
            )
        }
    }
    if (version.contentEquals(WidgetUtils.dataTagG)) {
        // The dataTagG layout stores the dex count in 2 bytes, unlike the 1-byte count of the
        // dataTagF branch.
        val numberOfDexFiles = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        val uncompressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
        val compressedDataSize = ProfileEncoding.readUInt(stream, ProfileTranscoder.SIZEOF_COMPRESSED_SIZE).toInt()
        val compressedData = ProfileEncoding.readCompressed(stream, compressedDataSize, uncompressedDataSize.toInt())
        if (stream.read() > 0) {
            throw IllegalStateException("Content found after the end of file")
        }
        // footerVersion is forwarded so readDexMetadataV2 can decide whether class indices replace
        // the profile's own.
        ByteArrayInputStream(compressedData).use { dataInputStream ->
            return readDexMetadataV2(
                dataInputStream,
                footerVersion,
                numberOfDexFiles,
                profiles
            )
        }
    }
    // Any version tag other than dataTagF or dataTagG ends here.
    throw IllegalStateException("Unsupported meta version")
}

/**
 * Matches metadata to profiles purely by position and replaces each profile's class count and
 * class indices.
 */
@Throws(IOException::class)
fun readDexMetadataV1(
    inputStream: ByteArrayInputStream,
    numberOfDexFiles: Int,
    profiles: Array<DexProfile>
): Array<DexProfile> {
    // An empty body returns an empty array, dropping the profiles passed in instead of returning
    // them.
    if (inputStream.available() == 0) return emptyArray()
    if (numberOfDexFiles != profiles.size) {
        throw IllegalStateException("Mismatched number of dex files found in metadata")
    }
    // All names and class counts are read before any class data because the layout puts every
    // header ahead of the index lists.
    val dexFileNames = arrayOfNulls<String>(numberOfDexFiles)
    val dexFileClassCount = IntArray(numberOfDexFiles)
    for (i in 0 until numberOfDexFiles) {
        val dexFileNameLen = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        dexFileClassCount[i] = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        val name = String(ProfileEncoding.read(inputStream, dexFileNameLen), StandardCharsets.UTF_8)
        dexFileNames[i] = name
    }
    for (i in 0 until numberOfDexFiles) {
        val dex = profiles[i]
        // Positions must agree exactly: the i-th metadata name must equal profiles[i].dexName by
        // string equality, or the whole read fails.
        if (dex.dexName != dexFileNames[i]) {
            throw IllegalStateException("Order of dexfiles in metadata did not match baseline")
        }
        // The metadata class count overrides the profile's, and readDeltaArray then reads exactly
        // that many indices.
        dex.classCount = dexFileClassCount[i]
        dex.indices = readDeltaArray(inputStream, dex.classCount)
    }
    // The same array is returned, with its elements changed in place.
    return profiles
}

/**
 * Matches each metadata entry to a profile by the part of its key after the separator. It sets the
 * timestamp, and under a dataTagE footer it also sets the class count and indices.
 */
@Throws(IOException::class)
fun readDexMetadataV2(
    inputStream: ByteArrayInputStream,
    version: ByteArray,
    numberOfDexFiles: Int,
    profiles: Array<DexProfile>
): Array<DexProfile> {
    if (inputStream.available() == 0) return emptyArray()
    if (numberOfDexFiles != profiles.size) {
        throw IllegalStateException("Mismatched number of dex files found in metadata")
    }
    for (position in 0 until numberOfDexFiles) {
        // A leading 2-byte value per entry is read and discarded.
        ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT)
        val dexFileNameLen = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        val profileKey = String(ProfileEncoding.read(inputStream, dexFileNameLen), StandardCharsets.UTF_8)
        val timestamp = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_INT)
        // The class count here is 2 bytes wide, per SIZEOF_DEX_FILE_CLASS_COUNT.
        val numberOfClasses = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_DEX_FILE_CLASS_COUNT).toInt()
        var dex: DexProfile? = null
        if (profiles.isNotEmpty()) {
            // Match on the part of the key after its separator
            val tmp = profileKey.indexOf(ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH)
            val sep =
                if (tmp < 0) profileKey.indexOf(ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON) else tmp
            // Example: "base.apk!classes2.dex" gives "classes2.dex". A key with no separator, or
            // one whose separator sits at position 0, is compared whole because sep > 0 fails.
            val profileKeySuffix =
                if (sep > 0) profileKey.substring(sep + 1) else profileKey
            // The first profile with an equal dexName wins, so duplicate names always resolve to
            // the lowest index.
            for (i in profiles.indices) {
                if (profiles[i].dexName == profileKeySuffix) {
                    dex = profiles[i]
                    break
                }
            }
        }
        // A single unmatched key aborts the whole read, even after earlier entries were already
        // applied.
        if (dex == null) {
            throw IllegalStateException("Missing profile key: $profileKey")
        }
        // The timestamp is stored for every entry whatever the footer version.
        dex.timestamp = timestamp
        // The indices are always read so the stream stays aligned on the next entry; they are
        // applied only when the footer is dataTagE.
        val indices = readDeltaArray(inputStream, numberOfClasses)
        if (version.contentEquals(WidgetUtils.dataTagE)) {
            dex.classCount = numberOfClasses
            dex.indices = indices
        }
    }
    return profiles
}

/**
 * Reads count 2-byte deltas and keeps a running sum. Deltas 4, 0, 3 give 4, 4, 7. A count of 0
 * returns an empty array without reading anything.
 */
@Throws(IOException::class)
fun readDeltaArray(
    inputStream: ByteArrayInputStream,
    count: Int
): IntArray {
    val array = IntArray(count)
    var previousClassDefIndex = 0
    for (i in 0 until count) {
        val delta = ProfileEncoding.readUInt(inputStream, ProfileTranscoder.SIZEOF_SHORT).toInt()
        previousClassDefIndex += delta
        array[i] = previousClassDefIndex
    }
    return array
}

/**
 * Maps a flag to its bit in the method bitmap: STARTUP bits fill [0, methodCount) and POST bits
 * fill [methodCount, 2*methodCount). Example: with methodCount 5 and index 2, STARTUP is bit 2 and
 * POST is bit 7.
 */
fun flagOffset(flag: Int, index: Int, methodCount: Int): Int {
    return when (flag) {
        // HOT has no bitmap bit; error throws IllegalStateException, as it does for any unknown
        // flag.
        Flags.HOT -> {
            error("HOT methods are not stored in the bitmap")
        }
        Flags.STARTUP -> {
            index
        }
        Flags.POST -> {
            methodCount + index
        }
        else -> {
            error("Unexpected flag: $flag")
        }
    }
}

/**
 * Serialises profiles in the layout selected by version and returns true. For an unrecognised tag
 * it writes nothing and returns false.
 */
@Throws(IOException::class)
fun writeProfile(
    stream: ByteArrayOutputStream,
    version: ByteArray,
    profiles: Array<DexProfile>
): Boolean {
    // The dataTagA layout is a table of sections. Each section is built fully in memory first so
    // its size is known before the table is written.
    if (version.contentEquals(WidgetUtils.dataTagA)) {
        val sectionList = ArrayList<ProfileSection>(3)
        val compressedSectionList = ArrayList<ByteArray>(3)
        val metadataSection = ByteArrayOutputStream().use { metadata ->
            ProfileEncoding.writeUInt16(metadata, profiles.size)
            // The count takes 2 bytes, and each dex adds 14 fixed bytes (three 4-byte fields and a
            // 2-byte key length) plus its key. One dex with a 12-byte key gives 28 bytes, which
            // the check below compares against.
            var uncompressedSize = 2
            for (dexData in profiles) {
                ProfileEncoding.writeUInt(metadata, dexData.checksum, 4)
                ProfileEncoding.writeUInt(metadata, dexData.timestamp, 4)
                ProfileEncoding.writeUInt(metadata, dexData.methodCount.toLong(), 4)
                val profileKey = profileKey(version, dexData.apkName, dexData.dexName)
                uncompressedSize += 14
                val keyLength = profileKey.toByteArray(StandardCharsets.UTF_8).size
                ProfileEncoding.writeUInt16(metadata, keyLength)
                uncompressedSize += keyLength
                metadata.write(profileKey.toByteArray(StandardCharsets.UTF_8))
            }
            val contents = metadata.toByteArray()
            // Verify size so far is correct
            check(uncompressedSize == contents.size) {
                ("Expected size $uncompressedSize, does not match actual size ${contents.size}")
            }
            // Section id 1 is stored uncompressed; the other two sections are marked compressed.
            ProfileSection(1, contents, false)
        }
        sectionList += metadataSection

        val classIndexSection = ByteArrayOutputStream().use { classIndex ->
            var uncompressedSize = 0
            profiles.forEachIndexed { index, dexData ->
                ProfileEncoding.writeUInt16(classIndex, index)
                // 2 bytes for the dex index and 2 for the class count, then 2 bytes per class. The
                // check therefore fails unless indices.size equals classCount.
                uncompressedSize += 4
                ProfileEncoding.writeUInt16(classIndex, dexData.classCount)
                uncompressedSize += 2 * dexData.classCount
                var previousClassDefIndex = 0
                // Each index is written as its difference from the previous one, the first from 0.
                // readDeltaArray rebuilds the values by summing these deltas.
                dexData.indices.forEach { classDefIndex ->
                    val diff = classDefIndex - previousClassDefIndex
                    ProfileEncoding.writeUInt16(classIndex, diff)
                    previousClassDefIndex = classDefIndex
                }
            }
            val contents = classIndex.toByteArray()
            // Verify size so far is correct
            check(uncompressedSize == contents.size) {
                ("Expected size $uncompressedSize, does not match actual size ${contents.size}")
            }
            ProfileSection(3, contents, true)
        }
        sectionList += classIndexSection

        val methodsSection = ByteArrayOutputStream().use { methods ->
            var uncompressedSize = 0
            profiles.forEachIndexed { index, dex ->
                var flags = 0
                // The line's flags are the OR of all method flags in the dex: one method at 0b011
                // and another at 0b100 give 0b111.
                for (value in dex.methodFlags.values) {
                    flags = flags or (value as Int)
                }
                val bitmap = ByteArrayOutputStream().use { out ->
                    out.writeClassBitmap(dex)
                    out.toByteArray()
                }
                val methodData = ByteArrayOutputStream().use { out ->
                    out.writeMethodIndices(dex)
                    out.toByteArray()
                }

                ProfileEncoding.writeUInt16(methods, index)
                // lineSize covers the 2-byte flags field plus the bitmap and method data, but not
                // the index or the size field itself. Example: methodCount 5 gives a 2-byte
                // bitmap; two hot methods give 8 bytes of method data; lineSize is 12 and the line
                // takes 18 bytes in all.
                val lineSize = bitmap.size + 2 + methodData.size
                uncompressedSize += 6 // dex id, line size and flags
                ProfileEncoding.writeUInt(methods, lineSize.toLong(), ProfileTranscoder.SIZEOF_INT)
                ProfileEncoding.writeUInt16(methods, flags)
                methods.write(bitmap)
                methods.write(methodData)
                uncompressedSize += lineSize
            }
            val contents = methods.toByteArray()
            // Verify size so far is correct
            check(uncompressedSize == contents.size) {
                ("Expected size $uncompressedSize, does not match actual size ${contents.size}")
            }
            ProfileSection(4, contents, true)
        }
        sectionList += methodsSection

        // Offsets count two 4-byte fields ahead of the 4-byte section count, then 16 bytes per
        // table entry; with three sections the first body starts at 60. This function itself
        // writes only from the section count onward.
        val headerSize = 4L
        var currentOffset = headerSize + headerSize + 4L + sectionList.size * 16
        // Section Count
        ProfileEncoding.writeUInt(stream, sectionList.size.toLong(), 4)
        // Each table entry is four 4-byte values: section type, offset, stored size and inflated
        // size.
        for (sectionInfo in sectionList) {
            ProfileEncoding.writeUInt(stream, SharedUtils.sectionTypeValue(sectionInfo.id), 4)
            ProfileEncoding.writeUInt(stream, currentOffset, 4)
            val contents = sectionInfo.contents
            val length: Int
            // Compressed sections record both their deflated and original sizes; uncompressed ones
            // record 0 as the inflated size.
            if (sectionInfo.compressed) {
                val inflatedSize = contents.size.toLong()
                val deflatedBytes = ProfileEncoding.compress(contents)
                compressedSectionList.add(deflatedBytes)
                // Section Size
                ProfileEncoding.writeUInt(stream, deflatedBytes.size.toLong(), 4)
                // Inflated Size
                ProfileEncoding.writeUInt(stream, inflatedSize, 4)
                length = deflatedBytes.size
            } else {
                compressedSectionList.add(contents)
                // Section Size
                ProfileEncoding.writeUInt(stream, contents.size.toLong(), 4)
                // No inflated size
                ProfileEncoding.writeUInt(stream, 0L, 4)
                length = contents.size
            }
            // The next offset advances by the stored length: a 28-byte metadata section at 60 puts
            // the next section at 88.
            currentOffset += length.toLong()
        }

        // Bodies follow the table in the same order as its entries, which is what makes the
        // computed offsets line up.
        compressedSectionList.forEach { compressedSection -> stream.write(compressedSection) }

        return true
    }
    // dataTagB uses the framing readProfile expects: 1-byte count, 4-byte uncompressed size,
    // 4-byte compressed size, then the compressed body.
    if (version.contentEquals(WidgetUtils.dataTagB)) {
        val contents = buildProfileBytes(profiles, version)
        ProfileEncoding.writeUInt(stream, profiles.size.toLong(), ProfileTranscoder.SIZEOF_DEX_FILE_COUNT)
        ProfileEncoding.writeUInt(stream, contents.size.toLong(), ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
        val compressedContents = ProfileEncoding.compress(contents)
        ProfileEncoding.writeUInt(
            stream,
            compressedContents.size.toLong(),
            ProfileTranscoder.SIZEOF_COMPRESSED_SIZE
        )
        stream.write(compressedContents)
        return true
    }
    // The dataTagD layout is uncompressed, with each dex's header immediately followed by its
    // method ids and class ids.
    if (version.contentEquals(WidgetUtils.dataTagD)) {
        ProfileEncoding.writeUInt(stream, profiles.size.toLong(), ProfileTranscoder.SIZEOF_DEX_FILE_COUNT)
        for (dex in profiles) {
            // Every methodFlags key is written, not only hot ones, as a 2-byte id and a 2-byte
            // zero, hence 4 bytes per entry.
            val methodIdsSize = dex.methodFlags.size * 4
            val profileKey = profileKey(version, dex.apkName, dex.dexName)
            ProfileEncoding.writeUInt16(stream, profileKey.toByteArray(StandardCharsets.UTF_8).size)
            ProfileEncoding.writeUInt16(stream, dex.indices.size)
            ProfileEncoding.writeUInt(stream, methodIdsSize.toLong(), ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
            ProfileEncoding.writeUInt(stream, dex.checksum, ProfileTranscoder.SIZEOF_INT)
            stream.write(profileKey.toByteArray(StandardCharsets.UTF_8))
            // Method ids are written absolute rather than delta-encoded, in the map's key order.
            for (idx in dex.methodFlags.keys) {
                ProfileEncoding.writeUInt16(stream, idx as Int)
                ProfileEncoding.writeUInt16(stream, 0) // No flags
            }
            dex.indices.forEach { classIdx -> ProfileEncoding.writeUInt16(stream, classIdx) }
        }
        return true
    }
    // dataTagC shares dataTagB's framing; only buildProfileBytes arranges the body differently for
    // it.
    if (version.contentEquals(WidgetUtils.dataTagC)) {
        val contents = buildProfileBytes(profiles, version)
        ProfileEncoding.writeUInt(stream, profiles.size.toLong(), ProfileTranscoder.SIZEOF_DEX_FILE_COUNT)
        ProfileEncoding.writeUInt(stream, contents.size.toLong(), ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE)
        val compressedContents = ProfileEncoding.compress(contents)
        ProfileEncoding.writeUInt(
            stream,
            compressedContents.size.toLong(),
            ProfileTranscoder.SIZEOF_COMPRESSED_SIZE
        )
        stream.write(compressedContents)
        return true
    }
    // The dataTagE layout is uncompressed, with a 2-byte profile count, and its per-dex sizes are
    // element counts rather than byte sizes.
    if (version.contentEquals(WidgetUtils.dataTagE)) {
        ProfileEncoding.writeUInt16(stream, profiles.size) // Profile Count
        for (dex in profiles) {
            val profileKey = profileKey(version, dex.apkName, dex.dexName)
            ProfileEncoding.writeUInt16(stream, profileKey.toByteArray(StandardCharsets.UTF_8).size)
            ProfileEncoding.writeUInt16(stream, dex.methodFlags.size) // Method Id Count
            ProfileEncoding.writeUInt16(stream, dex.indices.size) // Class Id Count
            ProfileEncoding.writeUInt(stream, dex.checksum, ProfileTranscoder.SIZEOF_INT) // Checksum
            stream.write(profileKey.toByteArray(StandardCharsets.UTF_8)) // Dex Key
            for (idx in dex.methodFlags.keys) {
                ProfileEncoding.writeUInt16(stream, idx as Int) // Hot Method Ids
            }
            dex.indices.forEach { classIdx -> ProfileEncoding.writeUInt16(stream, classIdx) } // Class Ids
        }
        return true
    }
    return false
}

/**
 * Writes 16 fixed bytes plus the UTF-8 key, in the field order that readProfileLines reads
 * headers. buildProfileBytes counts exactly this size per dex.
 */
@Throws(IOException::class)
fun ByteArrayOutputStream.writeDexHeader(dex: DexProfile, profileKey: String) {
    ProfileEncoding.writeUInt16(this, profileKey.toByteArray(StandardCharsets.UTF_8).size) // Dex Key size
    ProfileEncoding.writeUInt16(this, dex.classCount) // Class Id Count
    // This field is what readProfileLines takes as the byte length of the hot-method lines.
    // writeMethodIndices writes 4 bytes per hot method, so the two must agree for the file to
    // parse back.
    ProfileEncoding.writeUInt(this, dex.methodBitmapSize.toLong(), ProfileTranscoder.SIZEOF_INT)
    ProfileEncoding.writeUInt(this, dex.checksum, ProfileTranscoder.SIZEOF_INT) // Checksum
    ProfileEncoding.writeUInt(
        this,
        dex.methodCount.toLong(),
        ProfileTranscoder.SIZEOF_UNCOMPRESSED_SIZE
    ) // Method ids Count
    write(profileKey.toByteArray(StandardCharsets.UTF_8)) // Dex Key
}

/**
 * Builds the 2-bits-per-method bitmap from the STARTUP and POST flags and writes it. HOT-only
 * methods set no bits.
 */
@Throws(IOException::class)
fun ByteArrayOutputStream.writeClassBitmap(dex: DexProfile) {
    // Uses the same rounded-up byte count as the reader: methodCount 5 gives 2 bytes.
    val bitmap =
        ByteArray(
            ((dex.methodCount * 2 + 7) and 7.inv()) / 8
        )
    for (entry in dex.methodFlags.entries) {
        val index = entry.key as Int
        val flags = entry.value as Int
        if ((flags and Flags.STARTUP) != 0) {
            val startupBitmapOffset =
                flagOffset(
                    Flags.STARTUP,
                    index,
                    dex.methodCount
                )
            // Bits are placed at byte offset/8, bit offset%8, counting from the least significant
            // bit. With methodCount 5 and index 2, startup sets bit 2 of byte 0 and post sets bit
            // 7 of byte 0.
            bitmap[startupBitmapOffset / Byte.SIZE_BITS] =
                (
                    bitmap[startupBitmapOffset / Byte.SIZE_BITS].toInt() or
                        (1 shl (startupBitmapOffset % Byte.SIZE_BITS))
                    )
                    .toByte()
        }
        if ((flags and Flags.POST) != 0) {
            val postStartupBitmapOffset =
                flagOffset(
                    Flags.POST,
                    index,
                    dex.methodCount
                )
            bitmap[postStartupBitmapOffset / Byte.SIZE_BITS] =
                (
                    bitmap[postStartupBitmapOffset / Byte.SIZE_BITS].toInt() or
                        (1 shl (postStartupBitmapOffset % Byte.SIZE_BITS))
                    )
                    .toByte()
        }
    }
    write(bitmap)
}

/**
 * Writes 4 bytes per HOT method: its id as a delta from the previous hot id, then an empty inline
 * cache. Hot ids 3, 5, 10 become 3, 2, 5. The deltas stay non-negative only when keys iterate in
 * ascending order, as with the TreeMap built in readProfileLines.
 */
@Throws(IOException::class)
fun ByteArrayOutputStream.writeMethodIndices(dex: DexProfile) {
    var previousMethodId = 0
    for (entry in dex.methodFlags.entries) {
        val index = entry.key as Int
        val flags = entry.value as Int
        if ((flags and Flags.HOT) == 0) continue
        ProfileEncoding.writeUInt16(this, index - previousMethodId) // Method Id
        // A zero count means the reader's inline cache loop body never runs for this method.
        ProfileEncoding.writeUInt16(this, 0) // Empty inline cache
        previousMethodId = index
    }
}

/**
 * Builds the uncompressed body for dataTagB and dataTagC into a buffer of exactly the predicted
 * size, then checks that the prediction held.
 */
@Throws(IOException::class)
fun buildProfileBytes(
    profiles: Array<DexProfile>,
    version: ByteArray
): ByteArray {
    var expectedBytes = 0
    for (dex in profiles) {
        // dex key plus the fixed-size header fields
        val headerSize = profileKey(
            version,
            dex.apkName,
            dex.dexName
        ).toByteArray(StandardCharsets.UTF_8).size + 16
        // Two bytes per class index and methodBitmapSize bytes for the hot-method lines, plus the
        // header. Example: a 20-byte key, classCount 3, methodBitmapSize 8 and methodCount 5 give
        // 36 + 6 + 8 + 2 = 52 bytes.
        val dataSize = dex.classCount * 2 + headerSize + dex.methodBitmapSize
        // startup and post-startup methods bitmap
        expectedBytes += ((dex.methodCount * 2 + 7) and 7.inv()) / 8 + dataSize
    }
    // Use exact buffer size here to never have to re-allocate and waste extra memory
    val out = ByteArrayOutputStream(expectedBytes)
    // dataTagC interleaves each dex's header with its own method lines, class deltas and bitmap.
    if (version.contentEquals(WidgetUtils.dataTagC)) {
        profiles.forEach {
            out.writeDexHeader(it, profileKey(version, it.apkName, it.dexName))
            out.writeMethodIndices(it)
            var previousDexIndex = 0
            it.indices.forEach { idx ->
                val diff = idx - previousDexIndex
                ProfileEncoding.writeUInt16(out, diff)
                previousDexIndex = idx
            }
            out.writeClassBitmap(it)
        }
    } else {
        // Other versions write all headers first and then each dex's data, matching the two passes
        // of readProfileLines.
        profiles.forEach { dex -> out.writeDexHeader(dex, profileKey(version, dex.apkName, dex.dexName)) }
        profiles.forEach { dex ->
            out.writeMethodIndices(dex)
            var previousDexIndex = 0
            dex.indices.forEach { idx ->
                val diff = idx - previousDexIndex
                ProfileEncoding.writeUInt16(out, diff)
                previousDexIndex = idx
            }
            out.writeClassBitmap(dex)
        }
    }
    // The check fails with IllegalStateException when methodBitmapSize differs from 4 times the
    // hot-method count or indices.size differs from classCount.
    check(out.size() == expectedBytes) {
        ("The bytes saved do not match expectation. actual=${out.size()} expected=$expectedBytes")
    }
    return out.toByteArray()
}

/**
 * Builds the key that names a dex inside an APK, joining or normalising names with ":" for
 * dataTagD and dataTagE and "!" for every other version.
 */
fun profileKey(
    version: ByteArray,
    apkName: String,
    dexName: String
): String {
    val useColonTagE = WidgetUtils.dataTagE.contentEquals(version)
    val useColonTagD = WidgetUtils.dataTagD.contentEquals(version)
    val separator =
        if (useColonTagE || useColonTagD) {
            ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON
        } else {
            ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH
        }
    var key = dexName
    // Without an apkName, dexName is returned with the other separator swapped in:
    // "a.apk!classes2.dex" under dataTagE becomes "a.apk:classes2.dex".
    if (apkName.isEmpty()) {
        if (ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH == separator) {
            key = key.replace(ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON, ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH)
        } else if (ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON == separator) {
            key = key.replace(ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH, ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON)
        }
        return key
    }
    // "classes.dex" maps to the bare apkName, with no separator or dex part.
    if (dexName == ProfileTranscoder.MULTIDEX_CLASSES_DEX) {
        return apkName
    }
    // A bare dex name is returned unchanged if it ends in ".apk", and otherwise joined to apkName:
    // "base.apk" and "classes2.dex" under dataTagB give "base.apk!classes2.dex".
    if (
        !dexName.contains(ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH) &&
        !dexName.contains(ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON)
    ) {
        if (dexName.endsWith(ProfileTranscoder.APK)) {
            return dexName
        }
        return apkName + (
            if (WidgetUtils.dataTagE.contentEquals(version) || WidgetUtils.dataTagD.contentEquals(version)) {
                ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON
            } else {
                ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH
            }
            ) + dexName
    }
    // Names that already contain a separator keep their parts and only have the separator
    // normalised to this version's choice.
    if (ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH == separator) {
        key = key.replace(ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON, ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH)
    } else if (ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON == separator) {
        key = key.replace(ProfileTranscoder.PROFILE_KEY_SEPARATOR_SLASH, ProfileTranscoder.PROFILE_KEY_SEPARATOR_COLON)
    }
    return key
}

/**
 * Distinct bits, so flags combine with or: HOT or STARTUP is 3, and all three together are 7.
 */
private object Flags {
    const val HOT: Int = 0b1
    const val STARTUP: Int = 0b10
    const val POST: Int = 0b100
}

/**
 * Byte widths passed to ProfileEncoding.readUInt and writeUInt, plus the fixed strings used when
 * building and matching profile keys.
 */
private object ProfileTranscoder {
    const val SIZEOF_DEX_FILE_COUNT = 1
    const val SIZEOF_INT = 4
    const val SIZEOF_SHORT = 2
    const val SIZEOF_BYTE = 1
    const val SIZEOF_UNCOMPRESSED_SIZE = 4
    const val SIZEOF_COMPRESSED_SIZE = 4
    const val SIZEOF_DEX_FILE_CLASS_COUNT = 2
    const val MULTIDEX_CLASSES_DEX = "classes.dex"

    const val PROFILE_KEY_SEPARATOR_SLASH = "!"
    const val PROFILE_KEY_SEPARATOR_COLON = ":"
    const val APK = ".apk"
}

/**
 * Gives every registered handler the exception, then always passes it on to the current thread's
 * uncaught exception handler as well.
 */
@Suppress("UNCHECKED_CAST")
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // A handler that throws does not stop the loop; its failure is reported and the next handler
    // still runs.
    for (handler in CoroutineHandlers.handlers as Collection<CoroutineExceptionHandler>) {
        try {
            handler.handleException(context, exception)
        } catch (handlerException: Throwable) {
            val reported: Throwable
            // When a handler rethrows the very same exception it is reported as is; any other
            // failure is wrapped, with the original attached as suppressed, so both stay visible.
            if (exception === handlerException) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                reported.addSuppressed(exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    // Any failure while adding the diagnostic, such as suppression being disabled on that
    // exception, is ignored so the final report still happens.
    try {
        exception.addSuppressed(ContextDiagnosticException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * A null widget gets plain white. Otherwise a stored bg_color1 fills the canvas, and the -1
 * default, meaning no stored color, draws the gradient instead.
 */
fun drawWidgetBackground(width: Int, height: Int, context: Context, canvas: Canvas, paint: Paint, widget: ItemWidget?) {
    if (widget != null) {
        val color = widget.getColor(context.getString(R.string.bg_color1), -1)
        if (color != -1) {
            canvas.drawColor(color)
        } else {
            ColorClockRenderer.drawBackgroundGradient(width, height, canvas, paint, widget)
        }
    } else {
        canvas.drawColor(Color.parseColor("#ffffff"))
    }
}

/**
 * Draws the day number and day name at fixed spots on an 800-pixel canvas. The typeface is loaded
 * from assets on every call, and the paint keeps these settings afterwards.
 */
fun drawDateLabels(day: Int, context: Context, canvas: Canvas, paint: Paint, widget: ItemWidget, dayName: String) {
    if (widget.font != null) {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + widget.font)
    }
    paint.color = widget.getColor(context.getString(R.string.other1), -1)
    paint.textAlign = Paint.Align.CENTER
    paint.style = Paint.Style.FILL
    paint.textSize = 65.0f
    canvas.drawText("" + day, 600.0f, 415.0f, paint)
    canvas.drawText(dayName, 400.0f, 240.0f, paint)
}

fun drawNumberedDial(context: Context, canvas: Canvas, paint: Paint, hour: Int, minute: Int, widget: ItemWidget) {
    paint.color = widget.colorText
    paint.textAlign = Paint.Align.CENTER
    paint.textSize = 80.0f
    if (widget.font != null) {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + widget.font)
    }
    canvas.save()
    val rect = Rect()
    for (number in 1 until 13) {
        val text = number.toString()
        // Rotations add up: after the nth pass the canvas is turned 30n degrees, so number n lands
        // 30n degrees clockwise from 12 and number 3 sits at 3 o'clock.
        canvas.rotate(30.0f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
        paint.getTextBounds(text, 0, text.length, rect)
        // Counter-rotate around the label so the digits stay upright
        canvas.rotate((number * -30).toFloat(), 400.0f, (rect.height() / 2 + 40).toFloat())
        canvas.drawText(text, 400.0f, (rect.height() + 40).toFloat(), paint)
        // Undoing the counter-rotation keeps each later pass adding exactly 30 degrees around the
        // centre.
        canvas.rotate((number * 30).toFloat(), 400.0f, (rect.height() / 2 + 40).toFloat())
    }
    // restore removes the full 360 degrees accumulated by the twelve passes before the hands are
    // drawn.
    canvas.restore()
    drawClockHands(canvas, paint, hour, minute)
}

/**
 * Reads a numeric system property and returns the default when it is absent or unreadable. A value
 * that is present must parse as a Long and lie in minValue..maxValue, or the call throws
 * IllegalStateException.
 */
fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
    @Suppress("UNUSED_VARIABLE")
    val availableProcessors = SystemPropsHolder.AVAILABLE_PROCESSORS
    // Both a missing property and a SecurityException fall back to defaultValue, which is never
    // range-checked.
    val value = try {
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        null
    } ?: return defaultValue
    val parsed = value.toLongOrNull()
        ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
    // Example: with range 1..100, "0" throws here, while "abc" has already thrown at the parse
    // step.
    if (minValue > parsed || parsed > maxValue) {
        throw IllegalStateException(
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        )
    }
    return parsed
}

/**
 * Mask 12 widens the range to 1..Int.MAX_VALUE whatever minValue and maxValue say. Since both
 * bounds are Int values, the parsed result always fits when narrowed with toInt.
 */
fun systemPropInt(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, defaultMask: Int): Int {
    // Bits 4 and 8 of the mask select the default minimum and maximum
    return systemProp(
        propertyName,
        defaultValue.toLong(),
        (if ((defaultMask and 4) != 0) 1 else minValue).toLong(),
        (if ((defaultMask and 8) != 0) Int.MAX_VALUE else maxValue).toLong()
    ).toInt()
}

/**
 * Rethrows the stored exception only for a FailureResult; any other value, null included, passes
 * through silently.
 */
fun throwOnFailure(value: Any?) {
    if (value is FailureResult) {
        throw value.exception
    }
}

/**
 * Treats the array as x,y pairs and returns their bounding box, with each coordinate rounded to
 * one decimal place first.
 */
fun computeBounds(points: FloatArray): RectF {
    val bounds = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    // Pairs are read as (i-1, i), so an odd trailing element is never used.
    var i = 1
    while (i < points.size) {
        // Math.round rounds halves upward: 1.26 becomes 1.3 and -1.25 becomes -1.2.
        val x = Math.round(points[i - 1] * 10.0f) / 10.0f
        val y = Math.round(points[i] * 10.0f) / 10.0f
        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
        i += 2
    }
    // With no pairs, the bounds keep their starting infinities; sort swaps them, giving left and
    // top of negative infinity and right and bottom of positive infinity.
    bounds.sort()
    return bounds
}

/**
 * Guards end - 1 from wrapping to Int.MAX_VALUE when end is Int.MIN_VALUE. Otherwise rangeUntil(0,
 * 3) gives first 0, last 2 and step 1.
 */
fun rangeUntil(start: Int, end: Int): IntRangeValue {
    if (end <= Int.MIN_VALUE) {
        return IntRangeValue.EMPTY
    }
    return IntRangeValue(start, end - 1, 1)
}

/**
 * Installs countOrElement in the thread context, runs function with a FrameContinuation, and
 * restores the old value in finally, so the context is reset whether function returns or throws.
 */
fun invokeWithThreadContext(
    context: CoroutineContext,
    value: Any?,
    countOrElement: Any?,
    function: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>
): Any? {
    val oldValue = ThreadContextUtils.updateThreadContext(context, countOrElement)
    val result = try {
        val frame = FrameContinuation(continuation, context)
        function.invoke(value, frame)
    } finally {
        ThreadContextUtils.restoreThreadContext(context, oldValue)
    }
    return result
}

/**
 * Draws the minute and hour hands with a shadow, plus a centre cap, around the point 400,400.
 * Afterwards the paint is left white, FILL style, with a 6-pixel stroke and no shadow.
 */
fun drawClockHands(canvas: Canvas, paint: Paint, hour: Int, minute: Int) {
    paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.parseColor("#55000000"))
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeJoin = Paint.Join.ROUND
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.color = Color.WHITE
    paint.strokeWidth = 6.0f
    canvas.save()
    // The minute hand turns 6 degrees per minute, so 60 minutes make a full turn.
    val minuteAngle = minute * 6
    canvas.rotate(minuteAngle.toFloat(), (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
    canvas.drawLine(400.0f, 400.0f, 400.0f, 340.0f, paint)
    canvas.drawRoundRect(RectF(389.0f, 80.0f, 411.0f, 340.0f), 11.0f, 11.0f, paint)
    // Rotate from the minute hand to the hour hand angle
    canvas.rotate(
        ((hour * 60 + minute) / 2 - minuteAngle).toFloat(),
        (canvas.width / 2).toFloat(),
        (canvas.height / 2).toFloat()
    )
    canvas.drawLine(400.0f, 400.0f, 400.0f, 340.0f, paint)
    // The hour hand's top is at y 180 rather than 80, so it is 100 pixels shorter than the minute
    // hand.
    canvas.drawRoundRect(RectF(389.0f, 180.0f, 411.0f, 340.0f), 11.0f, 11.0f, paint)
    // The cap is drawn after restore and after the shadow is cleared, so it sits unrotated and
    // without a shadow.
    canvas.restore()
    paint.style = Paint.Style.FILL
    paint.clearShadowLayer()
    canvas.drawCircle(400.0f, 400.0f, 25.0f, paint)
}

/**
 * Renders an 800 by 800 clock face in one of fifteen styles for the widget's zone time, then clips
 * it with a rounded-rectangle or circle mask.
 */
@JvmName("renderWidgetBitmap")
fun createClockBitmap(context: Context, style: Int, widget: ItemWidget): Bitmap {
    val itemTimeShow: ItemTimeShow? = widget.itemTimeShow
    val calendar = Calendar.getInstance()
    val alpha3: String?
    if (itemTimeShow != null) {
        alpha3 = itemTimeShow.alpha3
        // When itemTimeShow is set, hour, minute and date all come from that zone;
        // TimeZone.getTimeZone falls back to GMT for an unknown id.
        calendar.timeZone = TimeZone.getTimeZone(itemTimeShow.name)
    } else {
        alpha3 = null
    }
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val resources: Resources = context.resources
    // Calendar numbers Sunday as 1 through Saturday as 7, so the else branch covers Sunday.
    val dayNameId = when (calendar.get(Calendar.DAY_OF_WEEK)) {
        2 -> R.string.mon_camel
        3 -> R.string.tue_camel
        4 -> R.string.wed_camel
        5 -> R.string.thu_camel
        6 -> R.string.fri_camel
        7 -> R.string.sat_camel
        else -> R.string.sun_camel
    }
    val dayName = resources.getString(dayNameId)
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val canvas = Canvas(bitmap)
    // The gradient background is drawn for every style, so an unknown style yields only background
    // and mask.
    ColorClockRenderer.drawBackgroundGradient(800, 800, canvas, paint, widget)
    when (style) {
        0 -> drawMinuteTicks(hour, minute, canvas, paint, widget)
        1 -> drawHourTicks(hour, minute, canvas, paint, widget)
        2 -> {
            drawDateLabels(dayOfMonth, context, canvas, paint, widget, dayName)
            drawMinuteTicks(hour, minute, canvas, paint, widget)
        }
        3 -> {
            drawDateLabels(dayOfMonth, context, canvas, paint, widget, dayName)
            drawHourTicks(hour, minute, canvas, paint, widget)
        }
        4 -> drawNumberedDial(context, canvas, paint, hour, minute, widget)
        5 -> {
            if (widget.font != null) {
                paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + widget.font)
            }
            paint.color = widget.getColor(context.getString(R.string.other1), -1)
            paint.textAlign = Paint.Align.CENTER
            paint.style = Paint.Style.FILL
            paint.textSize = 65.0f
            canvas.drawText("" + dayOfMonth, 600.0f, 415.0f, paint)
            canvas.drawText(dayName, 200.0f, 415.0f, paint)
            if (alpha3 != null) {
                canvas.drawText(alpha3, 400.0f, 240.0f, paint)
            }
            drawNumberedDial(context, canvas, paint, hour, minute, widget)
        }
        6 -> {
            paint.color = widget.colorText
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = 350.0f
            if (widget.font != null) {
                paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + widget.font)
            }
            val rect = Rect()
            paint.getTextBounds("12", 0, 2, rect)
            canvas.drawText("12", 400.0f, (rect.height() + 40).toFloat(), paint)
            canvas.drawText("6", 400.0f, 760.0f, paint)
            paint.getTextBounds("3", 0, 1, rect)
            canvas.drawText("3", 650.0f, (rect.height() / 2 + 400).toFloat(), paint)
            paint.getTextBounds("9", 0, 1, rect)
            canvas.drawText("9", 150.0f, (rect.height() / 2 + 400).toFloat(), paint)
            drawClockHands(canvas, paint, hour, minute)
        }
        7 -> {
            val colors = intArrayOf(
                Color.parseColor("#dc456f"),
                Color.parseColor("#e89353"),
                Color.parseColor("#e0d15f"),
                Color.parseColor("#86d59b"),
                Color.parseColor("#0267e3"),
                Color.parseColor("#6517e7")
            )
            for (i in 0 until 6) {
                paint.color = colors[i]
                // Each rectangle runs from its start to the right edge, and later ones cover
                // earlier ones, leaving six vertical stripes about 133 pixels wide.
                canvas.drawRect(i * 800.0f / 6.0f, 0.0f, 800.0f, 800.0f, paint)
            }
            drawClockHands(canvas, paint, hour, minute)
        }
        8 -> {
            val colors = intArrayOf(
                Color.parseColor("#dc456f"),
                Color.parseColor("#e89353"),
                Color.parseColor("#e0d15f"),
                Color.parseColor("#86d59b"),
                Color.parseColor("#0267e3"),
                Color.parseColor("#6517e7")
            )
            for (i in 0 until 6) {
                paint.color = colors[i]
                canvas.drawRect(0.0f, i * 800.0f / 6.0f, 800.0f, 800.0f, paint)
            }
            drawClockHands(canvas, paint, hour, minute)
        }
        9 -> {
            // A SweepGradient starts at 3 o'clock; repeating the first color at the end closes the
            // circle without a seam.
            paint.shader = SweepGradient(
                400.0f,
                400.0f,
                intArrayOf(
                    Color.parseColor("#dc456f"),
                    Color.parseColor("#e89353"),
                    Color.parseColor("#e0d15f"),
                    Color.parseColor("#86d59b"),
                    Color.parseColor("#0267e3"),
                    Color.parseColor("#6517e7"),
                    Color.parseColor("#dc456f")
                ),
                null
            )
            canvas.save()
            // The -90 moves the gradient's start to 12 o'clock and 6 * minute makes it follow the
            // minute hand. At minute 15 the rotation is 0.
            canvas.rotate((6 * minute - 90).toFloat(), (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
            canvas.drawPaint(paint)
            canvas.restore()
            paint.shader = null
            drawClockHands(canvas, paint, hour, minute)
        }
        10 -> drawClockHands(canvas, paint, hour, minute)
        11 -> {
            var colorBgClockTop = widget.colorBgClockTop
            // -1 counts as unset and falls back to a fixed blue.
            if (colorBgClockTop == -1) {
                colorBgClockTop = Color.parseColor("#249CEC")
            }
            val translucent = Color.argb(
                150,
                Color.red(colorBgClockTop),
                Color.green(colorBgClockTop),
                Color.blue(colorBgClockTop)
            )
            // The two stops at 0.5 give a hard edge there, while the other segments blend between
            // full and alpha-150 color.
            val gradient = SweepGradient(
                400.0f,
                400.0f,
                intArrayOf(colorBgClockTop, translucent, translucent, colorBgClockTop, translucent),
                floatArrayOf(0.0f, 0.25f, 0.5f, 0.5f, 0.75f)
            )
            canvas.drawColor(Color.WHITE)
            paint.shader = gradient
            canvas.save()
            canvas.rotate((6 * minute - 90).toFloat(), (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
            canvas.drawPaint(paint)
            canvas.restore()
            paint.shader = null
            drawClockHands(canvas, paint, hour, minute)
        }
        12 -> {
            paint.shader = LinearGradient(
                0.0f,
                0.0f,
                800.0f,
                800.0f,
                intArrayOf(
                    Color.parseColor("#dc456f"),
                    Color.parseColor("#e89353"),
                    Color.parseColor("#e0d15f"),
                    Color.parseColor("#86d59b"),
                    Color.parseColor("#0267e3"),
                    Color.parseColor("#6517e7")
                ),
                null,
                Shader.TileMode.REPEAT
            )
            val bounds = Rect(0, 0, 800, 800)
            val text = dayOfMonth.toString()
            paint.typeface = Typeface.createFromAsset(context.assets, "fonts/LeoRoundedPro-Extrabold.otf")
            paint.textSize = 100.0f
            paint.textAlign = Paint.Align.CENTER
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Scale the text so it fills 95% of the bitmap
            paint.textSize = Math.min(
                bounds.width() * 0.95f / textBounds.width() * 100.0f,
                bounds.height() * 0.95f / textBounds.height() * 100.0f
            )
            paint.getTextBounds(text, 0, text.length, textBounds)
            // A baseline half the text height below 400 centres the digits vertically on the
            // canvas.
            canvas.drawText(text, bounds.exactCenterX(), (textBounds.height() / 2 + 400).toFloat(), paint)
            paint.shader = null
            drawClockHands(canvas, paint, hour, minute)
        }
        13 -> {
            val colorBgClockTop = widget.colorBgClockTop
            val centerColor = if (colorBgClockTop == -1) Color.parseColor("#dc456f") else colorBgClockTop
            // Radius 400 fades from the chosen color at the centre to fully transparent at the
            // canvas edge.
            paint.shader = RadialGradient(
                400.0f,
                400.0f,
                400.0f,
                intArrayOf(centerColor, 0),
                null,
                Shader.TileMode.CLAMP
            )
            canvas.drawPaint(paint)
            paint.shader = null
            drawClockHands(canvas, paint, hour, minute)
        }
        14 -> {
            val colorBgClockTop = widget.colorBgClockTop
            paint.color = if (colorBgClockTop == -1) Color.parseColor("#dc456f") else colorBgClockTop
            paint.alpha = 60
            paint.style = Paint.Style.FILL
            canvas.save()
            for (i in 0 until 8) {
                // Rotations add up to 0, 45, 135, 270, 450, 675, 945 and 1260 degrees, which
                // modulo 360 covers each multiple of 45 exactly once.
                canvas.rotate((i * 45).toFloat(), 400.0f, 400.0f)
                canvas.drawCircle(400.0f, 200.0f, 200.0f, paint)
            }
            canvas.restore()
            paint.color = 255
            drawClockHands(canvas, paint, hour, minute)
        }
        else -> {
        }
    }
    // watchUiId 0 gets a rounded rectangle with radius 93; any other value gets a full circle.
    val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
    val maskCanvas = CanvasFactory.createCanvas(mask, paint, 255)
    if (widget.watchUiId == 0) {
        maskCanvas.drawRoundRect(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat(), 93.0f, 93.0f, paint)
    } else {
        maskCanvas.drawCircle(400.0f, 400.0f, 400.0f, paint)
    }
    // DST_IN keeps the clock pixels only where the mask is opaque, making the corners transparent.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, paint)
    paint.xfermode = null
    return bitmap
}

/**
 * Builds the message for a bad position: a negative index wins first; otherwise a negative size
 * throws IllegalArgumentException, and a valid size yields the greater-than-size message.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return ColorClockRenderer.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return ColorClockRenderer.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Binary search over the first size elements, which must be sorted ascending. It returns a
 * matching index, any one of them among duplicates, or the inverted insertion point.
 */
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var high = size - 1
    var low = 0
    while (low <= high) {
        // Unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
            continue
        }
        if (midValue <= value) {
            return mid
        }
        high = mid - 1
    }
    // Example: searching [2, 5, 9] for 6 ends with low 2, returning -3, which inv turns back into
    // insertion point 2.
    return low.inv()
}

/**
 * Same contract as binarySearchInts for longs, with the array given as the first argument.
 */
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var high = size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
            continue
        }
        if (midValue <= value) {
            return mid
        }
        high = mid - 1
    }
    return low.inv()
}

/**
 * Passes only when 0 <= index < size. Otherwise it throws IndexOutOfBoundsException, except that a
 * non-negative index with a negative size throws IllegalArgumentException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = ColorClockRenderer.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = ColorClockRenderer.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Unlike an element index, a position may equal size, so index 3 passes for size 3.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * The message blames start when it lies outside 0..size, then end when it lies outside 0..size,
 * and otherwise reports that end is below start.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    ColorClockRenderer.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        )
    }
}

/**
 * Throws IllegalArgumentException for an empty range; otherwise clamps value into
 * minimumValue..maximumValue.
 */
@JvmName("coerceInLong")
fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Draws up to two rows of three contact avatars with name labels on an 800 by 800 bitmap and
 * rounds its corners with a radius-60 mask.
 */
@JvmName("renderPathsGrid")
fun createContactsGridBitmap(context: Context, list: ArrayList<*>?, lightTheme: Boolean): Bitmap {
    val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    textPaint.textSize = 30.0f
    textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskPaint.style = Paint.Style.FILL
    val textColor: Int
    if (lightTheme) {
        canvas.drawColor(Color.parseColor("#FAFAFA"))
        textColor = Color.BLACK
    } else {
        canvas.drawColor(Color.parseColor("#000000"))
        textColor = Color.WHITE
    }
    textPaint.color = textColor
    if (list != null && list.size > 0) {
        for (i in 0 until list.size) {
            // Two rows of three avatars
            val top = if (i > 2) 436 else 80
            val column = i % 3
            // Columns 0, 1 and 2 start at x 44, 296 and 548, leaving 44-pixel gaps between
            // 208-pixel avatars. Every index above 2 uses the second row.
            val left = (column + 1) * 44 + column * 208
            val item = list[i] as ItemPaths?
            drawAvatar(canvas, createAvatarBitmap(context, item), left, top, 208, 3)
            var label = context.getString(R.string.unknown)
            if (item != null && item.opacity != null && !item.opacity.isEmpty()) {
                label = item.opacity
            }
            // The 238-wide label shifted 15 left is centred on the avatar: left - 15 + 119 = left
            // + 104, half of 208.
            val layout: Layout = StaticLayout(label, textPaint, 238, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate((left - 15).toFloat(), (top + 240).toFloat())
            layout.draw(canvas)
            canvas.restore()
        }
    }
    val mask = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, maskPaint, 255).drawRoundRect(0.0f, 0.0f, 800.0f, 800.0f, 60.0f, 60.0f, maskPaint)
    maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint)
    return bitmap
}

/**
 * Uses TimeUnit.convert, which truncates toward zero and saturates on overflow: 1500 milliseconds
 * to seconds gives 1.
 */
@JvmName("convertTime")
fun convertDuration(value: Long, sourceUnit: DurationUnitValue, targetUnit: DurationUnitValue): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

/**
 * Draws one avatar and its label on a 512 by 512 bitmap. The 286-pixel avatar at x 113 and the
 * 452-wide label at x 30 both centre on x 256.
 */
@JvmName("renderSingleContact")
fun createContactBitmap(context: Context, paths: ItemPaths?, lightTheme: Boolean): Bitmap {
    val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    textPaint.textSize = 40.0f
    textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskPaint.style = Paint.Style.FILL
    val textColor: Int
    if (lightTheme) {
        canvas.drawColor(Color.parseColor("#FAFAFA"))
        textColor = Color.BLACK
    } else {
        canvas.drawColor(Color.parseColor("#000000"))
        textColor = Color.WHITE
    }
    textPaint.color = textColor
    drawAvatar(canvas, createAvatarBitmap(context, paths), 113, 71, 286, 1)
    val opacity = paths?.opacity
    val label: String = if (opacity != null && !opacity.isEmpty()) {
        opacity
    } else {
        context.getString(R.string.unknown)
    }
    val layout: Layout = StaticLayout(label, textPaint, 452, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
    canvas.save()
    canvas.translate(30.0f, 405.0f)
    layout.draw(canvas)
    canvas.restore()
    val mask = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, maskPaint, 255).drawRoundRect(0.0f, 0.0f, 512.0f, 512.0f, 60.0f, 60.0f, maskPaint)
    maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint)
    return bitmap
}

@JvmName("failure")
fun createFailure(exception: Throwable): FailureResult {
    return FailureResult(exception)
}

/**
 * Draws a single row of at most four contacts on an 800 by 377 bitmap with rounded corners.
 */
@JvmName("renderContactStrip")
fun createContactsRowBitmap(context: Context, list: ArrayList<*>?, lightTheme: Boolean): Bitmap {
    val bitmap = Bitmap.createBitmap(800, 377, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    textPaint.textSize = 30.0f
    textPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    maskPaint.style = Paint.Style.FILL
    val textColor: Int
    if (lightTheme) {
        canvas.drawColor(Color.parseColor("#FAFAFA"))
        textColor = Color.BLACK
    } else {
        canvas.drawColor(Color.parseColor("#000000"))
        textColor = Color.WHITE
    }
    textPaint.color = textColor
    if (list != null && list.size > 0) {
        var i = 0
        while (i < list.size) {
            val next = i + 1
            // Avatars start at x 40, 230, 420 and 610, each 150 wide with 40-pixel gaps.
            val left = next * 40 + i * 150
            val item = list[i] as ItemPaths?
            drawAvatar(canvas, createAvatarBitmap(context, item), left, 85, 150, 2)
            var label = context.getString(R.string.unknown)
            if (item != null && item.opacity != null && !item.opacity.isEmpty()) {
                label = item.opacity
            }
            val layout: Layout = StaticLayout(label, textPaint, 160, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false)
            canvas.save()
            canvas.translate((left - 10).toFloat(), 265.0f)
            layout.draw(canvas)
            canvas.restore()
            // At most four contacts fit in a row
            if (i >= 3) {
                break
            }
            i = next
        }
    }
    val mask = Bitmap.createBitmap(800, 377, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, maskPaint, 255).drawRoundRect(0.0f, 0.0f, 800.0f, 377.0f, 60.0f, 60.0f, maskPaint)
    maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint)
    return bitmap
}

/**
 * Draws a soft circular shadow behind the avatar, then scales the avatar into the size-by-size
 * square at left, top.
 */
fun drawAvatar(canvas: Canvas, bitmap: Bitmap, left: Int, top: Int, size: Int, style: Int) {
    val radius: Int
    val centerX: Float
    val centerY: Float
    // The shadow offset depends on the layout style
    if (style == 2) {
        // Style 2 places the shadow centre 8 pixels right and down from the avatar centre. With
        // left 40, top 85 and size 150, that is centre 123,168 and radius 78.
        val half = size / 2
        centerX = (left + half + 8).toFloat()
        centerY = (top + half + 8).toFloat()
        radius = half + 3
    } else if (style == 1) {
        val half = size / 2
        centerX = (left + half + 18).toFloat()
        centerY = (top + half + 18).toFloat()
        radius = half + 7
    } else {
        val half = size / 2
        centerX = (left + half + 12).toFloat()
        centerY = (top + half + 12).toFloat()
        radius = half + 4
    }
    val shadowRadius = radius.toFloat()
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    paint.style = Paint.Style.FILL
    // The shadow fades from nearly opaque black at the centre to transparent at its radius.
    paint.shader = RadialGradient(
        centerX,
        centerY,
        shadowRadius,
        intArrayOf(Color.parseColor("#f4000000"), Color.parseColor("#00000000")),
        null,
        Shader.TileMode.CLAMP
    )
    canvas.drawCircle(centerX, centerY, shadowRadius, paint)
    canvas.drawBitmap(
        bitmap,
        null,
        RectF(left.toFloat(), top.toFloat(), (left + size).toFloat(), (top + size).toFloat()),
        paint
    )
}

/**
 * Draws twelve hour ticks 30 degrees apart: the loop turns 6 degrees sixty times but draws only
 * when i is a multiple of 5.
 */
fun drawHourTicks(hour: Int, minute: Int, canvas: Canvas, paint: Paint, widget: ItemWidget) {
    paint.color = widget.colorText
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeJoin = Paint.Join.ROUND
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 15.0f
    canvas.save()
    for (i in 0 until 60) {
        if (i % 5 == 0) {
            canvas.drawLine(400.0f, 40.0f, 400.0f, 80.0f, paint)
        }
        canvas.rotate(6.0f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
    }
    canvas.restore()
    drawClockHands(canvas, paint, hour, minute)
}

/**
 * Draws all sixty ticks: every fifth one 15 wide and 40 long, the other forty-eight 8 wide and 20
 * long.
 */
fun drawMinuteTicks(hour: Int, minute: Int, canvas: Canvas, paint: Paint, widget: ItemWidget) {
    paint.color = widget.colorText
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeJoin = Paint.Join.ROUND
    paint.style = Paint.Style.STROKE
    canvas.save()
    for (i in 0 until 60) {
        val end: Float
        if (i % 5 == 0) {
            paint.strokeWidth = 15.0f
            end = 80.0f
        } else {
            paint.strokeWidth = 8.0f
            end = 60.0f
        }
        canvas.drawLine(400.0f, 40.0f, 400.0f, end, paint)
        canvas.rotate(6.0f, (canvas.width / 2).toFloat(), (canvas.height / 2).toFloat())
    }
    canvas.restore()
    drawClockHands(canvas, paint, hour, minute)
}

/**
 * Lays out the quote, a blank line and the author, centred within width by height and shifted 30
 * pixels down.
 */
fun drawQuote(canvas: Canvas, paint: Paint, quote: String?, author: String?, width: Int, height: Int) {
    // A copy of the paint gets the shadow, so the caller's paint is not changed by it.
    val textPaint = TextPaint(paint)
    textPaint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.GRAY)
    val layoutWidth = canvas.width - 40
    // String concatenation turns a null quote or author into the text "null".
    val layout: Layout = StaticLayout(
        quote + "\n\n" + author,
        textPaint,
        layoutWidth,
        Layout.Alignment.ALIGN_CENTER,
        1.0f,
        0.0f,
        false
    )
    canvas.save()
    // With width equal to the canvas width, the horizontal offset is 20, centring the layout that
    // is 40 narrower than the canvas.
    canvas.translate(((width - layoutWidth) / 2).toFloat(), ((height - layout.height) / 2 + 30).toFloat())
    layout.draw(canvas)
    canvas.restore()
    // The caller's paint is left right-aligned after this call.
    paint.textAlign = Paint.Align.RIGHT
}

/**
 * Emits every channel element into the collector. When consume is true the channel is cancelled
 * afterwards, on normal completion or failure alike.
 */
suspend fun emitAllFromChannel(collector: FlowCollector<Any?>, channel: Channel<Any?>, consume: Boolean) {
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        // A failure that is not already a CancellationException is wrapped as the cause of a new
        // one before it cancels the channel; the original is still rethrown.
        if (consume) {
            var cancellation: CancellationException? = null
            if (e is CancellationException) {
                cancellation = e
            }
            if (cancellation == null) {
                cancellation = CancellationException("Channel was consumed, consumer had failed")
                cancellation.initCause(e)
            }
            channel.cancel(cancellation)
        }
        throw e
    }
    if (consume) {
        channel.cancel(null)
    }
}

/**
 * Renders the quote on a 512 by 512 widget background. The paint is switched to opaque black
 * before the radius-60 rounded mask is applied with DST_IN.
 */
@JvmName("renderQuoteSquare")
fun createQuoteSmallBitmap(context: Context, widget: ItemWidget): Bitmap {
    val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val font = widget.font
    if (font != null && !font.isEmpty()) {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + font)
    }
    drawWidgetBackground(512, 512, context, canvas, paint, widget)
    paint.style = Paint.Style.FILL
    paint.textSize = 40.0f
    paint.color = widget.getColor(context.getString(R.string.tv_color1), -1)
    drawQuote(canvas, paint, widget.quote, widget.author, 512, 512)
    paint.color = Color.BLACK
    val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, paint, 255)
        .drawRoundRect(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat(), 60.0f, 60.0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, paint)
    paint.xfermode = null
    return bitmap
}

/**
 * The wide variant of the quote bitmap: 1087 by 512, at the same 40-pixel text size.
 */
@JvmName("renderQuoteWide")
fun createQuoteWideBitmap(context: Context, widget: ItemWidget): Bitmap {
    val bitmap = Bitmap.createBitmap(1087, 512, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    widget.idWidget
    val font = widget.font
    if (font != null && !font.isEmpty()) {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + font)
    }
    drawWidgetBackground(1087, 512, context, canvas, paint, widget)
    paint.style = Paint.Style.FILL
    paint.textSize = 40.0f
    paint.color = widget.getColor(context.getString(R.string.tv_color1), -1)
    drawQuote(canvas, paint, widget.quote, widget.author, 1087, 512)
    paint.color = Color.BLACK
    val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, paint, 255)
        .drawRoundRect(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat(), 60.0f, 60.0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, paint)
    paint.xfermode = null
    return bitmap
}

/**
 * The large variant of the quote bitmap: 800 by 800, with 45-pixel text.
 */
@JvmName("renderQuoteLarge")
fun createQuoteLargeBitmap(context: Context, widget: ItemWidget): Bitmap {
    val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val font = widget.font
    if (font != null && !font.isEmpty()) {
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/" + font)
    }
    drawWidgetBackground(800, 800, context, canvas, paint, widget)
    paint.style = Paint.Style.FILL
    paint.textSize = 45.0f
    paint.color = widget.getColor(context.getString(R.string.tv_color1), -1)
    drawQuote(canvas, paint, widget.quote, widget.author, 800, 800)
    paint.color = Color.BLACK
    val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_4444)
    CanvasFactory.createCanvas(mask, paint, 255)
        .drawRoundRect(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat(), 60.0f, 60.0f, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    canvas.drawBitmap(mask, 0.0f, 0.0f, paint)
    paint.xfermode = null
    return bitmap
}

/**
 * Returns a 286-pixel circular avatar: the item's photo when one can be decoded, otherwise
 * initials drawn from its opacity string, otherwise the placeholder asset.
 */
fun createAvatarBitmap(context: Context, paths: ItemPaths?): Bitmap {
    if (paths == null) {
        val bitmap = ColorClockRenderer.loadAssetBitmap(context, "image/im_no_contact.png")
        // Only the width is compared, so a placeholder asset that is 286 wide is returned at
        // whatever height it has.
        return if (bitmap.width != 286) Bitmap.createScaledBitmap(bitmap, 286, 286, false) else bitmap
    }
    val data = paths.data
    val opacity = paths.opacity
    if (data != null && !data.isEmpty()) {
        val photoUri = paths.data
        var photo: Bitmap?
        try {
            val stream = context.contentResolver.openInputStream(Uri.parse(photoUri))
            if (stream != null) {
                photo = stream.use { BitmapFactory.decodeStream(it) }
            } else {
                photo = null
            }
        } catch (e: Exception) {
            photo = null
        }
        // Rebuilding the item with empty data sends the recursion to the initials branch, which in
        // turn falls back to the placeholder when opacity is empty too.
        if (photo == null) {
            // Fall back to the initials avatar
            return createAvatarBitmap(context, ItemPaths("", opacity, null))
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        val circular = Bitmap.createBitmap(286, 286, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(circular)
        canvas.drawCircle(143.0f, 143.0f, 143.0f, paint)
        // SRC_IN keeps the photo only where the white circle was drawn, cropping it to a circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(photo, null, Rect(0, 0, 286, 286), paint)
        return circular
    }
    val bitmap = Bitmap.createBitmap(286, 286, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = Color.WHITE
    val canvas = Canvas(bitmap)
    if (opacity == null || opacity.isEmpty()) {
        return createAvatarBitmap(context, null)
    }
    paint.style = Paint.Style.FILL
    paint.shader = LinearGradient(
        0.0f,
        0.0f,
        0.0f,
        286.0f,
        intArrayOf(Color.parseColor("#a2a6b2"), Color.parseColor("#8a8e98")),
        null,
        Shader.TileMode.CLAMP
    )
    canvas.drawCircle(143.0f, 143.0f, 143.0f, paint)
    paint.shader = null
    paint.textAlign = Paint.Align.CENTER
    paint.textSize = 150.0f
    paint.typeface = Typeface.createFromAsset(context.assets, "fonts/SpotMono_0.otf")
    // A baseline at 183, 40 below the centre, roughly centres the 150-pixel text vertically.
    canvas.drawText(ColorClockRenderer.initials(opacity), 143.0f, 183.0f, paint)
    return bitmap
}

/**
 * Returns the boxed wrapper class for a primitive KClass and the class itself otherwise. The cast
 * throws ClassCastException for a KClass that is not a ClassBasedDeclarationContainer.
 */
fun javaObjectType(kc: KClass<*>): Class<*> {
    var jClass: Class<*> = (kc as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass
    }
    when (jClass.name) {
        "double" -> jClass = java.lang.Double::class.java
        "int" -> jClass = java.lang.Integer::class.java
        "byte" -> jClass = java.lang.Byte::class.java
        "char" -> jClass = java.lang.Character::class.java
        "long" -> jClass = java.lang.Long::class.java
        "void" -> jClass = java.lang.Void::class.java
        "boolean" -> jClass = java.lang.Boolean::class.java
        "float" -> jClass = java.lang.Float::class.java
        "short" -> jClass = java.lang.Short::class.java
        else -> {
        }
    }
    return jClass
}
