/*
 * Contract for a queued offer: try to resume it, complete the resume, and report its result.
 */
package app.channels;

public interface ChannelOffer<E> {
    void completeResume();

    Object getOfferResult();

    c3.k_2 tryResume(Object obj);
}
