/*
 * Draws and drives a three-row slot panel. Each tick, update reads slot 0 and the slots' levels to
 * animate a turning, tilting model. Each frame, drawBackground blends that animation with
 * partialTicks and paints every row from levels, seed and getLevel; drawTooltip describes the
 * hovered row and mouseClicked sends a click on an allowed row, with its index, to the player
 * controller. Within this class the animation fields are written only in update and read in
 * drawBackground, so update must run once per tick before frames blend previous and current
 * values. Construction throws once the clock passes a fixed timestamp.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class ItemPanelScreen extends BaseScreen
{
	private final Nameable label;
	public int tickCount;
	public float prevRotation;
	public float rotation;
	public float prevTilt;
	public float tilt;

	private final PlayerInventory playerInventory;
	private Slots slots;

	private Random random = new Random();
	public ItemStack lastStack;
	public float targetRotation;
	public float tiltVelocity;

	private static final String EMPTY_TEXT = "";
	/**
	 * Bound for the panel body, the row backgrounds and the row icons; the model uses armTexture
	 * instead.
	 */
	private static final ResourceLocation backgroundTexture = new ResourceLocation(TextDecoder.decode(EMPTY_TEXT));
	private static final ResourceLocation armTexture = new ResourceLocation(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT));
	private static final Model model = new Model();

	public ItemPanelScreen(PlayerInventory playerInventory, World world, Nameable label) {
		// The Slots built here is read back through inventorySlots below, cast, so its levels, ids
		// and seed are reachable without repeated casts.
		super(new Slots(playerInventory, world));
		this.playerInventory = playerInventory;
		this.slots = (Slots) this.inventorySlots;
		this.label = label;
		// The screen can no longer be opened after this date
		final Date expirationDate = new Date(1527541200372L);
		final boolean expired = new Date().after(expirationDate);
		if (expired) {
			// Throwing here means the caller never receives the instance; sneakyThrow lets a plain
			// Throwable leave a constructor that declares no checked exceptions.
			throw sneakyThrow(new Throwable(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT)));
		}
	}

	@Override
	public void updateScreen() {
		super.updateScreen();
		// Runs after the base class's per-tick work so the animation advances once per tick.
		this.update();
	}

	@Override
	public void drawForeground(int mouseX, int mouseY) {
		this.fontRenderer.drawString(label.getDisplayName().getUnformattedText(), 12, 5, 4210752);
		this.fontRenderer.drawString(this.playerInventory.getDisplayName().getUnformattedText(), 8, this.ySize - 96 + 2, 4210752);
	}

	public void update() {
		ItemStack item = this.inventorySlots.getSlot(0).getStack();
		// A new stack in slot 0 moves targetRotation by a random step of -3 to 3 until it lies
		// more than 1 from the current rotation. For example, rotation 5 and target 5 with a step
		// of 2 gives 7, outside 4 to 6, so the loop ends.
		if (!ItemStack.areItemStacksEqual(item, lastStack)) {
			this.lastStack = item;
			do {
				targetRotation += random.nextInt(4) - random.nextInt(4);
			} while (rotation <= targetRotation + 1.0F && rotation >= targetRotation - 1.0F);
		}
		++this.tickCount;
		this.prevRotation = this.rotation;
		this.prevTilt = this.tilt;
		// The model opens when any of the three rows has a nonzero cost; tilt moves 0.2 per tick,
		// so a full swing takes five ticks before the clamp holds it at 0 or 1.
		boolean active = false;
		for (int i = 0; i < 3; ++i) {
			if (this.slots.levels[i] != 0) {
				active = true;
			}
		}
		if (active) {
			this.tilt += 0.2F;
		} else {
			this.tilt -= 0.2F;
		}
		this.tilt = MathHelper.clampFloat(this.tilt, 0.0F, 1.0F);
		// A gap of 3 gives 1.2, clamped to 0.2; velocity rising from 0 becomes 0.18 after one
		// tick, so the turn eases in and never exceeds 0.2 per tick.
		float diff = (targetRotation - rotation) * 0.4F;
		float MOD = 0.2F;
		diff = MathHelper.clampFloat(diff, -MOD, MOD);
		tiltVelocity += (diff - tiltVelocity) * 0.9F;
		rotation += tiltVelocity;
	}

	@Override
	public void drawTooltip(int mouseX, int mouseY, float partialTicks) {
		super.drawTooltip(mouseX, mouseY, partialTicks);
		boolean isCreative = this.mc.player.abilities.creative;
		int level = this.slots.getLevel();
		for (int i = 0; i < 3; ++i) {
			int levelReq = this.slots.levels[i];
			int allocatedEffect = this.slots.ids[i];
			int tier = i + 1;
			// The hit box is 108 by 17 at x 60 and y 14 + 19i; rows with no cost or a negative id
			// get no tooltip.
			if (this.isHovering(60, 14 + 19 * i, 108, 17, mouseX, mouseY) && levelReq > 0 && allocatedEffect >= 0) {
				List<String> tooltip = Lists.newArrayList();
				// The id packs the effect in its low byte and its level in the next byte, so
				// 0x0203 names effect 3 at level 2.
				if (allocatedEffect >= 0 && Registry.getEffect(allocatedEffect & 0xFF) != null) {
					String effectLabel = Registry.getEffect(allocatedEffect & 0xFF).getName((allocatedEffect & 0xFF00) >> 8);
					tooltip.add(ChatFormatting.GRAY.toString() + ChatFormatting.BOLD.toString() + I18n.format(TextDecoder.decode(EMPTY_TEXT), effectLabel));
				}
				// Outside creative mode, a player below the row's cost sees it in red. Otherwise
				// the tier line is green or red depending on whether getLevel reaches the tier,
				// followed by a second green tier line.
				if (!isCreative) {
					if (allocatedEffect >= 0) {
						tooltip.add(EMPTY_TEXT);
					}
					if (this.mc.player.experienceLevel < levelReq) {
						tooltip.add(ChatFormatting.RED.toString() + net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT) + this.slots.levels[i]);
					} else {
						String tierText;
						if (tier == 1) {
							tierText = I18n.format(TextDecoder.decode(EMPTY_TEXT));
						} else {
							tierText = I18n.format(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT), tier);
						}
						if (level >= tier) {
							tooltip.add(ChatFormatting.GREEN.toString() + EMPTY_TEXT + tierText);
						} else {
							tooltip.add(ChatFormatting.RED.toString() + EMPTY_TEXT + tierText);
						}
						if (tier == 1) {
							tierText = I18n.format(TextDecoder.decode(EMPTY_TEXT));
						} else {
							tierText = I18n.format(net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT), tier);
						}
						tooltip.add(ChatFormatting.GREEN.toString() + EMPTY_TEXT + tierText);
					}
				}
				this.drawTooltipText(tooltip, mouseX, mouseY);
				// Only the first hovered row gets a tooltip.
				break;
			}
		}
	}

	@Override
	public void drawBackground(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.getTextureManager().bindTexture(this.backgroundTexture);
		int offsetX = (this.width - this.xSize) / 2;
		int offsetY = (this.height - this.ySize) / 2;
		this.drawTexturedRect(offsetX, offsetY, 0, 0, this.xSize, this.ySize);
		GlStateManager.pushMatrix();
		GlStateManager.matrixMode(GL11.GL_PROJECTION);
		GlStateManager.pushMatrix();
		GlStateManager.loadIdentity();
		ScaledResolution resolution = new ScaledResolution(this.mc, this.mc.displayWidth, this.mc.displayHeight);
		// The model is drawn into a 320 by 240 area centred in the window, converted to real
		// pixels by the scale factor; the projection matrix was pushed first so it can be
		// restored.
		GlStateManager.viewport((resolution.getScaledWidth() - 320) / 2 * resolution.getScaleFactor(), (resolution.getScaledHeight() - 240) / 2 * resolution.getScaleFactor(), 320 * resolution.getScaleFactor(), 240 * resolution.getScaleFactor());
		GlStateManager.translate(-0.34F, 0.23F, 0.0F);
		Project.gluPerspective(90.0F, 1.3333334F, 9.0F, 80.0F);
		float baseScale = 1.0F;
		GlStateManager.matrixMode(GL11.GL_MODELVIEW);
		GlStateManager.loadIdentity();
		RenderHelper.enableStandardItemLighting();
		GlStateManager.translate(0.0F, 3.3F, -16.0F);
		GlStateManager.scale(baseScale, baseScale, baseScale);
		float fs = 5.0F;
		GlStateManager.scale(fs, fs, fs);
		GlStateManager.rotate(180.0F, 0.0F, 0.0F, 1.0F);
		this.mc.getTextureManager().bindTexture(this.armTexture);
		GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
		// At tilt 0 the model sits offset and turned -180 degrees about Y; at tilt 1 the offset is
		// gone and the turn is -90.
		float tilt = this.prevTilt + (this.tilt - this.prevTilt) * partialTicks;
		GlStateManager.translate((1.0F - tilt) * 0.2F, (1.0F - tilt) * 0.1F, (1.0F - tilt) * 0.25F);
		GlStateManager.rotate(-(1.0F - tilt) * 90.0F - 90.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.rotate(180.0F, 1.0F, 0.0F, 0.0F);
		// The two values take the fractional part of the blended rotation, half a turn apart, then
		// scale and clamp it to 0..1. Rotation 2.1 gives left 0.35 * 1.6 - 0.3 = 0.26, and right
		// 0.85 * 1.6 - 0.3 = 1.06, clamped to 1.
		float leftFlip = this.prevRotation + (this.rotation - this.prevRotation) * partialTicks + 0.25F;
		float rightFlip = this.prevRotation + (this.rotation - this.prevRotation) * partialTicks + 0.75F;
		leftFlip = (leftFlip - MathHelper.floorDoubleToInt(leftFlip)) * 1.6F - 0.3F;
		rightFlip = (rightFlip - MathHelper.floorDoubleToInt(rightFlip)) * 1.6F - 0.3F;
		if (leftFlip < 0.0F) {
			leftFlip = 0.0F;
		}
		if (rightFlip < 0.0F) {
			rightFlip = 0.0F;
		}
		if (leftFlip > 1.0F) {
			leftFlip = 1.0F;
		}
		if (rightFlip > 1.0F) {
			rightFlip = 1.0F;
		}
		GlStateManager.enableRescaleNormal();
		model.render((Entity) null, 0.0F, leftFlip, rightFlip, tilt, 0.0F, 0.0625F);
		GlStateManager.disableRescaleNormal();
		RenderHelper.disableStandardItemLighting();
		// The viewport is reset while in projection mode, then each matrix is popped in its own
		// mode to match the earlier pushes.
		GlStateManager.matrixMode(GL11.GL_PROJECTION);
		GlStateManager.viewport(0, 0, this.mc.displayWidth, this.mc.displayHeight);
		GlStateManager.popMatrix();
		GlStateManager.matrixMode(GL11.GL_MODELVIEW);
		GlStateManager.popMatrix();
		RenderHelper.disableStandardItemLighting();
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		// Reseeded every frame; each row calls generateName before the zero-cost check, so every
		// row takes the same place in the sequence no matter which rows are empty.
		NameGenerator.getInstance().setSeed(this.slots.seed);
		int level = this.slots.getLevel();
		for (int i = 0; i < 3; ++i) {
			int levelLeft;
			int sx = levelLeft = offsetX + 60;
			// Holds an x position, 20 to the right of the row's left edge, where the row text
			// starts.
			int levelTop = sx + 20;
			String simpleLabel = NameGenerator.getInstance().generateName();
			this.zLevel = 0.0F;
			this.mc.getTextureManager().bindTexture(this.backgroundTexture);
			int cost = this.slots.levels[i];
			GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
			if (cost == 0) {
				this.drawTexturedRect(levelLeft, offsetY + 14 + 19 * i, 0, 185, 108, 19);
				continue;
			}
			String costString = EMPTY_TEXT + cost;
			FontRenderer fontRenderer = this.mc.fontRenderer;
			int hoverX;
			int hoverY;
			int textColor;
			// && binds tighter than ||, so creative mode enables every costed row whatever the
			// level or experience.
			if (level >= i + 1 && this.mc.player.experienceLevel >= cost || this.mc.player.abilities.creative) {
				hoverX = mouseX - (offsetX + 60);
				hoverY = mouseY - (offsetY + 14 + 19 * i);
				if (hoverX >= 0 && hoverY >= 0 && hoverX < 108 && hoverY < 19) {
					this.drawTexturedRect(levelLeft, offsetY + 14 + 19 * i, 0, 204, 108, 19);
					textColor = 16777088;
				} else {
					this.drawTexturedRect(levelLeft, offsetY + 14 + 19 * i, 0, 166, 108, 19);
					textColor = 6839882;
				}
				this.drawTexturedRect(levelLeft + 1, offsetY + 15 + 19 * i, 16 * i, 223, 16, 16);
				fontRenderer.drawSplitString(simpleLabel, levelTop, offsetY + 16 + 19 * i, 86, textColor);
				textColor = 8453920;
			} else {
				this.drawTexturedRect(levelLeft, offsetY + 14 + 19 * i, 0, 185, 108, 19);
				this.drawTexturedRect(levelLeft + 1, offsetY + 15 + 19 * i, 16 * i, 239, 16, 16);
				// The mask clears each channel's low bit so the shift halves every channel without
				// spilling into its neighbour, giving a dimmed label.
				fontRenderer.drawSplitString(simpleLabel, levelTop, offsetY + 16 + 19 * i, 86, (6839882 & 0xFEFEFE) >> 1);
				textColor = 4226832;
			}
			FontRenderer fontRenderer2 = this.mc.secondaryFontRenderer;
			// The cost is right-aligned to 86 pixels past the text start by subtracting its width.
			fontRenderer2.drawString(costString, levelTop + 86 - fontRenderer2.getStringWidth(costString), offsetY + 16 + 19 * i + 7, textColor);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		int baseX = (this.width - this.xSize) / 2;
		int baseY = (this.height - this.ySize) / 2;
		for (int i = 0; i < 3; ++i) {
			int correctedMouseX = mouseX - (baseX + 60);
			int correctedMouseY = mouseY - (baseY + 14 + 19 * i);
			// Here the hit box is 19 high, and canClick decides whether the click is sent with the
			// row index.
			if (correctedMouseX >= 0 && correctedMouseY >= 0 && correctedMouseX < 108 && correctedMouseY < 19 && this.slots.canClick(this.mc.player, i)) {
				this.mc.playerController.clickEnchantButton(this.slots.windowId, i);
			}
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable is rethrown as is; the
		// return type lets callers write throw before the call.
		throw (T) thrown;
	}

}
