package com.quavovel.product.riya_holiday;

 /**
  * Generic callback; T is the result type the task delivers.
  */
 public interface asyncPunchCheckInterface<T> {
      /**
       * Call this when your async task has completed.
       */
      void onTaskComplete(T result);
  }
