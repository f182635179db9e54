/*
 * Serializable GenericArrayType that canonicalizes its component type through Gson's $Gson$Types
 * once, at construction; equals, hashCode and toString all work from that stored component.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The implementation for a {@link GenericArrayType}.
 */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {

  public final Type componentType;

  private static final long serialVersionUID = 0L;

  public GenericArrayTypeImpl(Type componentType) {
    // A null component fails here, before canonicalization is attempted.
    Objects.requireNonNull(componentType);
    this.componentType = $Gson$Types.canonicalize(componentType);
  }

  @Override
  public final boolean equals(Object o) {
    // Accepts any GenericArrayType, not only this class, so equality holds against other
    // implementations with an equal component.
    return o instanceof GenericArrayType
        && $Gson$Types.equals(this, (GenericArrayType) o);
  }

  @Override
  public final Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public final int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(componentType) + "[]";
  }
}
