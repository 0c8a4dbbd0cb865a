/*
 * Wraps an Android Handler so that posted Runnables can be cancelled by their original reference
 * while the queue holds only a wrapper. Each post creates a CallbackNode that holds the Runnable
 * strongly and links it after the sentinel head in callbacks; the queued RunnableWrapper refers to
 * the Runnable and the node only weakly, so the node list is what keeps a pending Runnable
 * reachable. When the wrapper runs, it unlinks its node first and then runs the Runnable. Messages
 * bypass the list and go to CallbackHandler, which forwards them to a weakly held
 * Handler.Callback. One shared lock orders every list change.
 */
package ads.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {
    /**
     * Strong reference that keeps the callback reachable for as long as this object lives, since
     * CallbackHandler holds it only weakly.
     */
    private final Handler.Callback callback;
    @VisibleForTesting
    public final CallbackNode callbacks;
    private final CallbackHandler handler;
    /**
     * All nodes share this lock. It must be reentrant because findAndRemove holds it while calling
     * remove, which locks it again.
     */
    private Lock lock;

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper, so this needs a
     * thread that has one.
     */
    public SafeHandler() {
        lock = new ReentrantLock();
        callbacks = new CallbackNode(lock, null);
        callback = null;
        handler = new CallbackHandler();
    }

    /**
     * Also binds to the calling thread's Looper; only the callback is added.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        lock = new ReentrantLock();
        callbacks = new CallbackNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        lock = new ReentrantLock();
        callbacks = new CallbackNode(lock, null);
        callback = null;
        handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        lock = new ReentrantLock();
        callbacks = new CallbackNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * The node is linked before the wrapper is queued, so a removeCallbacks call made right after
     * posting can always find it.
     */
    private RunnableWrapper wrapRunnable(@NonNull Runnable runnable) {

        // Explicit check, because @NonNull is not enforced at runtime.
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        CallbackNode node = new CallbackNode(lock, runnable);
        callbacks.add(node);
        return node.wrapper;
    }

    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long l) {
        return handler.postAtTime(wrapRunnable(runnable), l);
    }

    /**
     * The token is passed on to the Handler, so removeCallbacksAndMessages(object) can match this
     * post.
     */
    public final boolean postAtTime(Runnable runnable, Object object, long l) {
        return handler.postAtTime(wrapRunnable(runnable), object, l);
    }

    public final boolean postAtFrontOfQueue(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final boolean postDelayed(Runnable runnable, long l) {
        return handler.postDelayed(wrapRunnable(runnable), l);
    }

    /**
     * Only the first node matching the Runnable is removed, and since nodes are inserted at the
     * head, that is the newest. For example, if r is posted twice, one call cancels the second
     * post and the first still runs.
     */
    public final void removeCallbacks(Runnable runnable) {
        final SafeHandler.RunnableWrapper wrapper = callbacks.findAndRemove(runnable);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }

    }

    public final void removeCallbacks(Runnable runnable, Object object) {
        final SafeHandler.RunnableWrapper wrapper = callbacks.findAndRemove(runnable);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper, object);
        }
    }

    /**
     * Clears matching queue entries directly; the node list is not touched. A null token clears
     * everything queued on this Handler.
     */
    public final void removeCallbacksAndMessages(Object object) {
        handler.removeCallbacksAndMessages(object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * Message methods skip the node list; the messages reach CallbackHandler.handleMessage.
     */
    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long when) {
        return handler.sendEmptyMessageAtTime(what, when);
    }

    public final boolean sendEmptyMessageDelayed(int what, long when) {
        return handler.sendEmptyMessageDelayed(what, when);
    }

    public final boolean sendMessageAtFrontOfQueue(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    public final boolean sendMessage(Message message) {
        return handler.sendMessage(message);
    }

    public boolean sendMessageAtTime(Message message, long l) {
        return handler.sendMessageAtTime(message, l);
    }

    public final boolean sendMessageDelayed(Message message, long l) {
        return handler.sendMessageDelayed(message, l);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    /**
     * Doubly linked list node; the same class serves as the sentinel head and as the entry for
     * each post.
     */
    public static class CallbackNode {
        @Nullable
        public CallbackNode prev;
        @Nullable
        public CallbackNode next;
        @NonNull
        public final Runnable runnable;

        @NonNull
        public final RunnableWrapper wrapper;
        @NonNull
        public Lock lock;

        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.wrapper = new RunnableWrapper(new WeakReference<Runnable>(runnable), new WeakReference<CallbackNode>(this));
        }

        /**
         * Inserts the given node right after this one. For example, with head→A, add(B) gives
         * head→B→A, with A.prev now B and B.prev now head.
         */
        public void add(@NonNull CallbackNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        public RunnableWrapper findAndRemove(Runnable runnable) {
            lock.lock();
            try {
                // Matches by reference (==), not equals, so two equal but separate Runnables are
                // distinct.
                for (CallbackNode node = next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        return node.remove();
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Unlinks this node and clears both links, so calling it again changes nothing; it always
         * returns the wrapper, even if the node was already detached.
         */
        public RunnableWrapper remove() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }
    }

    public static class RunnableWrapper implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<CallbackNode> nodeRef;

        public RunnableWrapper(WeakReference<Runnable> runnable, WeakReference<CallbackNode> node) {
            this.runnableRef = runnable;
            this.nodeRef = node;
        }

        @Override
        public void run() {
            //callback执行前一定要先remove
            Runnable runnable = runnableRef.get();
            CallbackNode node = nodeRef.get();

            // Unlinking before the run means that a Runnable which posts itself again or calls
            // removeCallbacks only sees entries still pending.
            if (node != null) {
                node.remove();
            }
            // Both references can be cleared once the node has left the list and nothing else
            // holds the Runnable; the wrapper then does nothing.
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * A Handler that never handles messages itself and only forwards them to an optional, weakly
     * held callback.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Handler.Callback> callback) {
            this.callbackRef = callback;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            this.callbackRef = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Built without a callback, so every message is ignored.
            if (callbackRef == null) {
                return;
            }
            final Handler.Callback callback = callbackRef.get();
            // The callback has been garbage collected, so the message is silently dropped.
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }


    }


}
