/*
 * Declares delivering a value and registering listeners that run on a given executor.
 */
package app.messaging;

import com.google.firebase.messaging.f_2;

import java.util.concurrent.Executor;

public interface MessageDispatcher {

  void deliver(f_2 ConnectionStateListener);

  void addListener(Executor executor, MessageListener listener);
}
