/*
 * Always returns a new ArrayList: a Collection is copied in one step, and any other Iterable
 * element by element in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection copies.
 */
public final class CollectionsUtils {

    public static ArrayList toArrayList(Iterable iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList((Collection) iterable);
        }
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
