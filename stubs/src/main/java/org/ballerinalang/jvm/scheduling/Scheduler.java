/*
 * Stand-in for the host runtime (not the host itself): only the members this module calls.
 */
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Queues functions and runs them, on the thread that calls start(), to completion: each gets a
 * new strand in params[0], and its result or panic is recorded on its future.
 */
public class Scheduler {

    private final Queue<Object[]> queue = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public synchronized FutureValue scheduleFunction(Object[] params, FPValue<?, ?> fp, Strand parent,
                                                     BType returnType) {
        Strand strand = new Strand(this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        queue.add(new Object[]{params, fp, future});
        return future;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        Object[] item;
        while ((item = poll()) != null) {
            FutureValue future = (FutureValue) item[2];
            try {
                future.result = ((FPValue<Object[], Object>) item[1]).call((Object[]) item[0]);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        }
    }

    private synchronized Object[] poll() {
        return queue.poll();
    }
}
