/*
 * Two fixed arrays of integer attribute ids. The first holds thirteen consecutive entries and the
 * second holds three.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] extendedAttrIds = {2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905};
    public static final int[] triStateAttrIds = {2130969890, 2130969891, 2130969892};
}
