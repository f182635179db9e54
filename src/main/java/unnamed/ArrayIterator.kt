/*
 * Iterates over either an object array or a ListSource. The constructor used sets kind, which
 * selects the source, and index tracks the next position.
 */
package unnamed

open class ArrayIterator : Iterator<Any?> {
    val kind: Int
    val source: Any
    var index = 0

    constructor(os: Array<Any?>) {
        kind = 1
        source = os
    }

    constructor(d: ListSource) {
        kind = 0
        source = d
    }

    final override operator fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as ListSource).size()
        else -> index < (source as Array<*>).size
    }

    /**
     * The list branch checks the bounds first. The array branch instead catches the out-of-range
     * access and steps index back. For example, with size 2 and index 2, the post-increment raises
     * index to 3, then the catch restores it to 2.
     */
    final override operator fun next(): Any? = when (kind) {
        0 -> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            (source as ListSource).get(index++)
        }
        else -> {
            try {
                (source as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                index--
                throw NoSuchElementException(e.message)
            }
        }
    }
}
