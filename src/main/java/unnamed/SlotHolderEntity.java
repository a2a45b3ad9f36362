/*
 * Builds an entity with a SlotHolderModel and 0.5F, then registers a SlotListener bound to itself.
 * Every instance returns the one static SlotStorage, and getModelBase and getStorage route to the
 * typed getters.
 */
package unnamed;

import java.util.Date;

public class SlotHolderEntity extends EntityBase
{
	/**
	 * It is created once when the class loads and is shared by all instances; getSlots ignores its
	 * argument.
	 */
	private static final SlotStorage slots = new SlotStorage(JsonHelper.xorDecode(""));
	private static final String EMPTY = "";
	
	public SlotHolderEntity(EntityHolder holder) 
	{
		super(holder, new SlotHolderModel(), 0.5F);
		
		this.initSlots(new SlotListener(this));

		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable(StringCodec.decode("")));
		}
	}
	
	public SlotHolderModel getModel()
	{
		// The cast relies on the SlotHolderModel handed to super in the constructor.
		return (SlotHolderModel) super.getModelBase();
	}
	
	public SlotStorage getSlots(SlotHolder holder)
	{
		return slots;
	}

	@Override
	public ModelBase getModelBase()
	{
		return this.getModel();
	}

	@Override
	public SlotStorage getStorage(PoseHolder holder)
	{
		// holder must also be a SlotHolder, or the cast throws ClassCastException.
		return this.getSlots((SlotHolder) holder);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
