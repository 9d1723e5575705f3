package app.net;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Default retry policy for requests.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    /**
     * The current timeout in milliseconds.
     */
    public int currentTimeout = DEFAULT_TIMEOUT_MS;

    /**
     * The number of retries that have been attempted.
     */
    public int attemptCount;

    /**
     * The initial timeout in milliseconds
     */
    private static final int DEFAULT_TIMEOUT_MS = 2500;

    /** The default backoff multiplier */
    private static final float DEFAULT_BACKOFF_MULT = 1f;


    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return attemptCount;
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error of the last attempt.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Count and timeout are updated before the limit check, so they still change on the
        // attempt that rethrows.
        this.attemptCount++;
        // With a multiplier of 1, each retry doubles the timeout. Example: 2500 ms becomes 5000
        // ms.
        this.currentTimeout = currentTimeout + (int) (currentTimeout * DEFAULT_BACKOFF_MULT);
        // Only a single retry is allowed.
        if (this.attemptCount > 1) {
            // The first call returns normally. The second call throws the given error.
            throw error;
        }
    }
}
