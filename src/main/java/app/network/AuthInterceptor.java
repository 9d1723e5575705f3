/*
 * Adds an Authorization header carrying a fixed token to each OkHttp request that passes through
 * it. The token is sent exactly as given, with no scheme prefix added.
 */
package app.network;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {

    public String token;


    public AuthInterceptor(@NotNull Context context, @NotNull String token) {
        super();

        this.token = token;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
            String accessToken = this.token;
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // addHeader appends rather than replaces, so a request that already has an
            // Authorization header is sent with two of them.
            requestBuilder.addHeader("Authorization", accessToken);
            Response response = chain.proceed(requestBuilder.build());
        return response;
    }


}
