/*
 * Runs background work on a shared fixed pool of five named threads. SafeTask wraps a task so that
 * any Throwable from doWork goes to onError and to the log rather than escaping the worker thread.
 */
package app.auth;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import text.StringUtils;

public class TaskExecutor {

    public static final int corePoolSize = 5;
    public static ExecutorService executor;

    public static final ThreadFactory threadFactory = new ThreadFactory() {

        public final AtomicInteger threadCounter = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			// Numbering starts at 1 for each factory, so the first thread's name ends in "-#1".
			return new Thread(r, StringUtils.newBuilder("mob.secpure.thread-#")
					.append(threadCounter.getAndIncrement())
					.toString());
		}
	};
	
	static {
		// Core and maximum sizes are equal and the queue is unbounded, so at most five tasks run
		// at once and extra tasks wait instead of being rejected. The 5-second keep-alive does not
		// retire core threads.
		executor = new ThreadPoolExecutor(corePoolSize, 
				corePoolSize, 
				5,
				TimeUnit.SECONDS, 
				new LinkedBlockingQueue<Runnable>(),
				threadFactory);
	}
	
	public static abstract class SafeTask implements Runnable {
		
		@Override
		public final void run() {
			try {
				if (!TextUtils.isEmpty(getThreadName())) {
					// The new name stays on the pooled thread after the task ends, until a later
					// task renames it.
					Thread.currentThread().setName(getThreadName());
				}
				doWork();
			} catch (Throwable t) {
				// A failure inside onError is swallowed, so the original Throwable is still
				// logged.
				try {
					onError(t);
				}catch (Throwable ignored){

				}
				Log.e("TaskExecutor", "task failed", t);
			}
		}
		
		public String getThreadName() {
			return "";
		}
		
		public abstract void doWork();

		public void onError(Throwable t){
			
		}

	}
	
}
