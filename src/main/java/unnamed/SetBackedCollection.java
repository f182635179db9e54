package unnamed;

import java.util.Set;

/**
 * A {@link SetWrapper} over the given set.
 */
public final class SetBackedCollection extends SetWrapper {

  public SetBackedCollection(Set set) {
    super(set);
  }
}
