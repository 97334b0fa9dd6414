/*
 * Turns a response into a supplier whose get() yields the adapted value later.
 */
package app.net.call;

import java.util.function.Supplier;

import okhttp3.Response;

/**
 * Adapts a response into a deferred result, read with get().
 */
public interface CallAdapter<T> {
    Supplier<T> adapt(Response response);
}
