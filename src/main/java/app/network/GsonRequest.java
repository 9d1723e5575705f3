/*
 * Volley request that decodes the response body with Gson into an instance of a given class and
 * passes it to a success listener. parseNetworkResponse runs on Volley's network thread and turns
 * charset and JSON syntax failures into a ParseError, which Volley hands to the error listener.
 * Only a successful parse reaches deliverResponse, which passes the object to the listener.
 */
package app.network;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest<T> extends Request<T> {
    public final Gson gson = new Gson();
    public final Class<T> responseClass;
    public final Response.Listener<T> listener;

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type response header, and is UTF-8, JSON's own,
            // when the header names none.
            String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

            // The whole body must match the target class. Malformed JSON raises
            // JsonSyntaxException, which becomes the ParseError below.
            T payload = gson.fromJson(responseString, responseClass);

            // The cache entry is derived from the response's caching headers, so Volley can store
            // and revalidate the parsed response.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(payload, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            ParseError error = new ParseError(e);

            return Response.error(error);
        } catch (JsonSyntaxException ex) {
            ParseError error = new ParseError(ex);

            return Response.error(error);
        }
    }

    /**
     * The headers parameter is ignored; callers that need request headers override getHeaders, as
     * ApiHelper does.
     */
    public GsonRequest(int method, String url, Class<T> responseClass, Map<String, String> headers, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.responseClass = responseClass;
        this.listener = listener;
    }

    @Override
    public void deliverResponse(T response) {
        this.listener.onResponse(response);
    }
}
