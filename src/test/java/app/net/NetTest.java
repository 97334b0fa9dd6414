/*
 * Unit tests of the networking layer under Robolectric: the app's shared client settings, typed
 * JSON conversion, status gating, lenient parsing and the error converter. Each test builds an
 * in-memory OkHttp response with the helper, so no network is touched, and steers conversion only
 * through tags on its request builder.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.List;

import app.net.call.BodyConverter;
import app.net.converter.ErrorConverter;
import app.net.converter.TypedConverter;
import app.net.exception.ExceptionHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;
import valsarex.qiqi.com.children.entity.GameDataModel;

@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /**
     * Gson type for a list of games, reused by every typed conversion below.
     */
    private static final Type GAMES = new TypeToken<List<GameDataModel>>() {}.getType();

    /**
     * Wraps a JSON string as a response with the given status; the caller's builder supplies the
     * tags, and the URL is fixed here.
     */
    private static Response response(int code, String body, Request.Builder request) {
        return new Response.Builder().request(request.url("https://example.com/games").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("status")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }

    @Test
    public void theAppStartsWithTheCookieStoreAndTenSecondTimeouts() {
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertTrue(client.cookieJar() instanceof CookieStore);
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());
    }

    @Test
    public void aTypedListIsConvertedAndABadStatusThrowsBeforeAnyConverter() {
        List<GameDataModel> games = new TypedConverter<List<GameDataModel>>(GAMES)
                .convert(response(200, "[{\"id\":1,\"title\":\"快乐拼图\"},{\"id\":2,\"title\":\"动物拼图\"}]", new Request.Builder()));
        assertEquals(2, games.size());
        assertEquals("动物拼图", games.get(1).getTitle());

        // A converter that fails if it is ever called; tagging it on the 404 request proves the
        // status check throws before any body conversion.
        BodyConverter mustNotRun = new BodyConverter() {
            @Override
            public <R> R convert(ResponseBody body, Type type, boolean lenient) {
                throw new AssertionError("converter ran");
            }
        };
        try {
            // Expected to end in HttpStatusException carrying 404; reaching fail() means the bad
            // status was not rejected.
            new TypedConverter<List<GameDataModel>>(GAMES).convert(response(404, "[]", new Request.Builder().tag(BodyConverter.class, mustNotRun)));
            fail();
        } catch (ExceptionHelper.HttpStatusException e) {
            assertEquals(404, e.code);
        }
    }

    @Test
    public void aMalformedBodyIsReadOnlyWhenLenient() {
        // Unquoted keys and single quotes are accepted only by a lenient JsonReader.
        String malformed = "[{id:3, title:'赛车总动员'}]";
        List<GameDataModel> games = new TypedConverter<List<GameDataModel>>(GAMES)
                .convert(response(200, malformed, new Request.Builder().tag(Boolean.class, true)));
        assertEquals("赛车总动员", games.get(0).getTitle());
        try {
            // The same body without the tag is read strictly and must fail with
            // JsonSyntaxException.
            new TypedConverter<List<GameDataModel>>(GAMES).convert(response(200, malformed, new Request.Builder()));
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }

    @Test
    public void errorConverterEndsInItsHandlersException() {
        IllegalStateException handled = new IllegalStateException("handled");
        ErrorConverter<Object> converter = new ErrorConverter<>();
        // The handler returns its exception rather than throwing it; the converter must throw that
        // same instance even for a 200 response, as assertSame checks identity.
        converter.setErrorHandler(response -> handled);
        try {
            converter.convert(response(200, "{}", new Request.Builder()));
            fail();
        } catch (IllegalStateException e) {
            assertSame(handled, e);
        }
    }
}
