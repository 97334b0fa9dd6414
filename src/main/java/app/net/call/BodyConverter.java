/*
 * Parses a response body stream into any Java type through Gson's type adapter, with leniency
 * chosen per call.
 */
package app.net.call;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads a response body as JSON of the given type with Gson; strictly unless lenient is set.
 */
public class BodyConverter {
    /**
     * One Gson per converter instance, reused across calls.
     */
    private final Gson gson = new Gson();

    /**
     * Try-with-resources closes the reader and with it the body's stream; read and close failures
     * both surface as JsonSyntaxException, so callers catch one unchecked type.
     */
    public <R> R convert(ResponseBody body, Type type, boolean lenient) {
        try (JsonReader reader = new JsonReader(body.charStream())) {
            reader.setLenient(lenient);
            @SuppressWarnings("unchecked")
            R value = (R) gson.getAdapter(TypeToken.get(type)).read(reader);
            return value;
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
