/*
 * Final AbstractArrayInvoker that hands its float values, components and params to the superclass
 * constructor.
 */
package unnamed;

public final class ArrayInvoker extends AbstractArrayInvoker {

  public ArrayInvoker(float[] values, Components components, Object[] params) {
    super(values, components, params);
  }
}
