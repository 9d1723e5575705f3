package app.net;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Delivers responses and errors.
 */
public class ExecutorDelivery implements ResponseDelivery {
    /** Used for posting responses, typically to the main thread. */
    public final Executor executor;

    /**
     * Creates a new response delivery interface.
     * @param handler {@link Handler} to post responses on
     */
    public ExecutorDelivery(final Handler handler) {
        // Make an Executor that just wraps the handler.
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                // Every command runs on the handler's thread, in the order it was posted.
                handler.post(command);
            }
        };
    }

    @Override
    public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
        // The flag is written under request.lock, the same lock used when the error listener is
        // read.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");

        // Delivery is asynchronous. This method returns before any listener or callback runs.
        executor.execute(new DeliveryRunnable(request, response, runnable));
    }

    /**
     * A Runnable used for delivering network responses to a listener on the
     * main thread.
     */
    @SuppressWarnings("rawtypes")
    public static class DeliveryRunnable implements Runnable {
        public final Request request;
        public final Response response;
        public final Runnable callback;

        public DeliveryRunnable(Request request, Response response, Runnable callback) {
            this.request = request;
            this.response = response;
            this.callback = callback;
        }


        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            // A request canceled after its response was posted is finished without delivery.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            // Deliver a normal response or error, depending.
            VolleyError error = response.error;
            if (error == null) {
                request.deliverResponse(response.result);
            } else {
                Response.ErrorListener errorListener;
                synchronized (request.lock) {
                    // The listener is read under the lock but invoked outside it, so the callback
                    // never runs while holding request.lock.
                    errorListener = request.errorListener;
                }
                // With no listener set, the error is dropped.
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }

            // If this is an intermediate response, add a marker, otherwise we're done
            // and the request can be finished.
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                // Only a non-intermediate response finishes the request. Intermediate ones leave
                // it open for later deliveries.
                request.finish("done");
            }

            // If we have been provided a post-delivery runnable, run it.
            if (callback != null) {
                // Runs only after the request has been finished or marked intermediate.
                callback.run();
            }
        }
    }
}
