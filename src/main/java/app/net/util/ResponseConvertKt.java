/*
 * Decodes a response body into a given type. ExceptionHelper's check yields the body,
 * ResponseHelper supplies the lenient flag and the body converter, and the converter receives all
 * three.
 */
package app.net.util;

import java.lang.reflect.Type;

import app.net.ResponseHelper;
import app.net.call.BodyConverter;
import app.net.exception.ExceptionHelper;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseConvertKt {
  public static final <R> R convert(Response response, Type type) {
    ResponseBody responseBody = ExceptionHelper.throwIfFatal(response);
    boolean lenient = ResponseHelper.isLenient(response);
    ResponseUtils.inspect(response, null);
    BodyConverter bodyConverter = ResponseHelper.getBodyConverter(response);
    return bodyConverter.convert(responseBody, type, lenient);
  }
}
