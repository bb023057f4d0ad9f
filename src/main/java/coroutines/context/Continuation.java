package coroutines.context;

/** Interface representing a continuation after a suspension point
 * that returns value of the type {@code T}. */
public interface Continuation<T> {

    /**
     * Context of the coroutine that corresponds to this continuation.
     */
    CoroutineContext getContext();

    /**
     * Resumes the execution of the corresponding coroutine with the given result.
     */
    void resumeWith(Object result);
}
