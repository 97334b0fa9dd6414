/*
 * Contract for building a typed value from a complete HTTP response.
 */
package app.net.converter;

import okhttp3.Response;

/**
 * Turns a whole response into a value.
 */
public interface Converter<T> {
    T convert(Response response);
}
