/*
 * Reads per-request settings back from a response's request tags, so code holding only the
 * response can choose how to parse its body.
 */
package app.net;

import app.net.call.BodyConverter;
import okhttp3.Response;

/**
 * What the request carries for reading its response: a BodyConverter tag, and a Boolean tag that
 * asks for lenient reading.
 */
public final class ResponseHelper {

    public static BodyConverter getBodyConverter(Response response) {
        BodyConverter converter = response.request().tag(BodyConverter.class);
        return converter != null ? converter : new BodyConverter();
    }

    public static boolean isLenient(Response response) {
        // A missing tag is null, which never equals TRUE, so untagged requests are read strictly.
        return Boolean.TRUE.equals(response.request().tag(Boolean.class));
    }
}
