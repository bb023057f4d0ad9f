package app.channels;

public interface SendChannel<E> {
    /**
     * The cause may be null. ChannelCoroutine passes null on normal completion.
     */
    boolean close(Throwable th);

    Object send(E e, s7.d_2<? super q7.f_2> continuation);
}
