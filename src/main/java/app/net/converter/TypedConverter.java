/*
 * Converts a response to the type fixed at construction by handing the canonical type to
 * ResponseConvertKt.convert.
 */
package app.net.converter;

import java.lang.reflect.Type;

import app.net.util.ResponseConvertKt;
import okhttp3.Response;

public class TypedConverter<T> extends TypeBoundConverter<T> {
  public TypedConverter(Type type) {
    super(type);
  }
  
  @Override
  public T convert(Response response) {
    return ResponseConvertKt.convert(response, this.type);
  }
}
