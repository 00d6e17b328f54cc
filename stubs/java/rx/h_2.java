// Stand-in for the obfuscated RxJava name rx.h_2: rx.Observable, the return type of every service method.
package rx;

public class h_2<T> extends Observable<T> {

    protected h_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Wraps an Observable, subscribing to it when this one is subscribed to. */
    static <T> h_2<T> from(Observable<T> observable) {
        return new h_2<T>(subscriber -> observable.unsafeSubscribe(subscriber));
    }
}
