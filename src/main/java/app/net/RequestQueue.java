package app.net;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The queue QueueTask puts requests on for the network threads.
 */
public class RequestQueue {

    public final BlockingQueue<Request<?>> networkQueue = new LinkedBlockingQueue<>();
}
