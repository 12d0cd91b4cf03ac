/*
 * Tracks which socket addresses are currently claimed for a virtual host, so a second claim on the
 * same address is refused until it is released.
 */
package com.lanteza.wms.rtp.model;

import com.lanteza.wms.vhost.VHost;

import java.net.SocketAddress;
import java.util.HashSet;

public class RTPContext
{
	protected VHost vhost;
	protected HashSet<SocketAddress> socketAddresses = new HashSet<>();

	public RTPContext(VHost vhost)
	{
		this.vhost = vhost;
	}

	public VHost getVHost()
	{
		return vhost;
	}

	/**
	 * Returns this object, the same monitor the synchronized methods hold.
	 */
	public Object getLock()
	{
		return this;
	}

	public synchronized boolean acquireSocketAddress(SocketAddress socketAddress)
	{
		return socketAddresses.add(socketAddress);
	}

	public synchronized boolean releaseSocketAddress(SocketAddress socketAddress)
	{
		return socketAddresses.remove(socketAddress);
	}
}
