/*
 * Built once with take and callbacks, then driven by start, pause, resume and stop. Each run is an
 * intervalRange subscription whose values reach onEmit on the main thread; next remembers the
 * value due after the last one emitted, which is where resume picks up. disposable is non-null
 * only while a run is live: pause and stop dispose it, and completion clears it.
 */
package com.britevan.util.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * A one-second timer that emits the seconds elapsed, 0 at start up to take, on the main thread,
 * then completes. pause keeps the count and resume goes on from it; stop ends it for good.
 */
public class Rx2Timer {
    /**
     * Last value to emit; a run from 0 gives take + 1 values over take seconds, e.g. take 3 emits
     * 0, 1, 2, 3.
     */
    private final int take;
    private final Consumer<Long> onEmit;
    private final Action onComplete;
    private Disposable disposable;
    /**
     * One past the last emitted value: take + 1 after a full run, 0 after stop.
     */
    private long next;

    private Rx2Timer(Builder builder) {
        take = builder.take;
        onEmit = builder.onEmit;
        onComplete = builder.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void start() {
        // Stopping first drops any live run, so two runs never tick at once.
        stop();
        run(0, 0);
    }

    public void pause() {
        dispose();
    }

    public void resume() {
        // Does nothing while running or after a full run. After a pause at value 4 with take 10 it
        // emits 5 one second later and goes on to 10; after stop, next is 0, so it starts over
        // after a one-second delay.
        if (disposable == null && next <= take) {
            run(next, 1);
        }
    }

    public void stop() {
        dispose();
        next = 0;
    }

    private void run(long from, long initialDelay) {
        // A count of take + 1 - from makes the last value always take, whatever from is.
        disposable = Observable.intervalRange(from, take + 1 - from, initialDelay, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        // Set before onEmit runs, so a pause called from inside onEmit still
                        // resumes after this value.
                        next = value + 1;
                        if (onEmit != null) {
                            onEmit.accept(value);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cleared so resume and dispose see the run as over.
                        disposable = null;
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                });
    }

    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static class Builder {
        /**
         * Defaults to 0, which emits 0 once and completes.
         */
        private int take;
        private Consumer<Long> onEmit;
        private Action onComplete;

        /**
         * seconds to run
         */
        public Builder take(int seconds) {
            take = seconds;
            return this;
        }

        public Builder onEmit(Consumer<Long> onEmit) {
            this.onEmit = onEmit;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(this);
        }
    }
}
