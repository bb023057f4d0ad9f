/*
 * Send side: suspend to send an element, or close the channel with an optional cause.
 */
package app.channels;

public interface SendChannel<E> {
    boolean close(Throwable th);

    Object send(E e, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
