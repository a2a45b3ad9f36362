package unnamed;

import java.util.Date;

/**
 * Custom furnace GUI.
 */
public class FurnaceScreen extends BaseScreen {

	/** The texture of this furnace. */
	private static final Texture BACKGROUND = new Texture(StringDecoder2.decode(""));

	/** The string "". */
	private static final String EMPTY_STRING = "";

	/** The furnace inventory. */
	private FurnaceInventory furnaceInventory;
	
	private final PlayerInventory playerInventory;

	/**
	 * Constructor.
	 */
	public FurnaceScreen(PlayerInventory playerInventory, FurnaceInventory furnaceInventory) {
		super(new FurnaceContainer(playerInventory, furnaceInventory));
		this.playerInventory = playerInventory;

		// Set the furnace inventory
		this.furnaceInventory = furnaceInventory;

		// Expiry check
		try {
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(MessageDecoder.decode(""));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Draw the foreground titles.
	 * 
	 * @param mouseX X coordinate of mouse
	 * @param mouseY Y coordinate of mouse
	 */
	@Override
	public void drawForeground(int mouseX, int mouseY) {

		// Draw the inventory titles
		String s = furnaceInventory.getDisplayName().getString();
		fontRenderer.drawString(s, this.xSize / 2 - this.fontRenderer.getStringWidth(s) / 2, 6, 0x404040);
		fontRenderer.drawString(this.playerInventory.getDisplayName().getString(), 8, this.ySize - 96 + 2, 0x404040);

	}

	/**
	 * Draw on the background.
	 * 
	 * @param partialTicks partial tick time
	 * @param mouseX X coordinate of mouse
	 * @param mouseY Y coordinate of mouse
	 */
	@Override
	public void drawBackground(float partialTicks, int mouseX, int mouseY) {

		// Make sure to draw at full color
		RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);

		// Bind the background image
		this.mc.getTextureManager().bindTexture(BACKGROUND);
		int left = (this.width - this.xSize) / 2;
		int top = (this.height - this.ySize) / 2;

		// Draw the image background
		this.drawTexturedRect(left, top, 0, 0, this.xSize, this.ySize);

		// burnLeft
		if (FurnaceLogic.hasBurnTime(furnaceInventory)) {
			int burnLeftScaled = getBurnLeftScaled(13);
			this.drawTexturedRect(left + 56, top + 36 + 12 - burnLeftScaled, 176, 12 - burnLeftScaled, 14, burnLeftScaled + 1);
		}

		// cookProgress
		int cookProgressScaled = this.getCookProgressScaled(24);
		this.drawTexturedRect(left + 79, top + 34, 176, 14, cookProgressScaled + 1, 16);
	}

	/**
	 * Get the scaled BurnLeft
	 * 
	 * @param multiplier int by which to multiply
	 * @return int
	 */
    private int getBurnLeftScaled(int multiplier) {
        
    	// Get the slot limit of slot 1
        int i = this.furnaceInventory.getSlotLimit(1);
        
        // Slot limit zero? Fall back to 200
        if (i == 0) {
            i = 200;
        }

        return this.furnaceInventory.getSlotLimit(0) * multiplier / i;
    }
    
    /**
     * Get the scaled cook progress.
     * 
     * @param multiplier int to multiply by
     * @return int
     */
    private int getCookProgressScaled(int multiplier)
    {
        int i = this.furnaceInventory.getSlotLimit(2);
        int j = this.furnaceInventory.getSlotLimit(3);

        return j != 0 && i != 0 ? i * multiplier / j : 0;
    }

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
