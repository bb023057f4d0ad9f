/*
 * An unbuffered channel whose full-buffer checks and offer path depend on kind. The buffer always
 * counts as empty; with kind 0 it never counts as full, and with any other kind it always does.
 * For kind 0, a base offer that returns r3.a_2.s becomes an OfferNode linked into the queue
 * instead of a failure.
 */
package app.channels;

public final class RendezvousChannel<E> extends AbstractChannel<E> {

    // Mode switch: 0 enqueues a send node when an offer fails
    public final int kind;

    @Override
    public final boolean isBufferAlwaysFull() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isBufferFull() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final Object offerInternal(Object obj) {
        Object sendResult;
        switch (this.kind) {
            case 0:
                while (true) {
                    // Each pass of the outer loop first tries the base offer, and r3.a_2.r means
                    // that offer succeeded.
                    Object result = super.offerInternal(obj);
                    c3.k_2 offerSuccess = r3.a_2.r;
                    if (result == offerSuccess) {
                        return offerSuccess;
                    }
                    if (result == r3.a_2.s) {
                        kotlinx.coroutines.internal.e queue = this.queue;
                        OfferOps.OfferNode node = new OfferOps.OfferNode(obj);
                        while (true) {
                            // Repeats until l links the node after the tail, retrying whenever l
                            // returns false, or until the tail turns out to be a ChannelOffer.
                            kotlinx.coroutines.internal.f_2 prev = queue.q();
                            if (!(prev instanceof ChannelOffer)) {
                                if (prev.l(node, queue)) {
                                    sendResult = null;
                                    break;
                                }
                            } else {
                                sendResult = (ChannelOffer) prev;
                                break;
                            }
                        }
                        // A ClosedElement tail is returned. Any other ChannelOffer tail sends the
                        // outer loop back to offer again.
                        if (sendResult != null) {
                            if (sendResult instanceof ClosedElement) {
                                return sendResult;
                            }
                        } else {
                            return offerSuccess;
                        }
                    } else if (!(result instanceof ClosedElement)) {
                        // Only r, s and ClosedElement results are expected from the base offer.
                        throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
                    } else {
                        return result;
                    }
                }
            default:
                // Other kinds use the base offer unchanged.
                return super.offerInternal(obj);
        }
    }

    public RendezvousChannel(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> onUndeliveredElement, int kind) {
        super(onUndeliveredElement);
        this.kind = kind;
    }
}
