/*
 * Channel type joining SendChannel's send and close operations with interface w.
 */
package app.channels;

import f8.w;

public interface Channel<E> extends w, SendChannel<E> {
}
