/*
 * Holds one Volley RequestQueue whose transport is OkHttpStack with a single AuthInterceptor, so
 * every queued request carries the token given at construction. ApiHelper creates the static
 * instance on first use and queues its requests through addToRequestQueue.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class NetworkManager {
    public static NetworkManager instance = null;

    public RequestQueue requestDispatcher;


    public NetworkManager(Context context, String token) {
        BaseHttpStack stack = new OkHttpStack(Arrays.asList(new AuthInterceptor(context, token)));

        // Volley.newRequestQueue also starts the queue's dispatch threads, so requests run as soon
        // as they are added.
        RequestQueue requestDispatcherObject = Volley.newRequestQueue(context, stack);
        this.requestDispatcher = requestDispatcherObject;

        // Allocations whose results are not kept
        new LinkedHashMap<>(0, 0.75F, true);
        new HashMap<>();
        new HashMap<>();
        new Handler(Looper.getMainLooper());
    }
    public <T> void addToRequestQueue(Request<T> req) {
        RequestQueue requestQueue = this.requestDispatcher;

        requestQueue.add(req);
    }

    }
