/*
 * Queue node for a waiting sender, pairing one element with the continuation of its suspended
 * send. tryResumeSender calls m(Unit) on that continuation and returns r.k when the call gives
 * non-null, otherwise null. resumeClosed fails the continuation with the close cause, or with a
 * new f4.b_2 when there is none.
 */
package app.channels;

import o7.r;

public class SendValue<E> extends SendNode {

    public final E element;

    public final f8.g_2<kotlin.Unit> continuation;

    public SendValue(Object obj, f8.h_2 cont) {
        this.element = (E) obj;
        this.continuation = cont;
    }

    @Override
    public final void markRemoved() {
        this.continuation.d();
    }

    @Override
    public final E getPendingElement() {
        return this.element;
    }

    @Override
    public final c3.k_2 tryResumeSender() {
        f8.g_2<kotlin.Unit> cont = this.continuation;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (cont.m(unit) != null) {
            return r.k;
        }
        return null;
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + t2.a_2.r(this) + '(' + this.element + ')';
    }

    @Override
    public final void resumeClosed(ClosedElement<?> closedElement) {
        f8.g_2<kotlin.Unit> cont = this.continuation;
        Throwable th = closedElement.closeCause;
        if (th == null) {
            th = new f4.b_2();
        }
        cont.i(kotlin.ResultKt.createFailure(th));
    }
}
