package d.e.a.a.i;

/**
 * Stand-in for the transport library's internal call contract: one request, one result.
 */
public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input);
}
