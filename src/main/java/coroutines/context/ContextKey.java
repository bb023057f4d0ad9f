/*
 * Key for a subtype of elements that records the root of its key chain and a cast function.
 * tryCast runs that function on an element and returns its result as E.
 */
package coroutines.context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public abstract class ContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.CoroutineKey<E> {

    public final CoroutineContext.CoroutineKey<?> topKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E)this.safeCast.invoke(element);
    }

    public ContextKey(CoroutineContext.CoroutineKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        CoroutineContext.CoroutineKey base = baseKey;
        // Nested keys collapse to one root: if baseKey is itself a ContextKey, its topKey is taken
        // instead. So for C built on B, and B built on the plain key A, both B and C hold A.
        if (baseKey instanceof ContextKey)
            base = ((ContextKey)baseKey).topKey;
        this.topKey = base;
    }
}
