package app.net;

/**
 * Puts a request onto the queue.
 */
public class QueueTask implements Runnable {

    public final Request request;

    public final RequestQueue queue;

    public QueueTask(RequestQueue queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            queue.networkQueue.put(request);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the thread's owner can still see it. In that case the
            // request is not queued.
            Thread.currentThread().interrupt();
        }
    }

}
