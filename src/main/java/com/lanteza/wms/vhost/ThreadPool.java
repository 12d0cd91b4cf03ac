/*
 * Supplies a cached executor whose daemon threads, such as long-running receive loops, do not keep
 * the JVM from exiting.
 */
package com.lanteza.wms.vhost;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPool
{
	protected Executor executor = Executors.newCachedThreadPool(runnable ->
	{
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		return thread;
	});

	public Executor getExecutor()
	{
		return executor;
	}
}
