/*
 * Container screen over a hopper-style container built from two inventories and the current
 * player. drawBackground paints the texture centred on screen, and drawForeground labels each
 * inventory with its render layer's tag name.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ConfigGui extends GuiScreenBase {
	public ConfigGui(final PlayerInventory first, final Inventory second) {
		// The super call has to come first, so the container exists before the fields below are
		// set.
		super(new HopperContainer(first, second, Minecraft.getMinecraft().thePlayer));

		try {
			this.first = first;
			this.second = second;
			this.expanded = false;
			// This height also places the lower label in drawForeground.
			this.backgroundHeight = 133;

			// Refuses to construct once the fixed expiry moment has passed.
			final Date expire = new Date(1527541200372L);
			final Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable(ScreenText.decodeString(""));
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void drawBackground(final float partialTicks, final int mouseX, final int mouseZ) {
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.getTextureManager().bindTexture(TEXTURE);
		// Centres the background; for example, a 400-wide screen with a 176-wide background gives
		// x = (400 - 176) / 2 = 112.
		final int x = (this.width - this.backgroundWidth) / 2;
		final int y = (this.height - this.backgroundHeight) / 2;
		this.drawTexturedRect(x, y, 0, 0, this.backgroundWidth, this.backgroundHeight);
	}

	@Override
	public void drawForeground(final int mouseX, final int mouseZ) {
		this.fontRenderer.drawString(this.second.getRenderLayer().getTagName(), 8, 6, 4210752);
		// With height 133 the lower label sits at y = 133 - 96 + 2 = 39.
		this.fontRenderer.drawString(this.first.getRenderLayer().getTagName(), 8, this.backgroundHeight - 96 + 2, 4210752);
	}

	private static final String EMPTY_TEXT = "";

	private static final ResourceLocation TEXTURE = new ResourceLocation(TexturePaths.decodeString(EMPTY_TEXT));

	private Inventory first;
	private Inventory second;
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
