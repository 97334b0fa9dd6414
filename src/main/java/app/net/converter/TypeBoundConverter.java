/*
 * Base for converters bound to one target type: the constructor rejects a null type and keeps
 * Gson's canonical form of it in type.
 */
package app.net.converter;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public abstract class TypeBoundConverter<T> implements Converter<T> {
  protected Type type;
  
  public TypeBoundConverter(Type type) {
    $Gson$Preconditions.checkNotNull(type);
    this.type = $Gson$Types.canonicalize(type);
  }
}
