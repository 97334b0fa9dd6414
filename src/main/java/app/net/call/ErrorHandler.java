/*
 * Maps a failing response to the exception its caller will throw.
 */
package app.net.call;

import okhttp3.Response;

/**
 * Makes the exception that a response which is to fail ends in.
 */
public interface ErrorHandler {
    RuntimeException handle(Response response);
}
