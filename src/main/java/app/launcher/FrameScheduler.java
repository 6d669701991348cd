/*
 * Runs registered callbacks once per display frame on the Choreographer and passes each the
 * frame's uptime in milliseconds. The frame handler reads two pieces of shared state: the
 * callbacks list and the deadlines map. A callback with a deadline is held back until that time
 * has passed, and null slots are compacted out after the pass. The handler reposts itself only
 * while the list is non-empty, so the loop stops once no callbacks remain.
 */
package app.launcher;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameScheduler {
    /**
     * When set, the next frame pass removes null slots from callbacks after every callback has
     * run, then clears the flag.
     */
    public boolean needsCompaction = false;
    public ChoreographerDispatcher dispatcher;
    /**
     * Uptime-millisecond times before which a callback is skipped; the first frame past that time
     * removes the entry.
     */
    public final CompactMap<FrameCallback, Long> deadlines = new CompactMap<>();
    public final ArrayList<FrameCallback> callbacks = new ArrayList<>();
    public long lastFrameTime = 0L;
    public final SchedulerHandle handle = new SchedulerHandle();
    public static final ThreadLocal<FrameScheduler> threadInstance = new ThreadLocal<>();

    public abstract static class FrameHolder {
        public final SchedulerHandle handle;

        public FrameHolder(SchedulerHandle handle) {
            super();
            this.handle = handle;
        }
    }

    public interface FrameCallback {
        boolean onFrame(long frameTime);
    }

    public static final class ChoreographerDispatcher extends FrameHolder {
        public final Choreographer.FrameCallback frameCallback;
        public final Choreographer choreographer;

        public ChoreographerDispatcher(SchedulerHandle handle) {
            super(handle);
            choreographer = Choreographer.getInstance();
            frameCallback = new Choreographer.FrameCallback() {
                @Override
                public final void doFrame(long frameTimeNanos) {
                    int i;
                    SchedulerHandle handle = ChoreographerDispatcher.this.handle;
                    // The frame time comes from SystemClock.uptimeMillis, not the nanosecond value
                    // the Choreographer supplies, so every callback in this pass sees one
                    // millisecond timestamp.
                    handle.outer.lastFrameTime = SystemClock.uptimeMillis();
                    FrameScheduler outer = handle.outer;
                    long frameTime = outer.lastFrameTime;
                    long now = SystemClock.uptimeMillis();

                    for (int index = 0; index < outer.callbacks.size(); index++) {
                        FrameCallback callback = outer.callbacks.get(index);
                        boolean valid;
                        if (callback != null) {
                            // A callback with a pending deadline is skipped until the deadline has passed
                            Long deadline = outer.deadlines.getOrDefault(callback, null);
                            if (deadline != null) {
                                // The comparison is strict: with a deadline of 1000, a frame at
                                // now 1000 skips the callback, while a frame at now 1001 removes
                                // the entry and runs it.
                                if (deadline < now) {
                                    outer.deadlines.remove(callback);
                                    valid = true;
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = true;
                            }
                            if (valid) {
                                callback.onFrame(frameTime);
                            }
                        }
                    }

                    // Drop the slots of callbacks that were cleared
                    if (outer.needsCompaction) {
                        i = outer.callbacks.size();
                        // The loop walks backward, so each removal shifts only slots that were
                        // already checked; null slots stay in place during the callback loop, so
                        // indices remain stable while it runs.
                        while (--i >= 0) {
                            if (outer.callbacks.get(i) == null) {
                                outer.callbacks.remove(i);
                            }
                        }
                        outer.needsCompaction = false;
                    }

                    // Reposting only while callbacks remain lets the loop stop once the list
                    // empties. The dispatcher is created lazily when it is first needed.
                    if (handle.outer.callbacks.size() > 0) {
                        if (handle.outer.dispatcher == null) {
                            handle.outer.dispatcher = new ChoreographerDispatcher(handle.outer.handle);
                        }
                        ChoreographerDispatcher dispatcher = handle.outer.dispatcher;
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback);
                    }
                }
            };
        }
    }

    public final class SchedulerHandle {
        public final FrameScheduler outer = FrameScheduler.this;
    }
}
