/*
 * Queue node for a suspended sender that exposes its element and resumes or fails it;
 * onSendCompleted does nothing by default.
 */
package app.channels;

import kotlinx.coroutines.internal.f_2;

public abstract class SendNode extends f_2 {
    public void onSendCompleted() {
    }

    public abstract void markRemoved();

    public abstract Object getPendingElement();

    public abstract void resumeClosed(ClosedElement<?> closedElement);

    public abstract c3.k_2 tryResumeSender();
}
