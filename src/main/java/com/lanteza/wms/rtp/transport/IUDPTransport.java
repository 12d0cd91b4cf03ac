package com.lanteza.wms.rtp.transport;

import com.lanteza.wms.rtp.model.RTPContext;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Binds UDP local/remote address pairs, each with its own message handler and datagram config, and
 * tracks them so they can be unbound singly or all at once.
 */
public interface IUDPTransport
{
	/**
	 * Values passed as the direction argument of bind.
	 */
	public static final int DIRECTION_IN = 1;
	public static final int DIRECTION_OUT = 2;
	
	// bind the given local address and port, keeping track of the bound addresses and ports for unbinding, and set the given destination address and port for the datagrams
	public InetSocketAddress bind(RTPUDPDatagramConfig rtpUDPDatagram, IUDPMessageHandler udpPacketHandler, String localAddress, int localPort, String remoteAddress, int remotePort, int direction);

	// unbind all of the bound address and port pairs
	public void unbindAll();

	// unbind the pair that was bound using the given address and port combination
	public void unbind(InetSocketAddress socketAddress);
	
	public void setRTPContext(RTPContext rtpContext);
	public void setTimeToLive(int timeToLive);
	public void setMulticastInterfaceAddress(InetAddress address);
	
	String getLoggingContextStr();
	void setLoggingContextStr(String loggingContextStr);
}
