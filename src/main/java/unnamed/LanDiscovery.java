/*
 * Listens for LAN game announcements on a multicast socket and keeps a list of the servers heard.
 * A daemon finder thread joins a multicast group on port 4445 and receives datagrams with a 5
 * second timeout. It hands each payload's text and sender address to a shared LanServerList, whose
 * methods synchronize on the list. Each ping is keyed by the sender's host address plus a port
 * decoded by Codec, and a ping either refreshes a known LanServer's ping time or appends a new one
 * and sets changed. Callers poll isChanged, read getServers, then call resetChanged.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LanDiscovery {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final AtomicInteger THREAD_COUNTER = new AtomicInteger(0);
	private static final String EMPTY = "";

	public static class ThreadLanServerFind extends Thread {
		private final LanServerList serverList;
		private final InetAddress group;
		private final MulticastSocket socket;
		private static final String EMPTY_KEY = "";

		public ThreadLanServerFind(LanServerList serverList) throws IOException {
			// The shared counter gives each finder thread a distinct numeric suffix in its name.
			super(ThreadTexts.decode("") + LanDiscovery.getThreadCounter().incrementAndGet());
			try {
				this.serverList = serverList;
				// As a daemon, the thread does not keep the JVM alive on exit.
				this.setDaemon(true);
				this.socket = new MulticastSocket(4445);
				this.group = InetAddress.getByName(MulticastTexts.decode(""));
				// Without this timeout, receive could block forever and the loop would never see
				// an interrupt.
				this.socket.setSoTimeout(5000);
				this.socket.joinGroup(this.group);
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(ThreadTexts.decode(""));
				}
			} catch (Throwable error) {
				// sneakyThrow rethrows the same Throwable as an unchecked throw; the cast to T is
				// erased, so no wrapping happens, and the return type only lets callers write
				// throw.
				throw sneakyThrow(error);
			}
		}

		@Override
		public void run() {
			// One buffer is reused, but a fresh DatagramPacket each pass restores the full
			// 1024-byte length; longer datagrams are truncated.
			byte[] aMessageBuffer = new byte[1024];
			while (!this.isInterrupted()) {
				DatagramPacket aRecv = new DatagramPacket(aMessageBuffer, aMessageBuffer.length);
				try {
					this.socket.receive(aRecv);
				} catch (SocketTimeoutException e) {
					// A timeout is not an error; it only returns control so the interrupt check
					// runs again.
					continue;
				} catch (IOException e) {
					LanDiscovery.getLogger().error(ThreadTexts.decode(""), e);
					// Any other I/O failure ends listening and falls through to the cleanup below.
					break;
				}

				// Only the received bytes are decoded, using the platform default charset.
				String address = new String(aRecv.getData(), aRecv.getOffset(), aRecv.getLength());
				LanDiscovery.getLogger().debug(aRecv.getAddress() + MulticastTexts.decode("") + address);
				this.serverList.registerPing(address, aRecv.getAddress());
			}

			try {
				this.socket.leaveGroup(this.group);
			} catch (IOException e) {
				// the socket is closed below either way
			}
			this.socket.close();
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static class LanServerList {
		private List servers = Lists.newArrayList();
		public boolean changed;
		private static final String EMPTY_TEXT = "";

		public LanServerList() {
			try {
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(ServerListTexts.decode(""));
				}
			} catch (Throwable error) {
				throw sneakyThrow(error);
			}
		}

		public synchronized boolean isChanged() {
			return this.changed;
		}

		public synchronized void resetChanged() {
			this.changed = false;
		}

		public synchronized void registerPing(String pingResponse, InetAddress address) {
			String motd = Codec.getMotd(pingResponse);
			String port;
			// A null port means the payload is ignored and the list is left unchanged.
			if ((port = Codec.decode(pingResponse)) != null) {
				String key = address.getHostAddress() + ServerKeyTexts.decode("") + port;
				boolean alreadyExists = false;
				// A linear scan by key; a repeated ping refreshes the time but does not set
				// changed.
				Iterator aserverinfo = this.servers.iterator();

				while (aserverinfo.hasNext()) {
					LanServer serverInfo = (LanServer) aserverinfo.next();
					if (serverInfo.getKey().equals(key)) {
						alreadyExists = true;
						serverInfo.updatePingTime();
						break;
					}
				}

				if (!alreadyExists) {
					this.servers.add(new LanServer(motd, key));
					this.changed = true;
				}
			}
		}

		public synchronized List getServers() {
			// A read-only view backed by the live list, so servers added later show through it.
			return Collections.unmodifiableList(this.servers);
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static class LanServer {
		private String motd;
		private String key;
		private long lastPingTime;
		private static final String EMPTY_STR = "";

		public LanServer(String motd, String key) {
			try {
				this.motd = motd;
				this.key = key;
				this.lastPingTime = Minecraft.getSystemTime();
				// refuse to run after the expiry date
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable error) {
				throw sneakyThrow(error);
			}
		}

		public String getMotd() {
			return this.motd;
		}

		public void updatePingTime() {
			this.lastPingTime = Minecraft.getSystemTime();
		}

		public String getKey() {
			return this.key;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public LanDiscovery() throws Throwable {
		// refuse to run after the expiry date
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
	}

	public static Logger getLogger() {
		return LOGGER;
	}

	public static AtomicInteger getThreadCounter() {
		return THREAD_COUNTER;
	}
}
