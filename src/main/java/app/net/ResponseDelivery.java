/*
 * Delivers a response to its request, passing a Runnable along too.
 */
package app.net;

/**
 * Hands parsed responses to their requests.
 */
public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response, Runnable runnable);
}
