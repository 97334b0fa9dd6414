package app.net.converter;

import java.lang.reflect.Type;

import app.net.util.ResponseConvertKt;
import okhttp3.Response;

public class TypedConverter<T> extends TypeBoundConverter<T> {
  public TypedConverter(Type paramType) {
    super(paramType);
  }
  
  @Override
  public T convert(Response paramResponse) {
    // Converts using the canonical type that the superclass constructor stored.
    return ResponseConvertKt.convert(paramResponse, this.type);
  }
}
