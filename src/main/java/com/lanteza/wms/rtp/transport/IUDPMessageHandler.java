/*
 * Callback that is given datagrams read by an inbound transport socket.
 */
package com.lanteza.wms.rtp.transport;

import java.net.DatagramPacket;

public interface IUDPMessageHandler
{
	public void handleMessage(DatagramPacket packet);
}
