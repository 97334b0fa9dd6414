/*
 * Gates responses on their HTTP status: a non-2xx response becomes an exception that keeps its
 * status code, and any other response has its body handed on for conversion.
 */
package app.net.exception;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ExceptionHelper {

    /**
     * Thrown for a response whose status is not 2xx; it carries that status.
     */
    public static class HttpStatusException extends RuntimeException {
        public final int code;

        public HttpStatusException(Response response) {
            // The message joins status, reason phrase and URL; a 404 response gives a message
            // starting HTTP 404.
            super("HTTP " + response.code() + " " + response.message() + " for " + response.request().url());
            this.code = response.code();
        }
    }

    /**
     * The body of a successful response; any other response throws HttpStatusException.
     */
    public static ResponseBody throwIfFatal(Response response) {
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response);
        }
        return response.body();
    }
}
