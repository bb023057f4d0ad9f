/*
 * A sender node that also carries a handler for elements that never reach a receiver. When the
 * base s() succeeds, onSendCompleted passes that handler, the element and the continuation's b()
 * to t2.a_2.j; when s() fails, nothing more happens.
 */
package app.channels;

public final class SendValueUndelivered<E> extends SendValue<E> {

    public final kotlin.jvm.functions.Function1<E, kotlin.Unit> undeliveredHandler;

    public SendValueUndelivered(Object obj, f8.h_2 cont, kotlin.jvm.functions.Function1 undeliveredHandler) {
        super(obj, cont);
        this.undeliveredHandler = undeliveredHandler;
    }

    @Override
    public final boolean s() {
        if (!super.s()) {
            return false;
        }
        onSendCompleted();
        return true;
    }

    @Override
    public final void onSendCompleted() {
        t2.a_2.j(this.undeliveredHandler, this.element, this.continuation.b());
    }
}
