/*
 * Node of a circular doubly linked list, starting linked to itself.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
    public ArrayList values;
    public LinkedNode prev = this;
    public LinkedNode next = this;
    public final Object key;

    public LinkedNode(Object key) {
        this.key = key;
    }
}
