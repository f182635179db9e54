/*
 * Parses AMF0-encoded onMetaData script data and keeps the clip duration and keyframe index as
 * microseconds and byte positions. readAmf0Value reads one value for a given type byte and
 * recurses into objects and arrays, using readAmf0String for every string and key. parseMetadata
 * checks the leading name, reads the metadata array, then fills durationMicros,
 * keyframeTimesMicros and keyframePositions.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlvMetadataReader extends AmfMetadataBase {
    public long durationMicros;
    public long[] keyframeTimesMicros;
    public long[] keyframePositions;

    public FlvMetadataReader(Object o) {
        super(o);
    }

    /**
     * Type byte n picks the encoding: 0 number, 1 boolean, 2 string, 3 object, 8 counted array of
     * named entries, 10 array of values, 11 date; any other type returns null without reading
     * anything.
     */
    public static Serializable readAmf0Value(final AmfReader amfReader, final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return Double.longBitsToDouble(amfReader.readLong());
            }
            case 1: {
                // Only the byte value 1 gives true; 0 or any other value gives false.
                return amfReader.readUnsignedByte() == 1;
            }
            case 2: {
                return readAmf0String(amfReader);
            }
            case 3: {
                final HashMap hashMap = new HashMap<String, Serializable>();
                // Entries run until the end marker with no count up front; each is a key, a type
                // byte, then the value.
                while (true) {
                    final String amf0String = readAmf0String(amfReader);
                    final int unsignedByte = amfReader.readUnsignedByte();
                    // Type 9 marks the end of the object.
                    if (unsignedByte == 9) {
                        break;
                    }
                    final Serializable amf0Value = readAmf0Value(amfReader, unsignedByte);
                    // Values returned as null are left out of the map, and reading goes on with
                    // the next key.
                    if (amf0Value == null) {
                        continue;
                    }
                    hashMap.put(amf0String, amf0Value);
                }
                return hashMap;
            }
            case 8: {
                return readAmf0Object(amfReader);
            }
            case 10: {
                // A 32-bit count leads the array, and each element carries its own type byte but
                // no key.
                final int int1 = amfReader.readInt();
                final ArrayList list = new ArrayList<Object>(int1);
                for (int i = 0; i < int1; ++i) {
                    final Serializable amf0Value2 = readAmf0Value(amfReader, amfReader.readUnsignedByte());
                    if (amf0Value2 != null) {
                        list.add(amf0Value2);
                    }
                }
                return list;
            }
            case 11: {
                // The date is a double count of milliseconds, truncated to long; the two bytes
                // after it are skipped.
                final Date date = new Date((long)Double.longBitsToDouble(amfReader.readLong()));
                amfReader.skip(2);
                return date;
            }
        }
    }

    public static String readAmf0String(final AmfReader amfReader) {
        // A 16-bit unsigned length precedes the bytes, which are decoded with the platform default
        // charset from the reader's buffer; skip moves past them. A zero length gives an empty
        // string.
        final int unsignedShort = amfReader.readUnsignedShort();
        final int position = amfReader.position;
        amfReader.skip(unsignedShort);
        return new String(amfReader.data, position, unsignedShort);
    }

    public static HashMap readAmf0Object(final AmfReader amfReader) {
        // Unlike type 3, this form reads an entry count first and stops after that many entries,
        // with no end marker.
        final int int1 = amfReader.readInt();
        final HashMap hashMap = new HashMap<String, Serializable>(int1);
        for (int i = 0; i < int1; ++i) {
            final String amf0String = readAmf0String(amfReader);
            final Serializable amf0Value = readAmf0Value(amfReader, amfReader.readUnsignedByte());
            if (amf0Value != null) {
                hashMap.put(amf0String, amf0Value);
            }
        }
        return hashMap;
    }

    @Override
    public final boolean parseMetadata(final long n, final AmfReader amfReader) {
        // Each check must pass in order: a string type byte, the name onMetaData, a nonzero
        // readFlag result and type 8; if any fails, no field is set.
        if (amfReader.readUnsignedByte() == 2) {
            if ("onMetaData".equals(readAmf0String(amfReader))) {
                if (amfReader.readFlag() != 0) {
                    if (amfReader.readUnsignedByte() == 8) {
                        final HashMap amf0Object = readAmf0Object(amfReader);
                        final Object value = amf0Object.get("duration");
                        // Duration is in seconds and kept only when positive; e.g. 12.5 becomes
                        // 12,500,000 microseconds.
                        if (value instanceof Double && (double)value > 0.0) {
                            this.durationMicros = (long)((double)value * 1000000.0);
                        }
                        final Object value2 = amf0Object.get("keyframes");
                        if (value2 instanceof Map) {
                            final Map map = (Map)value2;
                            final Object value3 = map.get("filepositions");
                            final Object value4 = map.get("times");
                            // Both lists must be present; the arrays are sized from the times list
                            // and filled pairwise by index.
                            if (value3 instanceof List && value4 instanceof List) {
                                final List list = (List)value3;
                                final List list2 = (List)value4;
                                final int size = list2.size();
                                this.keyframeTimesMicros = new long[size];
                                this.keyframePositions = new long[size];
                                for (int i = 0; i < size; ++i) {
                                    final Object value5 = list.get(i);
                                    final Object value6 = list2.get(i);
                                    // A non-number in either list resets both arrays to length
                                    // zero, so no partly filled index is left behind.
                                    if (!(value6 instanceof Double)) {
                                        this.keyframeTimesMicros = new long[0];
                                        this.keyframePositions = new long[0];
                                        return false;
                                    }
                                    if (!(value5 instanceof Double)) {
                                        this.keyframeTimesMicros = new long[0];
                                        this.keyframePositions = new long[0];
                                        return false;
                                    }
                                    // Times turn seconds into microseconds, e.g. 2.5 gives
                                    // 2,500,000; positions are truncated to whole bytes.
                                    this.keyframeTimesMicros[i] = (long)((double)value6 * 1000000.0);
                                    this.keyframePositions[i] = ((Double)value5).longValue();
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
