package app.net.util;

import java.lang.reflect.Type;

import app.net.ResponseHelper;
import app.net.call.BodyConverter;
import app.net.exception.ExceptionHelper;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseConvertKt {
  /**
   * The body comes from the fatal check, so if that check throws, no body converter is looked up
   * or run.
   */
  public static final <R> R convert(Response paramResponse, Type paramType) {
    ResponseBody responseBody = ExceptionHelper.throwIfFatal(paramResponse);
    boolean bool = ResponseHelper.isLenient(paramResponse);
    ResponseUtils.inspect(paramResponse, null);
    BodyConverter bodyConverter = ResponseHelper.getBodyConverter(paramResponse);
    // The leniency flag is read before inspection and passed through unchanged.
    return bodyConverter.convert(responseBody, paramType, bool);
  }
}
