/*
 * Shows a pannable, zoomable map of the entries in Config.nodes over a tiled background, with
 * lines from each node to its target and a tooltip for the hovered node. The screen starts in an
 * opening state that only shows a waiting message; the first tick clears it, after which update
 * eases the view offset toward its target and render handles mouse drag and wheel zoom before
 * drawing the map. currentX/currentY hold the view offset, prevX/prevY the value from the previous
 * tick for interpolation by the partial-tick delta, and targetX/targetY the point update moves
 * toward. The SlotStatus passed in decides each node's color, whether it is shown and its tooltip
 * text.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.Random;

import org.lwjgl.input.Mouse;

public class SkinSelectScreen extends Screen implements ScreenCallbacks {
	/**
	 * Grid cells are 24 px, so these bounds turn column and row limits into view offsets; for
	 * example COL_MIN 0 gives MIN_X -112. The offset is kept within [MIN, MAX - 1] on each axis.
	 */
	private static final int MIN_X = Config.COL_MIN * 24 - 112;
	private static final int MAX_X = Config.COL_MAX * 24 - 77;
	private static final int MAX_Y = Config.ROW_MAX * 24 - 77;
	private static final Identifier texture = new Identifier(Strings.decode(""));
	private static final int MIN_Y = Config.ROW_MIN * 24 - 112;
	private static final String EMPTY = "";
	private SlotStatus slots;
	public Screen parent;
	public int textureHeight;
	public int textureWidth = 256;
	public int dragStartX;
	public int dragStartY;
	public double targetX;
	public double prevX;
	public double currentX;
	public double targetY;
	public double prevY;
	public double currentY;
	private boolean opening;
	private int dragState;
	public float zoom;

	/**
	 * The view starts centered near Config.GRID_SIZE: with w = 141, w >> 1 is 70, so GRID_SIZE.x
	 * of 5 gives x = 120 - 70 - 12 = 38. All three position fields start equal so the first
	 * interpolation does not jump.
	 */
	public SkinSelectScreen(Screen parent, SlotStatus where) {
		try {
			this.textureHeight = 202;
			this.zoom = 1;
			this.opening = true;
			this.parent = parent;
			this.slots = where;
			int w = 141;
			int h = 141;
			double x = Config.GRID_SIZE.x * 24 - (w >> 1) - 12;
			this.prevX = this.currentX = this.targetX = x;
			double y = Config.GRID_SIZE.y * 24 - (h >> 1);
			this.prevY = this.currentY = this.targetY = y;
			// The screen refuses to open after this fixed date.
			Date past = new Date(1527541200372L);
			if (new Date().after(past)) {
				throw new Throwable(Messages.decode(EMPTY));
			}
		} catch (Throwable t) {
			// rethrow never returns; the throw keyword only tells the compiler the constructor
			// ends here, and the caught Throwable reaches the caller unchanged and undeclared.
			throw rethrow(t);
		}
	}

	@Override
	public void keyTyped(char eventCharacter, int event) throws IOException {
		// The back key closes every screen rather than returning to parent, unlike the button.
		if (event == this.mc.options.keyBack.getCode()) {
			this.mc.setScreen(null);
			this.mc.refreshGui();
		} else {
			super.keyTyped(eventCharacter, event);
		}
	}

	@Override
	public void init() {
		// Clearing first means a repeated init, as on resize, leaves just one button.
		this.mc.getScreenManager().open(new ParentScreen(ParentScreen.EnumState.REQUEST_STATS));
		this.buttons.clear();
		this.buttons.add(new OptionButton(1, this.width / 2 + 24, this.height / 2 + 74, 80, 20, Text.getString(Messages.decode(EMPTY))));
	}

	@Override
	public void tick() {
		// Opening lasts exactly until the first tick; update, isInteractive and buttonClicked all
		// wait on this flag.
		if (this.opening) {
			this.opening = false;
		}
	}

	@Override
	public void update() {
		if (!this.opening) {
			this.prevX = this.currentX;
			this.prevY = this.currentY;
			double dx = this.targetX - this.currentX;
			double dy = this.targetY - this.currentY;
			// Within 2 px (squared distance under 4) the view snaps to the target; otherwise it
			// covers 85% of the gap per call. A gap of 100 becomes 15, then 2.25, which still
			// squares above 4, so it becomes 0.3375 and then snaps.
			if (dx * dx + dy * dy < 4.0) {
				this.currentX += dx;
				this.currentY += dy;
			} else {
				this.currentX += dx * 0.85;
				this.currentY += dy * 0.85;
			}
		}

	}

	@Override
	public boolean isInteractive() {
		return !this.opening;
	}

	@Override
	public void buttonClicked(Button button) throws IOException {
		if (!this.opening && button.id == 1) {
			this.mc.setScreen(this.parent);
		}

	}

	public void drawGrid(int mouseX, int mouseY, float delta) {
		// Interpolates between the last two ticks by delta, then clamps the same way render clamps
		// the target, since currentX itself is never clamped.
		int minX = MathHelper.floor(this.prevX + (this.currentX - this.prevX) * (double) delta);
		int minY = MathHelper.floor(this.prevY + (this.currentY - this.prevY) * (double) delta);
		if (minX < MIN_X) {
			minX = MIN_X;
		}
		if (minY < MIN_Y) {
			minY = MIN_Y;
		}
		if (minX >= MAX_X) {
			minX = MAX_X - 1;
		}
		if (minY >= MAX_Y) {
			minY = MAX_Y - 1;
		}
		int x = (this.width - this.textureWidth) / 2;
		int y = (this.height - this.textureHeight) / 2;
		int rectX = x + 16;
		int rectY = y + 17;
		this.zLevel = 0.0F;
		GlState.depthFunc(518);
		GlState.pushMatrix();
		GlState.translate((float) rectX, (float) rectY, -200.0F);
		// Scaling by 1/zoom means zoom 2 draws everything at half size, so a higher zoom shows
		// more of the map.
		GlState.scale(1.0F / this.zoom, 1.0F / this.zoom, 0.0F);
		GlState.enableTexture();
		GlState.disableLighting();
		GlState.enableRescaleNormal();
		GlState.enableColorMaterial();
		// The 288 shift makes tile indices and sub-tile offsets; minX -112 gives 176, so tile 11
		// with offset 0.
		int bgIcon0 = minX + 288 >> 4;
		int bgIcon1 = minY + 288 >> 4;
		int bgOffX = (minX + 288) % 16;
		int bgOffY = (minY + 288) % 16;
		int surfaceGrounds = 1;
		int deepGrounds = 1;
		int baseGrounds = 1;
		int allGrounds = 1;
		int basePath = 1;
		int i = 0;
		int j = 0;
		Random random = new Random();
		float tileWidth = 16.0F / this.zoom;

		float tileHeight;
		// The row loop uses tileWidth and the column loop tileHeight, both 16/zoom, so rows
		// continue until they fill 155 screen pixels and columns until 224.
		for (tileHeight = 16.0F / this.zoom; (float) j * tileWidth - (float) bgOffY < 155.0F; ++j) {
			// Rows get darker with depth: absolute row 0 gives 0.6, row 25 gives 0.3.
			float brightness = 0.6F - (float) (bgIcon1 + j) / 25.0F * 0.3F;
			GlState.color(brightness, brightness, brightness, 1.0F);

			for (i = 0; (float) i * tileHeight - (float) bgOffX < 224.0F; ++i) {
				// Seeding from the player name and the tile coordinates makes each tile pick the
				// same sprite every frame for that player.
				random.setSeed((long) (this.mc.getPlayer().getName().hashCode() + bgIcon0 + i + (bgIcon1 + j) * 16));
				// For absolute row r the value lies in [r/2, r + r/2]; row 10 gives 5 to 15, and
				// row 0 always gives 0, which keeps the surface tile.
				int rand = random.nextInt(1 + bgIcon1 + j) + (bgIcon1 + j) / 2;
				Sprite sprite = this.getSprite(Icons.SURFACE_TILE);
				// Order matters: values above 37 or row 35 win, then the exact values 22, 10 and
				// 8, then the ranges above 4 and above 0.
				if (rand > 37 || bgIcon1 + j == 35) {
					sprite = this.getSprite(Icons.BOTTOM_TILE);
				} else if (rand == 22) {
					if (random.nextInt(2) == 0) {
						sprite = this.getSprite(Icons.RARE_TILE);
					} else {
						sprite = this.getSprite(Icons.RARE_TILE_ALT);
					}
				} else if (rand == 10) {
					sprite = this.getSprite(Icons.UNCOMMON_TILE);
				} else if (rand == 8) {
					sprite = this.getSprite(Icons.COMMON_TILE);
				} else if (rand > 4) {
					sprite = this.getSprite(Icons.DEEP_TILE);
				} else if (rand > 0) {
					sprite = this.getSprite(Icons.SHALLOW_TILE);
				}

				this.mc.getTextureManager().bindTexture(Textures.TILE_TEXTURE);
				this.drawSprite(i * 16 - bgOffX, j * 16 - bgOffY, sprite, 16, 16);
			}
		}

		GlState.enableDepthTest();
		GlState.depthFunc(515);
		this.mc.getTextureManager().bindTexture(texture);

		int y1;
		int count;
		int nodeY;
		for (j = 0; j < Config.nodes.size(); ++j) {
			NamedItemEntry node = (NamedItemEntry) Config.nodes.get(j);
			if (node.target != null) {
				i = node.x * 24 - minX + 11;
				nodeY = node.y * 24 - minY + 11;
				int x1 = node.target.x * 24 - minX + 11;
				y1 = node.target.y * 24 - minY + 11;
				// Colors are ARGB ints: opaque black by default, 0xFFA0A0A0 grey when completed,
				// 0xFF00FF00 green when ready; chains deeper than 4 draw no line.
				int color = -16777216;
				boolean isCompleted = this.slots.hasCount(node);
				boolean isAvailable = this.slots.isReadyToReceive(node);
				count = this.slots.countChain(node);
				if (count <= 4) {
					if (isCompleted) {
						color = -6250336;
					} else if (isAvailable) {
						color = -16711936;
					}

					// Lines are offset by 11 so they meet near the middle of each 24 px cell.
					this.drawVerticalLine(i, x1, nodeY, color);
					this.drawHorizontalLine(x1, nodeY, y1, color);
					// The arrow sprite follows where the target lies; a horizontal difference
					// takes priority, and a node on its own target draws no arrow.
					if (i > x1) {
						this.drawTexturedRect(i - 11 - 7, nodeY - 5, 114, 234, 7, 11);
					} else if (i < x1) {
						this.drawTexturedRect(i + 11, nodeY - 5, 107, 234, 7, 11);
					} else if (nodeY > y1) {
						this.drawTexturedRect(i - 5, nodeY - 11 - 7, 96, 234, 11, 7);
					} else if (nodeY < y1) {
						this.drawTexturedRect(i - 5, nodeY + 11, 96, 241, 11, 7);
					}
				}
			}
		}

		NamedItemEntry hovered = null;
		// The mouse is put into the zoomed map space so it can be hit-tested against node
		// positions below.
		float xm = (float) (mouseX - rectX) * this.zoom;
		float ym = (float) (mouseY - rectY) * this.zoom;
		RenderBatch.beginBatch();
		GlState.disableLighting();
		GlState.enableRescaleNormal();
		GlState.enableColorMaterial();

		for (j = 0; j < Config.nodes.size(); ++j) {
			NamedItemEntry node = (NamedItemEntry) Config.nodes.get(j);
			i = node.x * 24 - minX;
			nodeY = node.y * 24 - minY;
			// Nodes wholly outside the visible area, scaled by zoom, are skipped.
			if (i >= -24 && nodeY >= -24 && !(i > 224.0F * this.zoom) && !(nodeY > 155.0F * this.zoom)) {
				y1 = this.slots.countChain(node);
				if (this.slots.hasCount(node)) {
					GlState.color(0.75F, 0.75F, 0.75F, 1.0F);
				} else if (this.slots.isReadyToReceive(node)) {
					GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
				} else if (y1 < 3) {
					GlState.color(0.3F, 0.3F, 0.3F, 1.0F);
				} else if (y1 == 3) {
					GlState.color(0.2F, 0.2F, 0.2F, 1.0F);
				} else {
					// Nodes that are neither completed nor ready and sit deeper than 4 in the
					// chain are not drawn at all.
					if (y1 != 4) {
						continue;
					}

					GlState.color(0.1F, 0.1F, 0.1F, 1.0F);
				}

				this.mc.getTextureManager().bindTexture(texture);
				// Enabled nodes use the frame at u 26 in the panel texture, others the one at u 0.
				if (node.isEnabled()) {
					this.drawTexturedRect(i - 2, nodeY - 2, 26, 202, 26, 26);
				} else {
					this.drawTexturedRect(i - 2, nodeY - 2, 0, 202, 26, 26);
				}

				// The renderer flag is false only while a not-ready node's item is drawn and is
				// set back to true right after.
				if (!this.slots.isReadyToReceive(node)) {
					GlState.color(0.1F, 0.1F, 0.1F, 1.0F);
					this.itemRenderer.setDisabled(false);
				}

				GlState.enableLighting();
				GlState.enableCull();
				this.itemRenderer.renderItem(node.factory, i + 3, nodeY + 3);
				GlState.blendFunc(770, 771);
				GlState.disableLighting();
				if (!this.slots.isReadyToReceive(node)) {
					this.itemRenderer.setDisabled(true);
				}

				GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
				// Hit box is 22 px from the node's corner; where nodes overlap, the one later in
				// the list wins.
				if (xm >= (float) i && xm <= (float) (i + 22) && ym >= (float) nodeY && ym <= (float) (nodeY + 22)) {
					hovered = node;
				}
			}
		}

		// Popping the matrix ends the zoomed map, so the frame drawn next covers its edges at
		// normal scale.
		GlState.disableDepthTest();
		GlState.enableBlend();
		GlState.popMatrix();
		GlState.enableAlpha();
		GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
		this.mc.getTextureManager().bindTexture(texture);
		this.drawTexturedRect(x, y, 0, 0, this.textureWidth, this.textureHeight);
		this.zLevel = 0.0F;
		GlState.depthFunc(515);
		GlState.disableDepthTest();
		GlState.enableTexture();
		// The superclass draws the buttons over the frame before the tooltip, so the tooltip stays
		// on top.
		super.render(mouseX, mouseY, delta);
		if (hovered != null) {
			String totalFullLevelAdvancement = hovered.buildTask().getTagName();
			String finalText = hovered.getFullName();
			i = mouseX + 12;
			y = mouseY - 4;
			count = this.slots.countChain(hovered);
			// Ready nodes show the wrapped full name in grey, plus an extra 12 px line when
			// completed. Not-ready nodes at depth below 3 and at exactly 3 show text about the
			// target instead; deeper ones get a null title and draw nothing.
			if (this.slots.isReadyToReceive(hovered)) {
				int textWidth = Math.max(this.font.getStringWidth(totalFullLevelAdvancement), 120);
				y1 = this.font.wrapHeight(finalText, textWidth);
				if (this.slots.hasCount(hovered)) {
					y1 += 12;
				}

				// The box grows by 12 px for the title line above the wrapped text; -1073741824 is
				// 0xC0000000, a translucent black.
				this.drawGradientRect(i - 3, y - 3, i + textWidth + 3, y + y1 + 3 + 12, -1073741824, -1073741824);
				this.font.drawWrapped(finalText, i, y + 12, textWidth, -6250336);
				if (this.slots.hasCount(hovered)) {
					this.font.drawString(Text.getString(Strings.decode(EMPTY)), i, y + y1 + 4, -7302913);
				}
			} else if (count != 3) {
				if (count < 3) {
					int textWidth = Math.max(this.font.getStringWidth(totalFullLevelAdvancement), 120);
					String itemText = (new TranslatedText(Messages.decode(EMPTY), hovered.target.buildTask())).getTagName();
					y1 = this.font.wrapHeight(itemText, textWidth);
					this.drawGradientRect(i - 3, y - 3, i + textWidth + 3, y + y1 + 12 + 3, -1073741824, -1073741824);
					this.font.drawWrapped(itemText, i, y + 12, textWidth, -9416624);
				} else {
					totalFullLevelAdvancement = null;
				}
			} else {
				totalFullLevelAdvancement = Text.getString(Messages.decode(EMPTY));
				int textWidth = Math.max(this.font.getStringWidth(totalFullLevelAdvancement), 120);
				String itemText = (new TranslatedText(Strings.decode(EMPTY), hovered.target.buildTask())).getTagName();
				y1 = this.font.wrapHeight(itemText, textWidth);
				this.drawGradientRect(i - 3, y - 3, i + textWidth + 3, y + y1 + 12 + 3, -1073741824, -1073741824);
				this.font.drawWrapped(itemText, i, y + 12, textWidth, -9416624);
			}

			if (totalFullLevelAdvancement != null) {
				// Ready nodes get 0xFFFFFF80 when enabled and white otherwise; others get one of
				// two greys.
				this.font.drawString(totalFullLevelAdvancement, i, y, this.slots.isReadyToReceive(hovered) ? (hovered.isEnabled() ? -128 : -1) : (hovered.isEnabled() ? -8355776 : -8355712));
			}
		}

		GlState.enableDepthTest();
		GlState.enableLighting();
		RenderBatch.endBatch();
	}

	@Override
	public void render(int mouseX, int mouseY, float delta) {
		if (this.opening) {
			this.renderBackground();
			this.drawCenteredString(this.font, Text.getString(Strings.decode(EMPTY)), this.width / 2, this.height / 2, 16777215);
			this.drawCenteredString(this.font, lines[(int) (net.minecraft.client.Minecraft.getSystemTime() / 150L % (long) lines.length)], this.width / 2, this.height / 2 + this.font.fontHeight * 2, 16777215);
		} else {
			// dragState 0 means no drag; a press inside the panel first stores the start point,
			// and each later frame shifts the view by the mouse movement times zoom, so dragging
			// 10 px at zoom 1.5 moves it 15. Setting target and prev to current stops update from
			// easing back and interpolation from lagging.
			if (Mouse.isButtonDown(0)) {
				int x = (this.width - this.textureWidth) / 2;
				int y = (this.height - this.textureHeight) / 2;
				int rectX = x + 8;
				int rectY = y + 17;
				if ((this.dragState == 0 || this.dragState == 1) && mouseX >= rectX && mouseX < rectX + 224 && mouseY >= rectY && mouseY < rectY + 155) {
					if (this.dragState == 0) {
						this.dragState = 1;
					} else {
						this.currentX -= (double) ((mouseX - this.dragStartX) * this.zoom);
						this.currentY -= (double) ((mouseY - this.dragStartY) * this.zoom);
						this.targetX = this.prevX = this.currentX;
						this.targetY = this.prevY = this.currentY;
					}

					this.dragStartX = mouseX;
					this.dragStartY = mouseY;
				}
			} else {
				// Releasing resets the state so the next press must start inside the panel again.
				this.dragState = 0;
			}

			int dWheel = Mouse.getDWheel();
			float oldZoom = this.zoom;
			// Scrolling down zooms out by 0.25 per frame with wheel movement, up zooms in, kept
			// between 1 and 2.
			if (dWheel < 0) {
				this.zoom += 0.25F;
			} else if (dWheel > 0) {
				this.zoom -= 0.25F;
			}

			this.zoom = MathHelper.clampFloat(this.zoom, 1, 2);
			if (this.zoom != oldZoom) {
				float zoomDelta = oldZoom - this.zoom;
				float oldWidth = oldZoom * (float) this.textureWidth;
				float oldHeight = oldZoom * (float) this.textureHeight;
				float newWidth = this.zoom * (float) this.textureWidth;
				float newHeight = this.zoom * (float) this.textureHeight;
				// The offset shifts by half the size change to keep the center still: 1 to 1.25
				// grows the width by 64 and the height by 50.5, so x moves by 32 and y by 25.25.
				this.currentX -= (double) ((newWidth - oldWidth) * 0.5F);
				this.currentY -= (double) ((newHeight - oldHeight) * 0.5F);
				this.targetX = this.prevX = this.currentX;
				this.targetY = this.prevY = this.currentY;
			}

			// Only the target is clamped here; drawGrid clamps the interpolated offset it draws
			// with.
			if (this.targetX < (double) MIN_X) {
				this.targetX = MIN_X;
			}

			if (this.targetY < (double) MIN_Y) {
				this.targetY = MIN_Y;
			}

			if (this.targetX >= (double) MAX_X) {
				this.targetX = MAX_X - 1;
			}

			if (this.targetY >= (double) MAX_Y) {
				this.targetY = MAX_Y - 1;
			}

			this.renderBackground();
			this.drawGrid(mouseX, mouseY, delta);
			GlState.disableLighting();
			GlState.disableDepthTest();
			this.drawTitle();
			GlState.enableLighting();
			GlState.enableDepthTest();
		}
	}

	private Sprite getSprite(Icon ico) {
		// Looks up the sprite by the icon's id in the block texture atlas.
		return net.minecraft.client.Minecraft.getMinecraft().getBlockRendererDispatcher().getAtlas().getSprite(ico.getId());
	}

	public void drawTitle() {
		int x = (this.width - this.textureWidth) / 2;
		int y = (this.height - this.textureHeight) / 2;
		// 4210752 is 0x404040, a dark grey, drawn at the frame's top-left inside margin.
		this.font.draw(Text.getString(Messages.decode(EMPTY)), x + 15, y + 5, 4210752);
	}

	// Throws any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so no checked exception is declared;
		// generic casts are erased, so this cast never fails at runtime.
		throw (T) thrown;
	}
}
