/*
 * Keeps the settings shared by UDP transports (RTP context, time-to-live, multicast interface,
 * logging label) and passes locking and socket-address bookkeeping to the RTP context when one is
 * set, falling back to permissive defaults when it is not.
 */
package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.rtp.model.RTPContext;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.concurrent.Executor;

public class UDPTransportBase
{
	protected RTPContext rtpContext = null;
	/**
	 * Default time-to-live of 63 until setTimeToLive stores another value; no range check is made.
	 */
	protected int timeToLive = 63;
	protected InetAddress multicastInterfaceAddress = null;
	protected String loggingContextStr = "";

	public void setRTPContext(RTPContext rtpContext)
	{
		this.rtpContext = rtpContext;
	}
	
	public void setTimeToLive(int timeToLive)
	{
		this.timeToLive = timeToLive;
	}
	
	/**
	 * Needs setRTPContext to have been called first, since the context is dereferenced without a
	 * null check.
	 */
	protected Executor getExecutor()
	{
		return rtpContext.getVHost().getTransportThreadPool().getExecutor();
	}

	/**
	 * Returns null when no context is set.
	 */
	protected Object getSocketLock()
	{
		Object lock = null;
		if (rtpContext != null)
			lock = rtpContext.getLock();
		return lock;
	}

	protected boolean acquireSocketAddress(SocketAddress socketAddress)
	{
		// With no context, every address counts as acquired.
		boolean acquired = true;
		if (rtpContext != null)
			acquired = rtpContext.acquireSocketAddress(socketAddress);
		return acquired;	
	}

	protected boolean releaseSocketAddress(SocketAddress socketAddress)
	{
		// With no context, release likewise reports success.
		boolean released = true;
		if (rtpContext != null)
			released = rtpContext.releaseSocketAddress(socketAddress);
		return released;
	}

	public void setMulticastInterfaceAddress(InetAddress address)
	{
		multicastInterfaceAddress = address;
		
	}

	public String getLoggingContextStr()
	{
		return loggingContextStr;
	}
	
	public void setLoggingContextStr(String loggingContextStr)
	{
		this.loggingContextStr = loggingContextStr;
	}

}
