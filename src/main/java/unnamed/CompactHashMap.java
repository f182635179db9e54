package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
  public transient Object table; // either a byte[]/short[]/int[] hash table or the delegate Map

  /**
   * Contains the logical entries, in the range of [0, size()). The high bits of each int are the
   * part of the hash of the entry key that does not overlap with the table index; the low bits
   * link to the next entry of the same bucket.
   */
  public transient int[] links;

  public transient Object[] keys;

  public transient Object[] values;

  // Low 5 bits: number of hash table bits; higher bits count modifications.
  // Holds the expected size until the arrays are allocated.
  public transient int metadata = Math.min(Math.max(8, 1), 1073741823);

  // Number of entries while the map is not delegating.
  public transient int size;

  public static final Object NOT_FOUND = new Object();

  public final int hashMask() {
    // The bit mask has the lowest (metadata & 31) bits set to 1
    return (1 << (metadata & 31)) - 1;
  }

  public final int indexOf(Object key) {
    if (isUninitialized()) {
      return -1;
    }

    int hash = CollectionSupport.smearedHash(key);
    int mask = hashMask();
    int next = CollectionSupport.tableGet(hash & mask, Objects.requireNonNull(table));
    if (next == 0) {
      return -1;
    }

    int hashPrefix = hash & ~mask;
    int nextHashPrefix;
    do {
      int entryIndex = next - 1;
      nextHashPrefix = requireLinks()[entryIndex];
      if ((nextHashPrefix & ~mask) == hashPrefix
          && CollectionSupport.equal(key, requireKeys()[entryIndex])) {
        return entryIndex;
      }
      next = nextHashPrefix & mask;
    } while (next != 0);

    return -1;
  }

  @Override
  public final Object get(Object key) {
    Map<Object, Object> delegate = delegateMap();
    if (delegate != null) {
      return delegate.get(key);
    }
    int index = indexOf(key);
    if (index == -1) {
      return null;
    } else {
      return requireValues()[index];
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    Map<Object, Object> delegate = delegateMap();
    return (delegate != null) ? delegate.containsKey(key) : indexOf(key) != -1;
  }

  @Override
  public final Object put(Object key, Object value) {
    if (isUninitialized()) {
      CollectionSupport.checkState(
          "Arrays already allocated", isUninitialized());
      int expectedSize = metadata;
      // Smallest power of two above expectedSize, at least 4 buckets
      int minBuckets = Math.max(expectedSize + 1, 2);
      int tableSize = Integer.highestOneBit(minBuckets);
      if (minBuckets > tableSize) {
        tableSize += tableSize;
        if (tableSize <= 0) {
          tableSize = 1073741824;
        }
      }
      int buckets = Math.max(4, tableSize);
      table = CollectionSupport.createTable(buckets);
      metadata = ((32 - Integer.numberOfLeadingZeros(buckets - 1)) & 31) | (metadata & ~31);
      links = new int[expectedSize];
      keys = new Object[expectedSize];
      values = new Object[expectedSize];
    }
    Map<Object, Object> delegate = delegateMap();
    if (delegate != null) {
      return delegate.put(key, value);
    }
    int[] links = requireLinks();
    Object[] keys = requireKeys();
    Object[] values = requireValues();
    int newEntryIndex = this.size; // current size, and pointer to the entry to be appended
    int newSize = newEntryIndex + 1;
    int hash = CollectionSupport.smearedHash(key);
    int mask = hashMask();
    int tableIndex = hash & mask;
    int next = CollectionSupport.tableGet(tableIndex, Objects.requireNonNull(table));
    if (next == 0) { // uninitialized bucket
      if (newSize > mask) {
        // Resize and add new entry
        mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
      } else {
        CollectionSupport.tableSet(tableIndex, newSize, Objects.requireNonNull(table));
      }
    } else {
      int hashPrefix = hash & ~mask;
      int bucketLen = 0;
      int entryIndex;
      int entryHashPrefix;
      do {
        entryIndex = next - 1;
        int entry = links[entryIndex];
        entryHashPrefix = entry & ~mask;
        if (entryHashPrefix == hashPrefix && CollectionSupport.equal(key, keys[entryIndex])) {
          // Key already in map, update value
          Object oldValue = values[entryIndex];
          values[entryIndex] = value;
          return oldValue;
        }

        // Look for the next matching key in the chain
        next = entry & mask;
        bucketLen++;
      } while (next != 0);

      if (bucketLen >= 9) {
        // The chain of entries in this bucket has exceeded the threshold, convert to a Map
        LinkedHashMap<Object, Object> newDelegate = new LinkedHashMap<>(hashMask() + 1, 1.0f);

        for (int i = isEmpty() ? -1 : 0; i >= 0; i = (i + 1 < size) ? i + 1 : -1) {
            newDelegate.put(requireKeys()[i], requireValues()[i]);
        }

        this.table = newDelegate;
        this.links = null;
        this.keys = null;
        this.values = null;
        metadata += 32;
        return newDelegate.put(key, value);
      }

      if (newSize > mask) {
        // Resize and add new entry
        mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
      } else {
        links[entryIndex] = (newSize & mask) | entryHashPrefix;
      }
    }
    int newEntryCount = requireLinks().length;
    if (newSize > newEntryCount) {
      // Grow entry arrays
      int newCapacity = Math.min(1073741823, Math.max(1, newEntryCount >>> 1) + newEntryCount) | 1;
      if (newCapacity != newEntryCount) {
        this.links = Arrays.copyOf(requireLinks(), newCapacity);
        this.keys = Arrays.copyOf(requireKeys(), newCapacity);
        this.values = Arrays.copyOf(requireValues(), newCapacity);
      }
    }

    requireLinks()[newEntryIndex] = hash & ~mask;
    requireKeys()[newEntryIndex] = key;
    requireValues()[newEntryIndex] = value;
    this.size = newSize;
    metadata += 32;
    return null;
  }

  @Override
  public final Object remove(Object key) {
    Map<Object, Object> delegate = delegateMap();
    if (delegate != null) {
      return delegate.remove(key);
    }
    Object oldValue = removeEntry(key);
    return (oldValue == NOT_FOUND) ? null : oldValue;
  }

  public final Object removeEntry(Object key) {
    if (isUninitialized()) {
      return NOT_FOUND;
    }
    int mask = hashMask();
    int index = CollectionSupport.remove(key, null, mask, Objects.requireNonNull(table), requireLinks(), requireKeys(), null);
    if (index == -1) {
      return NOT_FOUND;
    }
    Object oldValue = requireValues()[index];
    moveLastEntry(index, mask);
    size--;
    metadata += 32;
    return oldValue;
  }

  public final void moveLastEntry(int dstIndex, int mask) {
    Object table = Objects.requireNonNull(this.table);
    int[] links = requireLinks();
    Object[] keys = requireKeys();
    Object[] values = requireValues();
    int srcIndex = size() - 1;
    if (dstIndex < srcIndex) {
      // move last entry to deleted spot
      Object key = keys[srcIndex];
      keys[dstIndex] = key;
      values[dstIndex] = values[srcIndex];
      keys[srcIndex] = null;
      values[srcIndex] = null;

      // move the last entry to the removed spot, just like we moved the element
      links[dstIndex] = links[srcIndex];
      links[srcIndex] = 0;

      // also need to update whoever's "next" pointer was pointing to the last entry place
      int tableIndex = CollectionSupport.smearedHash(key) & mask;
      int next = CollectionSupport.tableGet(tableIndex, table);
      int srcNext = srcIndex + 1;
      if (next == srcNext) {
        // we need to update the root pointer
        CollectionSupport.tableSet(tableIndex, dstIndex + 1, table);
      } else {
        // we need to update the pointer to this entry
        int entryIndex;
        int entry;
        do {
          entryIndex = next - 1;
          entry = links[entryIndex];
          next = entry & mask;
        } while (next != srcNext);

        // here, entries[entryIndex] points to the old entry location; update it
        links[entryIndex] = (entry & ~mask) | (dstIndex + 1 & mask);
      }
    } else {
      keys[dstIndex] = null;
      values[dstIndex] = null;
      links[dstIndex] = 0;
    }
  }

  public final int resizeTable(int mask, int newSize, int targetHash, int targetEntryIndex) {
    Object newTable = CollectionSupport.createTable(newSize);
    int newMask = newSize - 1;
    if (targetEntryIndex != 0) {
      CollectionSupport.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
    }
    Object oldTable = Objects.requireNonNull(table);
    int[] oldEntries = requireLinks();

    // Loop over `oldTable` slots. Copy table entries to `newTable` slots.
    for (int oldTableIndex = 0; oldTableIndex <= mask; oldTableIndex++) {
      int oldNext = CollectionSupport.tableGet(oldTableIndex, oldTable);
      while (oldNext != 0) {
        int entryIndex = oldNext - 1;
        int oldEntry = oldEntries[entryIndex];

        // Rebuild hash using entry hashPrefix and tableIndex ("hashSuffix").
        int hash = (oldEntry & ~mask) | oldTableIndex;
        int newTableIndex = hash & newMask;
        int newNext = CollectionSupport.tableGet(newTableIndex, newTable);
        CollectionSupport.tableSet(newTableIndex, oldNext, newTable);
        oldEntries[entryIndex] = ((newMask ^ 0xFFFFFFFF) & hash) | (newNext & newMask);

        oldNext = oldEntry & mask;
      }
    }
    this.table = newTable;
    // Store the number of table bits in the low bits of metadata
    metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 31) | (metadata & ~31);
    return newMask;
  }

  @Override
  public final int size() {
    Map<Object, Object> delegate = delegateMap();
    return (delegate != null) ? delegate.size() : size;
  }

  public transient MapSetView entrySetView;

  @Override
  public final Set entrySet() {
    MapSetView result = entrySetView;
    return (result == null) ? (entrySetView = new MapSetView(this, 0)) : result;
  }

  public transient MapSetView keySetView;

  @Override
  public final Set keySet() {
    MapSetView result = this.keySetView;
    return (result == null) ? (this.keySetView = new MapSetView(this, 1)) : result;
  }

  public transient ValuesView valuesView;

  @Override
  public final Collection values() {
    ValuesView result = valuesView;
    return (result == null) ? (valuesView = new ValuesView(1, this)) : result;
  }

  @Override
  public final void clear() {
    if (isUninitialized()) {
      return;
    }
    metadata += 32;
    Map<Object, Object> delegate = delegateMap();
    if (delegate != null) {
      metadata = Math.min(Math.max(size(), 3), 1073741823);
      delegate.clear();
      table = null;
      size = 0;
    } else {
      Arrays.fill(requireKeys(), 0, size, null);
      Arrays.fill(requireValues(), 0, size, null);
      Object table = Objects.requireNonNull(this.table);
      if (table instanceof byte[]) {
          byte[] tableBytes = (byte[]) table;
          Arrays.fill(tableBytes, (byte) 0);
      } else if (table instanceof short[]) {
          short[] tableShorts = (short[]) table;
          Arrays.fill(tableShorts, (short) 0);
      } else {
          int[] tableInts = (int[]) table;
          Arrays.fill(tableInts, 0);
      }
      Arrays.fill(requireLinks(), 0, size, 0);
      this.size = 0;
    }
  }

  @Override
  public final boolean containsValue(Object value) {
    Map<Object, Object> delegate = delegateMap();
    if (delegate != null) {
      return delegate.containsValue(value);
    }
    for (int i = 0; i < size; i++) {
      if (CollectionSupport.equal(value, requireValues()[i])) {
        return true;
      }
    }
    return false;
  }

  public final boolean isUninitialized() {
    return table == null;
  }

  public final Map delegateMap() {
    if (table instanceof Map) {
      return (Map) table;
    }
    return null;
  }

  public final int[] requireLinks() {
    return Objects.requireNonNull(links);
  }

  public final Object[] requireKeys() {
    return Objects.requireNonNull(keys);
  }

  public final Object[] requireValues() {
    return Objects.requireNonNull(values);
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  // The state fields are transient: the entries are written as a count, then each key and value.
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeInt(size());
    for (Object entry : entrySet()) {
      stream.writeObject(((Map.Entry) entry).getKey());
      stream.writeObject(((Map.Entry) entry).getValue());
    }
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    int elementCount = stream.readInt();
    metadata = Math.min(Math.max(elementCount, 1), 1073741823);
    for (int i = 0; i < elementCount; i++) {
      put(stream.readObject(), stream.readObject());
    }
  }

}
