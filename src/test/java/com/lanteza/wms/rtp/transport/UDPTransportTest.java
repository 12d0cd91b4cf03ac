/*
 * Checks, for a unicast and a multicast address, that datagrams reach an inbound socket and that a
 * held address is refused until unbindAll releases it.
 */
package com.lanteza.wms.rtp.transport;

import static org.junit.Assert.*;

import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.vhost.VHost;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;

public class UDPTransportTest
{
	@Test(timeout = 9000)
	public void bindsPassesAndReleasesPairs() throws Exception
	{
		UDPTransport transport = new UDPTransport();
		transport.setRTPContext(new RTPContext(new VHost()));
		transport.setMulticastInterfaceAddress(InetAddress.getLoopbackAddress());
		RTPUDPDatagramConfig config = new RTPUDPDatagramConfig();
		LinkedBlockingQueue<DatagramPacket> received = new LinkedBlockingQueue<>();
		for (String to : new String[] {"127.0.0.1", "239.255.1.1"})
		{
			// Port 0 lets the system choose, and the returned address gives the real port to send
			// to.
			int port = transport.bind(config, received::add, to, 0, to, 0, IUDPTransport.DIRECTION_IN).getPort();
			transport.bind(config, null, "127.0.0.1", 0, to, port, IUDPTransport.DIRECTION_OUT);
			config.send(new byte[2], 0, 2);
			config.send(new byte[1], 0, 1);
			received.take();
			assertEquals(1, received.take().getLength());
			// Direction 0 starts no receive loop; the port is still held, so bind returns null.
			assertNull(transport.bind(config, null, to, port, to, 0, 0));
			transport.unbindAll();
			assertNotNull(transport.bind(config, null, to, port, to, 0, 0));
		}
	}
}
