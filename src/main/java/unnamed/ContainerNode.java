/*
 * Holds a typed node's children in two mutable lists, one of leaves and one of nested containers,
 * plus a timestamp fixed at construction. Both lists start empty and callers fill them through the
 * public fields. The find methods scan in insertion order for the first child of a given type, and
 * toString prints the type name followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** A node holding leaf nodes and nested container nodes. */
public final class ContainerNode extends BaseNode {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long timestamp;

    public ContainerNode(int type, long timestamp) {
        super(type, 0);
        this.timestamp = timestamp;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the earliest-added child whose type matches, so with two children of type 5 the
     * first one wins. Returns null on no match or an empty list, and throws ClassCastException if
     * the list holds a non-ContainerNode.
     */
    public final ContainerNode findContainer(int type) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            ContainerNode containerNode = (ContainerNode) arrayList.get(index);
            if (containerNode.type != type) {
                index++;
            } else {
                return containerNode;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findContainer, run over the leaves list.
     */
    public final LeafNode findLeaf(int type) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            LeafNode leafNode = (LeafNode) arrayList.get(index);
            if (leafNode.type != type) {
                index++;
            } else {
                return leafNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = this.leaves;
        return BaseNode.typeToString(type) + " leaves: " + Arrays.toString(arrayList.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
