/*
 * Builds Volley requests that decode JSON replies through GsonRequest and puts them on one
 * process-wide NetworkManager queue. get and postJson each add a User-agent header taken from a
 * string resource and apply the shared retry policy. The first call made when no NetworkManager
 * exists creates it with that call's context and token. Later calls reuse that instance, so the
 * token they pass has no effect on what is sent.
 */
package app.network;

import android.content.Context;

import com.brimenia.priceguidechina.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiHelper {
    /**
     * Shared by every request from this helper, so it keeps no count: retry rethrows the error and
     * each request gets one attempt of 8000 ms. OkHttpStack applies that value to the connect, read
     * and write timeouts.
     */
    public static RetryPolicy defaultRetryPolicy = new RetryPolicy(){
        public int getCurrentTimeout() {
            return 8000;
        }

        public int getCurrentRetryCount() {
            return 1;
        }

        public void retry(VolleyError volleyError) throws VolleyError {
            throw volleyError;
        }
    };

    public static <T> void get(final Context context, final String token, final String userAgent, String url, Class<T> clazz, Response.Listener<T> successListener, Response.ErrorListener errorListener) {
        // The headers argument is null because GsonRequest does not keep it; the header actually
        // sent comes from the getHeaders override below.
        GsonRequest<T> request = new GsonRequest<T>(Request.Method.GET, url, clazz, null, successListener, errorListener){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // The header value is read from the app's string resources on every send, not from
                // the userAgent argument.
                headers.put("User-agent", context.getString(R.string.pcgs_api_user_agent));
                return headers;
            }
        };
        request.setRetryPolicy(defaultRetryPolicy);

        // The token is bound into an AuthInterceptor only here, so it stays fixed for the life of
        // the shared instance.
        if (NetworkManager.instance == null) {
            NetworkManager.instance = new NetworkManager(context, token);
        }
        NetworkManager.instance.addToRequestQueue(request);
    }
    public static <T> void postJson(final Context context, final String token, final String userAgent, String url, Class<T> clazz, final String json, Response.Listener<T> successListener, Response.ErrorListener errorListener) {
        GsonRequest<T> request = new GsonRequest<T>(Request.Method.POST, url, clazz, null, successListener, errorListener){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-agent", context.getString(R.string.pcgs_api_user_agent));
                return headers;
            }
            @Override
            public byte[] getBody() {
                try {
                    // A null json gives a null body, which OkHttpStack.buildRequestBody turns into
                    // an empty body sent with the JSON content type.
                    return json == null ? null : json.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    // UTF-8 is a charset every Java platform must support, so this path is not
                    // expected to run; if it did, it would send the same empty body as a null
                    // json.
                    return null;
                }
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        request.setRetryPolicy(defaultRetryPolicy);

        if (NetworkManager.instance == null) {
            NetworkManager.instance = new NetworkManager(context, token);
        }
        NetworkManager.instance.addToRequestQueue(request);
    }
}
