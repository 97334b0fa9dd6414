/*
 * Turns a response into a thrown error. convert first runs ExceptionHelper's check, then runs the
 * adapter built by setErrorHandler, whose supplier throws the handler's exception, so
 * setErrorHandler must be called first.
 */
package app.net.converter;

import app.net.call.CallAdapter;
import app.net.call.ErrorHandler;
import app.net.exception.ExceptionHelper;
import okhttp3.Response;

public final class ErrorConverter<T> implements Converter<T> {
  private CallAdapter<T> callAdapter;
  
  private ErrorHandler errorHandler;
  
  @Override
  public T convert(Response response) {
    ExceptionHelper.throwIfFatal(response);
    this.callAdapter.adapt(response).get();
    throw null;
  }
  
  public final void setErrorHandler(ErrorHandler errorHandler) {
    this.errorHandler = errorHandler;
    this.callAdapter = response -> () -> { throw errorHandler.handle(response); };
  }
}
