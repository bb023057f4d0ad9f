/*
 * Singleton context with no elements. Lookups return null and removing a key returns the same
 * object. Folding returns the initial value without calling the operation, and adding a context
 * returns that context.
 */
package coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public final static EmptyCoroutineContext instance = new EmptyCoroutineContext();

    /**
     * Deserialization hands back the shared instance. This keeps the identity comparisons in
     * CoroutineContexts.plus and AccumulateContexts valid for contexts read back from a stream.
     */
    private Object readResolve() {
        return instance;
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.CoroutineKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }


    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
