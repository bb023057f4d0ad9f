/*
 * Element type that wraps continuations. The singleton ContinuationInterceptorKey.instance is the
 * key CoroutineContexts uses to find an interceptor and reorder it within combined contexts.
 */
package coroutines.context;

public interface ContinuationInterceptor extends CoroutineContext.Element{

    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public final static class ContinuationInterceptorKey implements CoroutineContext.CoroutineKey<ContinuationInterceptor> {

        public final static ContinuationInterceptorKey instance = new ContinuationInterceptorKey();

    }

    int key = beginKey();

    static int beginKey() {
        return 0;
    }

}
