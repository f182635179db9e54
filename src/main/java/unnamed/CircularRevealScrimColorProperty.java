/*
 * Exposes a CircularRevealWidget's scrim color as an Integer Property, so that animation code can
 * read and write it through get and set.
 */
package unnamed;

import android.util.Property;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** Property for {@link CircularRevealWidget} that animates its circular reveal scrim color. */
public final class CircularRevealScrimColorProperty extends Property<CircularRevealWidget, Integer> {

  /**
   * One shared instance is enough, since the property holds no per-widget state.
   */
  public static final CircularRevealScrimColorProperty SCRIM_COLOR_PROPERTY =
      new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

  public CircularRevealScrimColorProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public Integer get(CircularRevealWidget object) {
    return object.getCircularRevealScrimColor();
  }

  @Override
  public void set(CircularRevealWidget object, Integer value) {
    object.setCircularRevealScrimColor(value);
  }
}
