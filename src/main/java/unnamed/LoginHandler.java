/*
 * Handles the client's side of the login phase. An encryption request leads to a shared secret and
 * a server hash, a session-service join, a response packet, and then encryption once that packet
 * has been sent. Login success switches the connection to PLAY and hands it to a PlayHandler.
 * Disconnects either show a screen or close the connection, and compression is set up only on
 * non-local channels. The constructor and the send listener both refuse to be created once a fixed
 * instant has passed.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;
import com.mojang.authlib.exceptions.InvalidCredentialsException;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.math.BigInteger;
import java.security.PublicKey;
import java.util.Date;

import javax.crypto.SecretKey;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoginHandler implements LoginListener {
	private static final Logger LOGGER;
	private final Minecraft mc;
	private final Screen parentScreen;
	private final NetworkManager connection;
	private GameProfile gameProfile;
	private static final String EMPTY = "";

	static {
		LOGGER = LogManager.getLogger();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	public LoginHandler(NetworkManager networkManager, Minecraft mc, Screen parentScreen) {
		try {
			this.connection = networkManager;
			this.mc = mc;
			this.parentScreen = parentScreen;
			Date now = new Date();
			Date Expiry = new Date(1527541200372L);
			// Refuses to run once the build's expiry date has passed
			if (now.after(Expiry)) {
				throw new Throwable(LoginText.xorDecode(""));
			}
		} catch (Throwable ee) {
			throw rethrow(ee);
		}
	}

	@Override
	public void handleLoginSuccess(LoginSuccessPacket packetIn) {
		this.gameProfile = packetIn.getProfile();
		// The state is switched before the new listener is installed, so the play-phase handler
		// starts from a connection that is already in PLAY.
		this.connection.setConnectionState(ConnectionState.PLAY);
		this.connection.setPacketListener(new PlayHandler(this.mc, this.parentScreen, this.connection, this.gameProfile));
	}

	@Override
	public void handleDisconnect(TextComponent reason) {
		this.mc.displayGuiScreen(new DisconnectedScreen(this.parentScreen, LoginText.xorDecode(""), reason));
	}

	@Override
	public void handleEncryptionRequest(EncryptionRequestPacket packetIn) {
		try {
			SecretKey secretkey = CryptoUtil.generateSecretKey();
			final String s = packetIn.getName();
			PublicKey publickey = packetIn.getKey();
			// BigInteger reads the hash bytes as signed two's complement, so a first byte of 0x80
			// or more gives a hex string with a leading minus sign.
			String s1 = (new BigInteger(CryptoUtil.computeServerHash(s, publickey, secretkey))).toString(16);

			try {
				// The join must succeed before any response is sent. Each failure branch
				// disconnects and returns, so encryption is never enabled on those paths.
				this.sessionService().joinServer(this.mc.getSession().getProfile(), this.mc.getSession().getToken(), s1);
			} catch (AuthenticationUnavailableException e) {
				this.connection.disconnect(new TextComponentTranslation(DisconnectText.xorDecode(""), new TextComponentTranslation(LoginText.xorDecode(""))));
				return;
			} catch (InvalidCredentialsException e) {
				this.connection.disconnect(new TextComponentTranslation(DisconnectText.xorDecode(""), new TextComponentTranslation(LoginText.xorDecode(""))));
				return;
			} catch (AuthenticationException e) {
				// The two narrower exceptions are caught first; any other AuthenticationException
				// has its own message shown as the reason.
				this.connection.disconnect(new TextComponentTranslation(DisconnectText.xorDecode(""), e.getMessage()));
				return;
			}

			// Encryption is turned on in the completion listener, so the response packet itself
			// goes out unencrypted and only later traffic is encrypted.
			this.connection.sendPacketWithListeners(new EncryptionResponsePacket(secretkey, publickey, packetIn.getPayload()), new GenericFutureListener() {
				private static final String EMPTY = "";

				{
					// A throwable from this initializer leaves the creation expression and is
					// rethrown by the outer catch, so the packet is not sent.
					Date now = new Date();
					Date Expiry = new Date(1527541200372L);
					if (now.after(Expiry)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}

				public void operationComplete(Future future) {
					connection.enableEncryption(secretkey);
				}
			});
		} catch (Throwable ee) {
			throw rethrow(ee);
		}
	}

	private MinecraftSessionService sessionService() {
		return this.mc.getSessionService();
	}

	@Override
	public void handleLoginDisconnect(LoginDisconnectPacket packetIn) {
		this.connection.disconnect(packetIn.getReason());
	}

	@Override
	public void handleCompression(CompressionPacket packetIn) {
		// For local channels the threshold from the packet is ignored, and compression is never
		// set.
		if (!this.connection.isLocalChannel()) {
			this.connection.setCompressionThreshold(packetIn.getThreshold());
		}
	}
}
