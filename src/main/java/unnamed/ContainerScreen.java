/*
 * Draws a two-inventory container panel, optionally for a mount entity. For a mount, its chest
 * grid and armour slot are drawn as extra texture regions beside a preview of the entity.
 * drawScreen stores the cursor before the parent draws, so drawBackground can turn the preview
 * toward it. drawForeground labels both inventories.
 */
package unnamed;

import java.util.Date;

public class ContainerScreen extends AbstractContainerScreen {
	private Inventory playerInventory;
	private Inventory container;
	private static final String EMPTY_TEXT = "";
	private static final TextureLocation texture = new TextureLocation(StringDecoder.decode(EMPTY_TEXT));
	private float mouseX;
	private float mouseY;
	private MountEntity state;

	@Override
	public void drawBackground(float partialTicks, int mouseX, int mouseY) {
		GlState.color(1.0F,1.0F,1.0F,1.0F);
		mc.getTextureManager().bindTexture(texture);
		// Centres the panel, so a width of 400 with an xSize of 176 gives a left of 112.
		final int left = (this.width-this.xSize)/2;
		final int top = (this.height-this.ySize)/2;
		this.drawTexturedRect(left,top,0,0,this.xSize,this.ySize);
		// With no mount, as from the two-inventory constructor, only the base panel is drawn.
		if(this.state == null) return;
		// The chest grid comes from the texture just below the base panel, at v = ySize, and the
		// armour slot comes from 54 pixels further down.
		if(state.hasChest())
			this.drawTexturedRect(left+79,top+17,0,this.ySize,90,54);
		if(this.state.hasArmorSlot())
			this.drawTexturedRect(left+7,top+35,0,this.ySize+54,18,18);
		// This uses the cursor stored by drawScreen, not this method's parameters. The look
		// offsets are the anchor minus the cursor, with the vertical anchor at top+25.
		EntityPreview.drawEntity(left+51,top+60,17,left+51-this.mouseX,top+75-50-this.mouseY,this.state);
	}

	@Override
	public void drawScreen(int x, int y,float partialTicks) {
		mouseX = x;
		mouseY = y;
		super.drawScreen(x,y,partialTicks);
	}

	public ContainerScreen(Inventory container, Inventory playerInventory, MountEntity state) {
		super(new MountContainer(container,playerInventory,state,net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou()._28));
		try {
			this.container = container;
			this.playerInventory = playerInventory;
			this.state = state;
			this.EMPTY_LABEL = false;
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable(TextDecoder.decode(EMPTY_TEXT));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public ContainerScreen(Inventory playerInventory, Inventory container) {
		this(container, playerInventory, null);
	}

	// For subclasses, which run the expiry check themselves.
	protected ContainerScreen(Container inventorySlots) {
		// This path leaves both inventories and the mount unset, yet drawForeground reads both
		// inventories.
		super(inventorySlots);
	}

	@Override
	public void drawForeground(int mouseX, int mouseY) {
		this.graphics.drawString(this.playerInventory.getDisplayName().getText(),8,6,4210752);
		// The second label sits 94 pixels above the panel's bottom edge.
		this.graphics.drawString(this.container.getDisplayName().getText(),8,this.ySize-96+2,4210752);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
