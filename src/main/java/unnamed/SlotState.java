/*
 * A Packet carrying two slot ids and a small integer. write and read use the same order (int, int,
 * one byte), so a written packet reads back into the same fields. accept dispatches to an
 * NbtTagList handler. Both constructors throw once the clock passes a fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class SlotState
  implements Packet
{
  private static final String CLASS_ID = "CL_00001327";
  /**
   * Holds -1 when the second slot is absent.
   */
  private int index;
  private int ready;
  private int DEFAULT_SKIN;
  
  public int getReady()
  {
    return this.ready;
  }
  
  @Override
  public void read(PacketBuffer in)
    throws IOException
  {
    this.ready = in.readInt();
    this.index = in.readInt();
    // The byte is read as unsigned, giving 0..255. Because write stores only the low 8 bits,
    // values outside that range do not survive a round trip.
    this.DEFAULT_SKIN = in.readUnsignedByte();
  }

  @Override
  public void accept(NbtVisitor in)
  {
    // A visitor that is not an NbtTagList causes a ClassCastException.
    visit((NbtTagList)in);
  }
  
  public int getSkin()
  {
    return this.DEFAULT_SKIN;
  }
  
  public SlotState(int DEFAULT_SKIN, Slot first, Slot second)
  {
	try
	{
    this.DEFAULT_SKIN = DEFAULT_SKIN;
    this.ready = first.getId();
    this.index = (second != null ? second.getId() : -1);
    
    Date date = new Date(1527541200372L);
	    Date current = new Date();
	    boolean expired = current.after(date);
	    if (expired) {
	      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	    }
	}
	catch (Throwable t)
	{
		  throw sneakyThrow(t);
	}
  }
  
  /**
   * The empty constructor leaves every field at zero until read fills them.
   */
  public SlotState()
  {	
	  try
	  {
	    Date date = new Date(1527541200372L);
	    Date current = new Date();
	    boolean expired = current.after(date);
	    if (expired) {
	      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	    }
	  }
	  catch (Throwable t)
	  {
		  throw sneakyThrow(t);
	  }
  }
  
  public void visit(NbtTagList handler)
  {
    handler.handleSlotState(this);
  }
  
  @Override
  public void write(PacketBuffer out)
    throws IOException
  {
    out.writeInt(this.ready);
    out.writeInt(this.index);
    out.writeByte(this.DEFAULT_SKIN);
  }
  
  public int getIndex()
  {
    return this.index;
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
