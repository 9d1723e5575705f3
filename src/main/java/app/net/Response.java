/*
 * Pairs a result with a VolleyError, both fixed at construction, plus a mutable intermediate flag;
 * ErrorListener receives the error side.
 */
package app.net;

/**
 * A parsed result or an error, as ExecutorDelivery delivers it.
 */
public class Response<T> {

    /**
     * Told of an error.
     */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final T result;
    public final VolleyError error;
    /** Whether a later response follows this one. */
    public boolean intermediate;

    public Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }
}
