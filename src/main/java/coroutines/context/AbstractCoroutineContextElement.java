/*
 * Base class for context elements that each carry one fixed key. Every CoroutineContext operation
 * is handed to the shared helpers in CoroutineContext.Element.ElementOps and CoroutineContexts. A
 * subclass therefore only supplies its key through the constructor and then behaves as a context
 * holding just itself.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

    private final CoroutineContext.CoroutineKey<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation is invoked once, with initial and this element, because an element is a
        // context that holds only itself.
        return CoroutineContext.Element.ElementOps.foldElement(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.CoroutineKey<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return CoroutineContext.Element.ElementOps.getElement(this, key);
    }

    @Override
    public CoroutineContext.CoroutineKey<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.CoroutineContexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.CoroutineKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Yields EmptyCoroutineContext when the key equals this element's key, and otherwise
        // returns this element unchanged.
        return CoroutineContext.Element.ElementOps.minusElementKey(this, key);
    }
}
