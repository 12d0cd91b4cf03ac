/*
 * Pairs an outbound socket with a remote destination; UDPTransport.bind sets both fields, and they
 * must be set before send is called.
 */
package com.lanteza.wms.rtp.transport;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;

public class RTPUDPDatagramConfig
{
	protected DatagramSocket socket;
	protected SocketAddress destination;

	public void send(byte[] buffer, int offset, int length) throws IOException
	{
		socket.send(new DatagramPacket(buffer, offset, length, destination));
	}
}
