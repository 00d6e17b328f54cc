// Stand-in for the obfuscated RxJava name rx.g.a_2: rx.schedulers.Schedulers, handing on to the real RxJava.
package rx.g;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public final class a_2 {

    private a_2() {
    }

    /** io() */
    public static IoScheduler e() {
        return new IoScheduler(Schedulers.io());
    }

    public static final class IoScheduler {
        private final Scheduler scheduler;

        IoScheduler(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        /** createWorker() */
        public Worker a() {
            return new Worker(scheduler.createWorker());
        }
    }

    public static final class Worker {
        private final Scheduler.Worker worker;

        Worker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        /** schedule(action) */
        public Subscription a(Action0 action) {
            return worker.schedule(action);
        }

        /** unsubscribe(): gives the worker's thread back to the scheduler's pool */
        public void unsubscribe() {
            worker.unsubscribe();
        }
    }
}
