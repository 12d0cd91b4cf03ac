package com.lanteza.wms.rtp.transport;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;

/**
 * A bound pair's datagrams: bind sets its socket and destination.
 */
public class RTPUDPDatagramConfig
{
	protected DatagramSocket socket = null;
	protected SocketAddress destination = null;

	public void send(byte[] buffer, int offset, int length) throws IOException
	{
		socket.send(new DatagramPacket(buffer, offset, length, destination));
	}
}
