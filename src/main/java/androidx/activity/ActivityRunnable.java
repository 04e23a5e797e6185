/*
 * Packs three separate jobs into one Runnable, chosen by the variant given at construction:
 * reporting a draw, running one garbage-collection pass, or handing a finished Lottie task's
 * result to its listeners. The collection branch enqueues a fresh instance with the same scheduler
 * and variant 1 after each pass, so once started it keeps rescheduling itself through the async
 * queue.
 */
package androidx.activity;

import java.util.ArrayList;

import local.CollectGarbageTask;
import local.GarbageCollector;
import local.LocalStore;

import logging.Logger;

import lottie.LottieListener;
import lottie.LottieResult;
import lottie.LottieTask;

import util.AsyncQueue;

public final class ActivityRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public ActivityRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        // Variant 0 casts the target to DrawReporter and 1 to GarbageCollector.Scheduler; any
        // other value takes the Lottie path.
        switch (variant) {
            case 0:
                DrawReporter.report((DrawReporter) this.target);
                break;
            case 1:
                {
                    GarbageCollector.Scheduler scheduler = (GarbageCollector.Scheduler) this.target;
                    LocalStore localStore = scheduler.localStore;
                    GarbageCollector collector = scheduler.this$0;
                    // The collection work goes through the local store's persistence layer as a
                    // transaction labeled "Collect garbage".
                    GarbageCollector.Results results = (GarbageCollector.Results) localStore.persistence.runTransaction("Collect garbage", new CollectGarbageTask(localStore, collector));
                    // hasRun is set only after the transaction returns; if runTransaction throws,
                    // the flag stays unset and no next run is enqueued.
                    scheduler.hasRun = true;
                    long delay = GarbageCollector.GC_DELAY;
                    // Schedule the next collection run.
                    scheduler.asyncQueue.enqueueAfterDelay(AsyncQueue.TimerId.GARBAGE_COLLECTION, delay, new ActivityRunnable(scheduler, 1));
                    break;
                }
            default:
                {
                    LottieTask task = (LottieTask) this.target;
                    LottieResult result = task.result;
                    // A task with no result yet does nothing; neither listener list is touched.
                    if (result != null) {
                        Object value = result.value;
                        int i = 0;
                        // A non-null value counts as success; otherwise the result's exception
                        // goes to the failure listeners.
                        if (value != null) {
                            synchronized (task) {
                                // The listeners are copied under the task's lock and the copy is
                                // iterated, so a listener that adds or removes listeners during
                                // onResult cannot disturb this loop.
                                ArrayList list = new ArrayList<>(task.successListeners);
                                int size = list.size();
                                while (i < size) {
                                    Object listener = list.get(i);
                                    i++;
                                    ((LottieListener) listener).onResult(value);
                                }
                            }
                        } else {
                            Throwable exception = result.exception;
                            synchronized (task) {
                                ArrayList list = new ArrayList<>(task.failureListeners);
                                // With no failure listeners the exception is logged as a warning
                                // rather than dropped without a trace.
                                if (list.isEmpty()) {
                                    Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                                } else {
                                    int size = list.size();
                                    while (i < size) {
                                        Object listener = list.get(i);
                                        i++;
                                        ((LottieListener) listener).onResult(exception);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
