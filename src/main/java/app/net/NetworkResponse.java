package app.net;

import com.android.volley.Header;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data and headers of a network response.
 */
public class NetworkResponse {
    /**
     * Creates a new network response.
     * @param statusCode the HTTP status code
     * @param data Response body
     * @param headers Headers returned with this response, or null for none
     * @param allHeaders A List of the complete set of headers returned with this response (including duplicates),
     *                   or null for none
     * @param notModified Whether the response was not modified
     * @param networkTimeMs Network time of the response
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<Header> allHeaders,
                           boolean notModified, long networkTimeMs) {
        // The byte array is kept by reference, not copied.
        this.data      = data;
        this.headers   = headers;
        // Wraps the caller's list as a read-only view. Later changes to the original list still
        // show through it.
        this.allHeaders= allHeaders == null ? null : Collections.unmodifiableList(allHeaders);
        this.notModified = notModified;
        this.statusCode = statusCode;
        this.networkTimeMs = networkTimeMs;
    }

    private static Map<String, String> headerMapOf(List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        else if (allHeaders.isEmpty()) {
            // Empty input gives an immutable empty map, which is distinct from null meaning no
            // headers.
            return Collections.emptyMap();
        }

        // Keys are case-insensitive. With duplicate names the last one wins, so two "Set-Cookie"
        // headers keep only the second.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Header header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    private static List<Header> headerListOf(Map<String,String> headers) {
        if (headers == null) {
            return null;
        }
        else if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        // Each map entry becomes one header. Duplicates already collapsed in the map cannot be
        // recovered.
        List<Header> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String,String> header : headers.entrySet()) {
            allHeaders.add(new Header(header.getKey(), header.getValue()));
        }
        return allHeaders;
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List<Header> allHeaders) {
        this(statusCode, data, headerMapOf(allHeaders), allHeaders, notModified, networkTimeMs);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        // This form assumes status 200, not modified false, and network time 0.
        this(HttpURLConnection.HTTP_OK, data, headers, headerListOf(headers), false, 0);
    }

    /** Raw data from this response. */
    public final byte[] data;

    /** Response headers. */
    public final Map<String, String> headers;

    /** All response headers, including duplicates. */
    public final List<Header> allHeaders;

    /** Whether the response was not modified. */
    public final boolean notModified;

    /** The HTTP status code. */
    public final int statusCode;

    /** Network time of the response in milliseconds. */
    public final long networkTimeMs;

}
