/*
 * Checked exception that carries only a message, for ErrorListener.onErrorResponse.
 */
package app.net;

/**
 * An error that ExecutorDelivery hands to a request's error listener.
 */
public class VolleyError extends Exception {

    public VolleyError(String message) {
        super(message);
    }
}
