package app.channels;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    /**
     * The ChannelResult may hold a Closed value instead of an element.
     */
    Object receiveCatching(s7.d_2<? super ChannelResult<? extends E>> continuation);
}
