package com.lanteza.wms.rtp.transport;

import java.net.DatagramPacket;

public interface IUDPMessageHandler
{
	// handed each datagram that arrives on the bound pair
	public void handleMessage(DatagramPacket packet);
}
