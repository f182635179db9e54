/*
 * Indexed iteration over an IndexedSource that starts at the given position, takes its size from
 * the source when constructed, and fetches each item by index.
 */
package unnamed;

public final class IndexedSourceView extends IndexedIterableBase {
    public final IndexedSource source;

    @Override
    public final Object getItem(int index) {
        return this.source.get(index);
    }

    public IndexedSourceView(int position, IndexedSource source) {
        super(source.size(), position);
        this.source = source;
    }
}
