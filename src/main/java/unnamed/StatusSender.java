/*
 * Encodes each Message with one shared PacketCodec and hands the result to Network.send. An
 * IOException drops the message without notice. Construction throws once the expiry has passed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public abstract class StatusSender
	implements PacketListener
{
	/**
	 * This single static codec is shared by every sender instance.
	 */
	private static final PacketCodec config =
		new PacketCodec(CodecLanguage.text(""));
	
	public StatusSender()
	{
		try
		{
			// Stop working after a fixed date
			Date expiration = new java.util.Date(1527541200372L);
			if(new java.util.Date().after(expiration))
			{
				throw new Throwable(SenderLanguage.text(""));
			}
		}catch(Throwable e)
		{throw sneakyThrow(e);}
	}
	
	@Override
	public void send(Message input)
	{
		try
		{
			Network.send(PacketEncoder.encode(input, config));
		}catch(IOException e)
		{
			return;
		}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(
		Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
