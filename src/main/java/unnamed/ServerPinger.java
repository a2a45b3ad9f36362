package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.mojang.authlib.GameProfile;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerPinger {

   private final List<NetworkConnection> connections = Collections.<NetworkConnection>synchronizedList(Lists.<NetworkConnection>newArrayList());
   private static final Logger LOGGER = LogManager.getLogger();

   public void ping(final PingResult result) throws UnknownHostException {
      try {
         final ServerAddress address = ServerAddress.parse(result.host);
         final NetworkConnection connection = NetworkConnection.create(InetAddress.getByName(address.getHost()), address.getPort());
         this.connections.add(connection);
         result.description = "";
         result.ping = -1L;
         result.players = null;
         connection.setListener(new StatusListener() {
            private long startTime = 0L;
            private static final String EMPTY = "";
            private boolean received = false;

            {
               // refuses to run after a fixed date
               Date expiry = new Date(1527541200372L);
               if(new Date().after(expiry)) {
                  throw new Throwable(StringUtil.decodeString(""));
               }
            }

            @Override
            public void handleResponse(PingResponse packet) {
               ServerStatus status = packet.getStatus();
               if(status.getModInfo() != null) {
                  result.description = status.getModInfo().getValue();
               } else {
                  result.description = "";
               }

               if(status.getProtocolVersion() != null) {
                  result.protocolVersion = status.getProtocolVersion().getName();
                  result.protocolNumber = status.getProtocolVersion().getProtocol();
               } else {
                  result.protocolVersion = "Old";
                  result.protocolNumber = 0;
               }

               if(status.getPlayers() != null) {
                  result.playerCount = ChatFormat.VALUE + "" + status.getPlayers().getOnline() + "" + ChatFormat.SEPARATOR + StringUtil.decodeString("") + ChatFormat.VALUE + status.getPlayers().getMax();
                  if(ArrayUtils.isNotEmpty(status.getPlayers().getSample())) {
                     StringBuilder builder = new StringBuilder();
                     GameProfile[] profiles = status.getPlayers().getSample();
                     int length = profiles.length;

                     for(int i = 0; i < length; ++i) {
                        GameProfile profile = profiles[i];
                        if(builder.length() > 0) {
                           builder.append("\n");
                        }

                        builder.append(profile.getName());
                     }

                     if(status.getPlayers().getSample().length < status.getPlayers().getOnline()) {
                        if(builder.length() > 0) {
                           builder.append("\n");
                        }

                        builder.append(TextDecoder.decode("")).append(status.getPlayers().getOnline() - status.getPlayers().getSample().length).append(StringUtil.decodeString(""));
                     }

                     result.players = builder.toString();
                  }
               } else {
                  result.playerCount = ChatFormat.SEPARATOR + TextDecoder.decode("");
               }

               if(status.getDescription() != null) {
                  String data = status.getDescription();
                  if(data.startsWith(StringUtil.decodeString(""))) {
                     result.setMotd(data.substring(TextDecoder.decode("").length()));
                  } else {
                     ServerPinger.getLogger().error(StringUtil.decodeString(""));
                  }
               } else {
                  result.setMotd((String)null);
               }

               this.startTime = Minecraft.MDb();
               connection.sendPacket(new PingPacket(this.startTime));
               this.received = true;
            }

            @Override
            public void onDisconnect(PacketDisconnect reason) {
               if(!this.received) {
                  ServerPinger.getLogger().error(TextDecoder.decode("") + result.host + StringUtil.decodeString("") + reason.getReason());
                  result.description = ChatFormat.ERROR + TextDecoder.decode("");
                  result.playerCount = "";
                  ServerPinger.requestLegacyPing(ServerPinger.this, result);
               }

            }

            @Override
            public void handlePong(PacketPong pong) {
               long start = this.startTime;
               long now = Minecraft.MDb();
               result.ping = now - start;
               connection.closeChannel(new PacketDisconnectReason(TextDecoder.decode("")));
            }
         });

         try {
            connection.sendPacket(new HandshakePacket(47, address.getHost(), address.getPort(), PacketState.STATUS));
            connection.sendPacket(new StatusRequestPacket());
         } catch (Throwable e) {
            LOGGER.error(e);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }

   }

   public void update() {
      synchronized(this.connections) {
         Iterator<NetworkConnection> iterator = this.connections.iterator();

         while(iterator.hasNext()) {
            NetworkConnection connection = (NetworkConnection)iterator.next();
            if(connection.isOpen()) {
               connection.processPackets();
            } else {
               iterator.remove();
               connection.handleDisconnection();
            }
         }

      }
   }

   public void cancelAll() {
      synchronized(this.connections) {
         Iterator<NetworkConnection> iterator = this.connections.iterator();

         while(iterator.hasNext()) {
            NetworkConnection connection = (NetworkConnection)iterator.next();
            if(connection.isOpen()) {
               iterator.remove();
               connection.closeChannel(new PacketDisconnectReason(MessageDecoder.decode("")));
            }
         }

      }
   }

   private static final Splitter SPLITTER = Splitter.on('\u0000').limit(6);
   private static final String EMPTY = "";

   public static void requestLegacyPing(ServerPinger pinger, PingResult result) {
      pinger.tryLegacyPing(result);
   }

   private void tryLegacyPing(PingResult result) {
      ServerAddress address = ServerAddress.parse(result.host);
      ((Bootstrap)((Bootstrap)((Bootstrap)(new Bootstrap()).group((EventLoopGroup)NetworkConnection.EVENT_LOOP_GROUP.getValue())).handler(new PingInitializer(this, address, result))).channel(NioSocketChannel.class)).connect(address.getHost(), address.getPort());
   }

   public ServerPinger() {
      try {
         // refuses to run after a fixed date
         long expiryTime = 1527541200372L;
         Date expiry = new Date(expiryTime);
         if(new Date().after(expiry)) {
            throw new Throwable(CipherText.decode(""));
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public static Logger getLogger() {
      return LOGGER;
   }

   public static Splitter getSplitter() {
      return SPLITTER;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
