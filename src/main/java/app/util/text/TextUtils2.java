/*
 * Static helpers that build strings from parts, plus two small arithmetic mappings. None of the
 * methods keep state, so they can be called in any order. Several of them append to a
 * StringBuilder passed in by the caller and return that builder's whole contents. Any text already
 * in the builder is therefore included in the result, and the builder keeps the added text after
 * the call.
 */
package app.util.text;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.Helpers;

import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class TextUtils2 {

    /**
     * Subtracts offset, scales the difference, then adds base. For example, value 5, offset 1,
     * scale 2 and base 10 give 10 + (5 - 1) * 2 = 18.
     */
    public static float mapValue(float value, float offset, float scale, float base) {
        return base + (value - offset) * scale;
    }

    /**
     * Multiplies before the integer division and truncates toward zero; a divisor of zero throws
     * ArithmeticException, and a product past the int range wraps before dividing. For example, 7
     * * 3 / 2 + 1 = 21 / 2 + 1 = 10 + 1 = 11.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Java string concatenation renders a null argument as the text "null" rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The returned string holds everything in the builder, including text it had before this call.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Puts the parser's current position description ahead of the suffix, using the same
     * shared-builder behaviour as appendTwo.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildWithInts(String prefix, int first, String separator, int second, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /**
     * Appends the fragment's toString to whatever the builder already holds, then logs the whole
     * builder at debug level under the given tag.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * The capacity only presizes the builder and never changes the result; a negative capacity
     * throws NegativeArraySizeException.
     */
    public static String buildWithCapacity(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    /**
     * Joins the four parts in order, so ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String buildWithCapacityFive(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    /**
     * Passes the context and value to Helpers.logAnalyticsEvent first; the value plays no part in
     * the result, which is the country of the default Locale.
     */
    public static String getCountryCode(Context context, String value) {
        Helpers.logAnalyticsEvent(context, value);
        return Locale.getDefault().getCountry();
    }

    /**
     * Appends a leading space followed by the view, its adapter, layout manager and context, each
     * through its toString, so an unset adapter or layout manager shows as "null".
     */
    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
