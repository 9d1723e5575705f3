/*
 * Volley transport that runs each request synchronously with OkHttp on the calling Volley network
 * thread. executeRequest builds a new OkHttpClient per call using the request's timeout. It copies
 * the request's headers and then Volley's extra headers, maps Volley's method code to an HTTP
 * verb, adding a body where needed, and attaches the shared interceptors. The OkHttp reply is
 * turned back into Volley's HttpResponse with status, headers, declared length and an open body
 * stream.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OkHttpStack extends BaseHttpStack {
    public final List<Interceptor> interceptors;

    public OkHttpStack(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    /**
     * Never returns null: a missing body becomes zero bytes, because OkHttp refuses POST, PUT and
     * PATCH without a request body.
     */
    public static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        MediaType contentType = MediaType.parse(request.getBodyContentType());

        if (body == null) {
            return RequestBody.create(contentType, new byte[0]);
        } else {
            return RequestBody.create(contentType, body);
        }
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // Each call gets its own client, so timeouts and interceptors apply per request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Configure timeout.
        long timeoutMs = request.getTimeoutMs();
        builder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        okHttpRequestBuilder.url(request.getUrl());

        // Add headers.
        Map<String, String> headers = request.getHeaders();
        for (String name : headers.keySet()) {
            String value = headers.get(name);
            okHttpRequestBuilder.addHeader(name, value);
        }

        // Volley's additional headers are appended after the request's own headers; a name present
        // in both is sent twice.
        for (String name : additionalHeaders.keySet()) {
            String value = additionalHeaders.get(name);
            okHttpRequestBuilder.addHeader(name, value);
        }

        // Configure the http method and the body.
        int method = request.getMethod();
        switch (method) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // This is the deprecated way that needs to be handled for backwards compatibility.
                // If the request's post body is null, then the assumption is that the request is
                // GET.  Otherwise, it is assumed that the request is a POST.
                byte[] postBody = request.getBody();
                // With no body, no method is set and the builder keeps its default of GET.
                if (postBody != null) {
                    // Prepare output. There is no need to set Content-Length explicitly as OkHttp
                    // with set it for us.
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse(request.getBodyContentType()), postBody);
                    okHttpRequestBuilder.method("POST", requestBody);
                }
                break;
            case Request.Method.GET:
                // A null body is required here because OkHttp rejects a body on GET and HEAD.
                okHttpRequestBuilder.method("GET", null);
                break;
            case Request.Method.POST: {
                RequestBody requestBody = buildRequestBody(request);
                okHttpRequestBuilder.method("POST", requestBody);
                break;
            }
            case Request.Method.PUT: {
                RequestBody requestBody = buildRequestBody(request);
                okHttpRequestBuilder.method("PUT", requestBody);
                break;
            }
            case Request.Method.DELETE: {
                // DELETE always carries a body, empty when the request has none.
                RequestBody requestBody = buildRequestBody(request);
                okHttpRequestBuilder.method("DELETE", requestBody);
                break;
            }
            case Request.Method.HEAD:
                okHttpRequestBuilder.method("HEAD", null);
                break;
            case Request.Method.OPTIONS:
                okHttpRequestBuilder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                okHttpRequestBuilder.method("TRACE", null);
                break;
            case Request.Method.PATCH: {
                RequestBody requestBody = buildRequestBody(request);
                okHttpRequestBuilder.method("PATCH", requestBody);
                break;
            }
            default:
                // This is not an IOException, so an unknown method code escapes executeRequest
                // without passing through Volley's network-error handling.
                throw new IllegalStateException("Unknown method type.");
        }

        // These are application interceptors, so AuthInterceptor sees the request after all
        // headers above are set.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        OkHttpClient client = builder.build();
        okhttp3.Request okHttpRequest = okHttpRequestBuilder.build();
        Call call = client.newCall(okHttpRequest);
        // execute blocks until headers arrive; a connection failure or timeout raises IOException,
        // which Volley hands to the request's retry policy.
        Response response = call.execute();

        int statusCode = response.code();

        InputStream content = null;
        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            // The stream is left open so that Volley can read the body after this method returns.
            content = responseBody.source().inputStream();
        }

        // contentLength is -1 when the server gives no length, for example with chunked encoding,
        // and the cast keeps that -1.
        int length = responseBody == null ? 0 : (int) responseBody.contentLength();

        Headers responseHeaders = response.headers();

        List<Header> headerList = new ArrayList<>();

        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            String name = responseHeaders.name(i);
            String value = responseHeaders.value(i);
            // Only headers with a name are copied into Volley's list.
            if (name != null) {
                headerList.add(new Header(name, value));
            }
        }

        return new HttpResponse(statusCode, headerList, length, content);
    }
}
