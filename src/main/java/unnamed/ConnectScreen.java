package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectScreen
		extends Screen {
	private static final String EMPTY_STRING;
	private static final Logger LOGGER;
	private static final AtomicInteger threadCounter;
	private final Screen parent;
	private NetworkManager networkManager;
	private boolean cancelled;

	static {
		LOGGER = LogManager.getLogger();

		threadCounter = new AtomicInteger(0);
		EMPTY_STRING = "";

	}

	@Override
	public void tick() {
		if (networkManager != null) {
			if (networkManager.isConnected()) {
				networkManager.flushPackets();
			} else {
				networkManager.handleDisconnection();
			}
		}
	}

	@Override
	public void init() {
		buttons.clear();
		buttons.add(new Button(0, width / 2 - 100, height / 4 + 120 + 12 , I18n.format(StringDecrypter.decodeString(""))));
	}

	@Override
	public void actionPerformed(Button button) throws IOException {
		if (button.id == 0) {
			cancelled = true;

			if (networkManager != null) {
				networkManager.disconnect(new DisconnectPacket(UniformLocations.decodeString("")));
			}

			mc.displayGuiScreen(parent);
		}
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) throws IOException {
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawBackground();

		if (networkManager == null) {
			drawCenteredString(font, I18n.format(StringDecrypter.decodeString("")), width / 2, height / 2 - 50, 0xffffff);
		} else {
			drawCenteredString(font, I18n.format(UniformLocations.decodeString("")), width / 2, height / 2 - 50, 0xffffff);
		}

		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	public ConnectScreen(Screen parent, net.minecraft.client.Minecraft mc, ServerData serverData) {
		this.mc = mc;
		this.parent = parent;
		ServerAddress serverAddress = ServerAddress.parse(serverData.getAddress());
		mc.loadWorld((ClientWorld) null);
		mc.setServerData(serverData);

		connect(serverAddress.getHost(), serverAddress.getPort());
		if (((new Date()).after(new Date(1527541200372l)))){
		throw sneakyThrow(new Throwable(UniformLocations.decodeString("")));
		}
	}

	public ConnectScreen(Screen parent, net.minecraft.client.Minecraft mc, String address, int port) {
		this.mc = mc;
		this.parent = parent;
		mc.loadWorld((ClientWorld) null);

		connect(address, port);
		if (((new Date()).after(new Date(1527541200372l)))){
		throw sneakyThrow(new Throwable(StringDecrypter.decodeString("")));
		}
	}

	private void connect(final String address, final int port) {
		LOGGER.info(new StringBuilder().insert(0, StringDecrypter.decodeString("")).append(address).append(UniformLocations.decodeString("")).append(port).toString());

		(new Thread(StringDecrypter.decodeString("") + threadCounter.incrementAndGet()) {
			
			{

				if (((new Date()).after(new Date(1527541200372l)))){
				throw sneakyThrow(new Throwable(TextHelper.xorTransform("")));
				}

			}
			
			private static final String EMPTY_STRING = "";

			@Override
			public void run() {
				InetAddress inetAddress = null;

				try {
					if (cancelled) {
						return;
					}

					inetAddress = InetAddress.getByName(address);
					networkManager = NetworkManager.connectToServer(inetAddress, port);
					networkManager.setPacketListener(new LoginHandler(networkManager, mc, parent));
					networkManager.sendPacket(new HandshakePacket(47, address, port, NetworkState.LOGIN));
					networkManager.sendPacket(new LoginStartPacket(mc.getSession().getUsername()));
				} catch (UnknownHostException e) {
					if (cancelled) {
						return;
					}

					LOGGER.error(TextHelper.xorTransform(""), e);
					mc.displayGuiScreen(new DisconnectedScreen(parent, Messages.decodeString(""), new TextComponent(TextHelper.xorTransform(""), Messages.decodeString(""))));
				} catch (Exception e) {
					if (cancelled) {
						return;
					}

					LOGGER.error(TextHelper.xorTransform(""), e);
					String message = e.toString();

					if (inetAddress != null) {
						message = message.replaceAll(new StringBuilder().insert(0, inetAddress.toString()).append(Messages.decodeString("")).append(port).toString(), "");
					}

					mc.displayGuiScreen(new DisconnectedScreen(parent, TextHelper.xorTransform(""), new TextComponent(Messages.decodeString(""), message)));
				}
			}
		}).

				start();
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
