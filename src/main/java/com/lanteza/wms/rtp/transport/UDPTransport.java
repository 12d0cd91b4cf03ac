/*
 * Opens multicast-capable UDP sockets, registers each bound address so it cannot be bound twice,
 * and for inbound sockets starts a receive loop that passes packets to a handler. bind fills the
 * given datagram config with the socket and destination. unbind closes the socket, which ends its
 * loop, and then releases the address.
 */
package com.lanteza.wms.rtp.transport;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class UDPTransport extends UDPTransportBase implements IUDPTransport
{
	/**
	 * Open sockets keyed by their actual bound address, which unbind and unbindAll use to find and
	 * close them.
	 */
	protected ConcurrentHashMap<InetSocketAddress, MulticastSocket> sockets = new ConcurrentHashMap<>();

	public InetSocketAddress bind(RTPUDPDatagramConfig rtpUDPDatagram, IUDPMessageHandler udpPacketHandler, String localAddress, int localPort, String remoteAddress, int remotePort, int direction)
	{
		MulticastSocket socket = null;
		try
		{
			InetSocketAddress address = new InetSocketAddress(localAddress, localPort);
			socket = new MulticastSocket(address);
			socket.setTimeToLive(timeToLive);
			if (multicastInterfaceAddress != null)
				socket.setInterface(multicastInterfaceAddress);
			if (address.getAddress().isMulticastAddress())
				socket.joinGroup(address.getAddress());
			// The bound address is read back because a requested port of 0 only becomes a real
			// ephemeral port here.
			InetSocketAddress boundAddress = (InetSocketAddress)socket.getLocalSocketAddress();
			if (!acquireSocketAddress(boundAddress))
				throw new IOException(boundAddress + " is held");
			rtpUDPDatagram.socket = socket;
			rtpUDPDatagram.destination = new InetSocketAddress(remoteAddress, remotePort);
			sockets.put(boundAddress, socket);
			MulticastSocket boundSocket = socket;
			if ((direction & DIRECTION_IN) != 0)
				getExecutor().execute(() ->
				{
					try
					{
						while (true)
						{
							// A fresh buffer for each packet, so a handler that keeps the packet
							// does not see it overwritten by the next receive; 65536 bytes fits
							// any UDP datagram.
							DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
							boundSocket.receive(packet);
							if (!boundSocket.isClosed())
								udpPacketHandler.handleMessage(packet);
						}
					}
					catch (IOException e)
					{
						// closed by unbind
					}
				});
			return boundAddress;
		}
		catch (IOException e)
		{
			Logger.getLogger(getClass().getName()).warning(loggingContextStr + " bind failed: " + e);
			if (socket != null)
				socket.close();
			return null;
		}
	}

	public void unbindAll()
	{
		sockets.keySet().forEach(this::unbind);
	}

	public void unbind(InetSocketAddress socketAddress)
	{
		MulticastSocket socket = sockets.remove(socketAddress);
		if (socket != null)
		{
			socket.close();
			releaseSocketAddress(socketAddress);
		}
	}
}
