/*
 * A coroutine job that fronts a delegate channel: send, receiveCatching and close go straight to
 * the delegate, and the end of the job closes it. Normal completion through Z closes the delegate
 * with no cause, while a failure through Y closes it with that failure as the cause.
 */
package app.channels;

import f8.n0_2;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine<E> extends f8.a_2 implements Channel<E>, ChannelJob {

    public final ChannelJob<Object> delegate;

    public ChannelCoroutine(kotlin.coroutines.CoroutineContext coroutineContext, AbstractChannel abstractChannel) {
        super(coroutineContext, true);
        this.delegate = abstractChannel;
    }

    @Override
    public final boolean a() {
        return super.a();
    }

    @Override
    public final void x(CancellationException cancellationException) {
        // The delegate is cancelled first, then w runs on the job with the same cause.
        this.delegate.cancel(cancellationException);
        w(cancellationException);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final void Y(Throwable th, boolean handled) {
        // The cause reaches t2.a_2.u only when the delegate was already closed and the failure was
        // not handled.
        if (!this.delegate.close(th) && !handled) {
            t2.a_2.u(g, th);
        }
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A null cause is replaced by a new n0_2 built from z() and this job.
        if (cancellationException == null) {
            cancellationException = new n0_2(z(), null, this);
        }
        x(cancellationException);
    }

    @Override
    public final void Z(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        this.delegate.close(null);
    }

    @Override
    public final Object receiveCatching(kotlin.coroutines.Continuation continuation) {
        return this.delegate.receiveCatching(continuation);
    }

    @Override
    public final Object send(E e, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return this.delegate.send(e, continuation);
    }
}
