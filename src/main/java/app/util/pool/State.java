/*
 * Pooled objects carry a State; DefaultState keeps a volatile inPool flag so other threads see
 * updates to it.
 */
package app.util.pool;

/**
 * The pooled state of an object.
 */
public abstract class State {

    /**
     * Records whether the object is in the pool.
     */
    public static class DefaultState extends State {
        public volatile boolean inPool;
    }
}
