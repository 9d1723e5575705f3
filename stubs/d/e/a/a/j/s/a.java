package d.e.a.a.j.s;

/**
 * Stand-in for the transport library's internal retry contract; the app calls none of its
 * members.
 */
public interface a<TInput, TResult> {
}
