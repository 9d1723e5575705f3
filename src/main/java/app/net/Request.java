/*
 * Keeps a request's delivery state: a lock object, delivered and canceled flags, an error
 * listener, and a list of string markers that both addMarker and finish append to. isCanceled
 * reads canceled under the lock, and subclasses receive a parsed result through deliverResponse.
 */
package app.net;

/**
 * A request as ExecutorDelivery hands it on: its lock, delivery state, markers and
 * listeners. The app's requests themselves are Volley's.
 */
public abstract class Request<T> {

    public final Object lock = new Object();
    public boolean responseDelivered;
    public boolean canceled;
    public Response.ErrorListener errorListener;
    public final java.util.List<String> markers = new java.util.ArrayList<>();

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public abstract void deliverResponse(T response);

    public void finish(String tag) {
        addMarker(tag);
    }
}
