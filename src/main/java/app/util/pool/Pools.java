/*
 * Pools objects through androidx Pools. createPool wraps a SynchronizedPool in a FactoryPool,
 * which builds instances from a Factory when the pool is empty and flips each Poolable's inPool
 * flag on acquire and release. The Resetter runs as each instance goes back in.
 */
package app.util.pool;

import android.util.Log;

/**
 * Utility class with helper methods for {@link androidx.core.util.Pools.Pool}s.
 */
public final class Pools {

  /**
   * An object whose pooled state is tracked while it is acquired and released.
   */
  public interface Poolable {
    State getPoolState();
  }

  /**
   * An object that can reset original state of an object.
   *
   * @param <T> type of object that can be reset.
   */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * A factory for creating objects of type {@code T}.
   *
   * @param <T> type of object that can be created.
   */
  public interface Factory<T> {
    /**
     * Factory method to create new instances of type {@code T}.
     *
     * @return a new instance of type {@code T}.
     */
    T create();
  }

  /** Returns a new {@link androidx.core.util.Pools.Pool} with specified capacity and the given {@link Factory}. */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int capacity,
      Factory<T> factory) {
    // SynchronizedPool rejects a capacity of 0 or less with IllegalArgumentException. The
    // unchecked cast of noOpResetter holds because its reset never reads its argument.
    return new FactoryPool<>(
        new androidx.core.util.Pools.SynchronizedPool<T>(capacity),
        factory, (Resetter<T>) (Resetter) noOpResetter);
  }

  public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
    public final Factory<T> factory;
    public final androidx.core.util.Pools.Pool<T> pool;
    public final Resetter<T> resetter;

    public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an instance from the pool, creating a new one when the pool is empty.
    @Override
    public T acquire() {
      T item = pool.acquire();
      if (item == null) {
        item = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + item.getClass());
        }
      }
      // getPoolState must return a State.DefaultState, since the result is cast before inPool is
      // cleared.
      if (item instanceof Poolable) {
        ((State.DefaultState)((Poolable)item).getPoolState()).inPool = false;
      }
      return item;
    }

    // Resets the instance and hands it back to the pool.
    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((State.DefaultState)((Poolable)instance).getPoolState()).inPool = true;
      }
      resetter.reset(instance);
      // The pool returns false when it already holds capacity instances, and the instance is then
      // not kept.
      return pool.release(instance);
    }
  }

  private static final String TAG = "FactoryPools";

  /**
   * One instance serves every pool createPool builds, which works because it keeps no state.
   */
  public static final Resetter<Object> noOpResetter =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };
}
