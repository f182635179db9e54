/*
 * Holds a reflected Field, rejecting null at construction, and prints it with the field's own
 * toString.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        this.field = (Field) Objects.requireNonNull(field);
    }

    @Override
    public final String toString() {
        return this.field.toString();
    }
}
