package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Base that keeps the canonical form of the type it was given.
 */
public abstract class TypeHolder<T> implements TypeProvider<T> {

  protected Type resolvedType;

  /**
   * The type must not be null; it is stored in canonical form so equal types compare and hash
   * alike.
   */
  public TypeHolder(Type type) {

    $Gson$Preconditions.checkNotNull(type);

    resolvedType = $Gson$Types.canonicalize(type);
  }
}
