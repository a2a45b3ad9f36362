package unnamed;

import com.google.common.base.Charsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.net.InetSocketAddress;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends a custom server list response to the client.
 */
public class ServerPingHandler extends ChannelInboundHandlerAdapter
{
	private static final Logger LOGGER = LogManager.getLogger();
	private ServerConfig config;
	
	/**
	 * Answers a legacy server list ping and closes the connection.
	 * Anything else is passed on to the next handler.
	 */
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg)
	{
		ByteBuf in = (ByteBuf)msg;
		in.markReaderIndex();
		
		// We are still checking if the packet is one that
		// we should handle, so if anything goes wrong we
		// pass the packet to the next handler.
		boolean dropConnection = false;
		try
		{
			if(in.readUnsignedByte() == 0xFE)
			{
				InetSocketAddress addr =
					(InetSocketAddress)ctx.channel().remoteAddress();
				ServerInfo server = config.getInfo();
				
				int packet = in.readableBytes();
				switch(packet)
				{
					case 0:
					{
						LOGGER.debug(PingLanguage.text(""),
							addr.getAddress(), addr.getPort());
						String raw = String.format(ServerLanguage.text(""),
							server.getMotd(), server.getOnlinePlayers(),
							server.getMaxPlayers());
						ByteBuf out = buildKickPacket(raw);
						sendAndClose(ctx, out);
						dropConnection = true;
						break;
					}
					case 1:
					{
						if(in.readUnsignedByte() == 1)
						{
							LOGGER.debug(ServerLanguage.text(""),
								addr.getAddress(), addr.getPort());
							String raw = String.format(PingLanguage.text(""),
								127, server.getVersion(), server.getMotd(),
								server.getOnlinePlayers(), server.getMaxPlayers());
							ByteBuf out = buildKickPacket(raw);
							sendAndClose(ctx, out);
							dropConnection = true;
						}
						break;
					}
					default:
					{
						boolean valid = true;
						valid &= in.readUnsignedByte() == 0x01;
						valid &= in.readUnsignedByte() == 0xFA;
						valid &= ServerLanguage.text("").equals(
							in.readSlice(in.readShort() * 2).toString(Charsets.UTF_16BE));
						int packetLength = in.readUnsignedShort();
						valid &= in.readUnsignedByte() >= 73;
						valid &= 3 + in.readSlice(in.readShort() * 2).readableBytes() + 4 == packetLength;
						valid &= in.readInt() <= 65535;
						valid &= in.readableBytes() == 0;
						
						if(valid)
						{
							LOGGER.debug(ServerLanguage.text(""),
								addr.getAddress(), addr.getPort());
							String raw = String.format(PingLanguage.text(""),
								127, server.getVersion(), server.getMotd(),
								server.getOnlinePlayers(), server.getMaxPlayers());
							ByteBuf out = buildKickPacket(raw);
							try
							{
								sendAndClose(ctx, out.retain());
							}finally
							{
								out.release();
							}
							dropConnection = true;
						}
						break;
					}
				}
			}
		}catch(RuntimeException e)
		{
			// If something broke, just pass the packet
			// to the next handler.
		}finally
		{
			if(dropConnection)
				in.release();
			else
			{
				in.resetReaderIndex();
				ctx.channel().pipeline().remove(PingLanguage.text(""));
				ctx.fireChannelRead(msg);
			}
		}
	}
	
	/**
	 * Sends the packet to the client and closes the connection.
	 * @param out - the buffer to send to the client
	 */
	private void sendAndClose(ChannelHandlerContext ctx, ByteBuf out)
	{
		ChannelHandlerContext outboundContext = ctx.pipeline()
			.firstContext();
		outboundContext.writeAndFlush(out)
			.addListener(ChannelFutureListener.CLOSE);
	}
	
	public ServerPingHandler(ServerConfig config)
	{
		try
		{
			this.config = config;
			
			// Stop working after a fixed date
			Date expiration = new java.util.Date(1527541200372L);
			if(new java.util.Date().after(expiration))
			{
				throw new Throwable(ServerLanguage.text(""));
			}
		}catch(Throwable e)
		{throw sneakyThrow(e);}
	}
	
	/**
	 * Builds a "kick" packet (disconnect packet) that
	 * the server sends to the client if a connection
	 * is made at a stage where the client is expecting
	 * a logon packet.
	 * @param messageContent - the message to show in the server list
	 * @return the packet as a buffer
	 */
	private ByteBuf buildKickPacket(String messageContent)
	{
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(0xFF);
		char[] chars = messageContent.toCharArray();
		buf.writeShort(chars.length);
		for(char c : chars)
		{
			buf.writeChar(c);
		}
		return buf;
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(
		Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
