/*
 * Base for queued offer nodes: getOfferResult always returns r3.a_2.r, and onUndeliveredElement
 * returns no handler unless overridden.
 */
package app.channels;

import kotlinx.coroutines.internal.f_2;

public abstract class OfferElement<E> extends f_2 implements ChannelOffer<E> {
    @Override
    public final Object getOfferResult() {
        return r3.a_2.r;
    }

    public abstract void resumeClosed(ClosedElement<?> closedElement);

    public kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onUndeliveredElement(E e) {
        return null;
    }
}
