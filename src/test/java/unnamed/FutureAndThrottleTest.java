/*
 * Covers AbstractFuture and ThrottledRunner. A thread blocked in get registers a waiter; set wakes
 * it, tells the listeners in the order they were added and then swaps both lists for their EMPTY
 * sentinels. A second set returns false, and a listener added after completion is told the value
 * at once. ThrottledRunner runs enqueued work after scheduleRun, and a request made during a run
 * adds one more pass.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureAndThrottleTest {
    @Test
    public void futureWakesWaitersAndTellsListeners() throws Exception {
        AbstractFuture future = new AbstractFuture();
        List<Object> told = new ArrayList<>();
        future.addListener(told::add);
        future.addListener(value -> told.add("second " + value));
        Future<Object> got = Executors.newSingleThreadExecutor().submit(future::get);
        // Waits until the submitted get has parked, so that set is tested against a real waiter
        // rather than racing it.
        while (future.waiters == null) {
            Thread.sleep(5);
        }
        assertTrue(future.set("done"));
        assertEquals("done", got.get(2, TimeUnit.SECONDS));
        assertEquals(List.of("done", "second done"), told);
        assertSame(Listener.EMPTY, future.listeners);
        assertSame(Waiter.EMPTY, future.waiters);
        assertFalse(future.set("again"));
        future.addListener(told::add);
        // The late listener is called at once with the stored value.
        assertEquals("done", told.get(2));
    }

    @Test
    public void throttledRunnerSpacesRunsAndAddsOnePass() throws Exception {
        List<Object> runs = new ArrayList<>();
        CountDownLatch twoRuns = new CountDownLatch(2);
        // The one-element array lets the lambda reach the runner it is part of building.
        ThrottledRunner[] runner = new ThrottledRunner[1];
        runner[0] = new ThrottledRunner(Runnable::run, (work, flags) -> {
            runs.add(work.data);
            if (runs.size() == 1) {
                // Asked during a run: one more pass follows it.
                runner[0].enqueue(new PendingWork("second"), 0);
                runner[0].scheduleRun();
            }
            twoRuns.countDown();
        });
        assertTrue(runner[0].enqueue(new PendingWork("first"), 0));
        long start = System.nanoTime();
        runner[0].scheduleRun();
        assertTrue(twoRuns.await(2, TimeUnit.SECONDS));
        // Both passes together must take at least 100 ms from the first scheduleRun.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));
        assertEquals(List.of("first", "second"), runs);
    }
}
