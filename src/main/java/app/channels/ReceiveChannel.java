/*
 * Receive side: cancel with a cause, or suspend in receiveCatching until a ChannelResult arrives.
 */
package app.channels;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    Object receiveCatching(kotlin.coroutines.Continuation<? super ChannelResult<? extends E>> continuation);
}
