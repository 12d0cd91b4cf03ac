/*
 * Holds a virtual host's thread pool for transport work, created along with the host.
 */
package com.lanteza.wms.vhost;

public class VHost
{
	protected ThreadPool transportThreadPool = new ThreadPool();

	public ThreadPool getTransportThreadPool()
	{
		return transportThreadPool;
	}
}
