/*
 * Wraps one receive outcome, either a received element or a Closed marker that holds the close
 * cause. Equality and hashing depend only on the wrapped value, so two results holding equal
 * elements are equal, and a null value hashes to 0.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {

    public final Object value;

    /**
     * Stored as value once the channel is closed. The cause may be null; two markers with null
     * causes are equal and hash to 0.
     */
    public static final class Closed {

        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        public final boolean equals(Object obj) {
            if ((obj instanceof Closed) && Intrinsics.areEqual(this.cause, ((Closed) obj).cause)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    public final String toString() {
        Object obj = this.value;
        // Closed values print as Closed(cause), and anything else prints as, for example,
        // Value(5).
        return obj instanceof Closed ? obj.toString() : "Value(" + obj + ')';
    }
}
