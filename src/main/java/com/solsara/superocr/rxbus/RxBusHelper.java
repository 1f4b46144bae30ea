/*
 * The receiver type for RxBus events.
 */
package com.solsara.superocr.rxbus;

public class RxBusHelper {

    public interface RxBusSubscriber<T> {
        void onReceive(T data);
    }
}
