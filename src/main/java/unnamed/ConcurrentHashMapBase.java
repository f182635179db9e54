/*
 * Abstract serializable base for a concurrent map built on AbstractMap. It adds nothing beyond a
 * serial version id.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;

public abstract class ConcurrentHashMapBase extends AbstractMap implements ConcurrentMap, Serializable {

    private static final long serialVersionUID = 5;
}
