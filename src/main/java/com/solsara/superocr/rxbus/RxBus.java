/*
 * A small event bus over an Rx subject. register ties a receiver to a subscriber object (for
 * example a fragment) and an event name; post(eventName, data) hands data to every receiver of that
 * name on the main thread; unregister(subscriber, eventName) drops what that subscriber
 * registered for the name.
 */
package com.solsara.superocr.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RxBus {

    private static final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();

    private static final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Object subscriber;
        final String eventName;
        final Disposable disposable;

        Registration(Object subscriber, String eventName, Disposable disposable) {
            this.subscriber = subscriber;
            this.eventName = eventName;
            this.disposable = disposable;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void register(Object subscriber, String eventName, RxBusHelper.RxBusSubscriber<T> receiver) {
        Disposable disposable = bus
                .filter(event -> eventName.equals(event[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> receiver.onReceive((T) event[1]));
        synchronized (registrations) {
            registrations.add(new Registration(subscriber, eventName, disposable));
        }
    }

    public static void post(String eventName, Object data) {
        bus.onNext(new Object[]{eventName, data});
    }

    public static void unregister(Object subscriber, String eventName) {
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.subscriber == subscriber && eventName.equals(r.eventName)) {
                    r.disposable.dispose();
                    it.remove();
                }
            }
        }
    }
}
