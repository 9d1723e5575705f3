/*
 * Holds static helpers that share no state: analytics logging, Log wrappers that prefix every tag,
 * a loop that follows redirects, a string interleaver and a view width setter.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URL;

public final class Helpers {

    /**
     * Logs an analytics event given the event name.
     */
    public static void logAnalyticsEvent(Context context, String eventName) {
        // Each event goes to logcat under a fixed tag and to Firebase Analytics with an empty
        // Bundle, so no event parameters are recorded.
        Log.d("AnalyticsHelper", eventName);
        FirebaseAnalytics fbAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        fbAnalytics.logEvent(eventName, bundle);
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * obj is one Object, so even an array is formatted as a single argument; logDebugArgs spreads
     * several.
     */
    public static void logDebug(String tag, String msg, Object obj) {
        Log.d(tagFor(tag), String.format(msg, obj));
    }

    public static void logDebugArgs(String tag, String msg, Object... obj) {
        Log.d(tagFor(tag), String.format(msg, obj));
    }

    public static void logError(String tag, String msg, Throwable err) {
        Log.e(tagFor(tag), msg, err);
    }

    /**
     * Every wrapper routes its tag through here, so "Backend" logs as "TransportRuntime.Backend".
     */
    public static String tagFor(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tagFor(tag), msg);
    }

    // Repeats the call against each redirect target, at most maxRedirects times.
    public static <TInput, TResult, TException extends Throwable>
    TResult executeFollowingRedirects(
            int maxRedirects,
            TInput input,
            d.e.a.a.i.b_2<TInput, TResult, TException> transportFn,
            d.e.a.a.j.s.a<TInput, TResult> userCallback) {

        // Below 1 the call runs once, and its result is never inspected for a redirect.
        if (maxRedirects < 1) {
            return transportFn.a(input);
        }

        TResult result;

        do {
            result = transportFn.a(input);

            d.e.a.a.i.d_2.b_2 response = (d.e.a.a.i.d_2.b_2) result;
            d.e.a.a.i.d_2.a request = (d.e.a.a.i.d_2.a) input;
            // A non-null b on the result starts another round. The new input is built from that
            // URL plus the previous input's b and c. The casts throw ClassCastException for any
            // other input or result types.
            URL redirectUrl = response.b;
            if (redirectUrl != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirectUrl);
                input = (TInput) new d.e.a.a.i.d_2.a(response.b, request.b, request.c);
            } else {
                input = null;
            }

            // With maxRedirects 3 and every response redirecting, the call runs three times, and
            // the third result is returned even though it still names a redirect.
            maxRedirects -= 1;
        } while (input != null && maxRedirects >= 1);

        return result;
    }

    // Interleaves the characters of both strings; the first may be one character longer.
    public static String interleave(String encoded, String original) {
        // Lengths must be equal or encoded one longer: "abc" with "xy" gives "axbycz", while "ab"
        // with "xyz" throws.
        if (encoded.length() - original.length() < 0 || encoded.length() - original.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(encoded.length() + original.length());
        for (int i = 0; i < encoded.length(); i++) {
            sb.append(encoded.charAt(i));
            if (original.length() > i) {
                sb.append(original.charAt(i));
            }
        }
        return sb.toString();
    }

    public static void setFixedWidth(View view, int value) {
        // The cast limits this to views inside a RecyclerView. Height is kept from the last
        // measure pass, which is 0 if the view was never measured.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = value;
        view.measure(
                View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        view.requestLayout();
    }

}
