/*
 * Renders one row of a scrolling skin list: a 32x32 skin preview, the prefix text, up to two
 * wrapped status lines, a right-aligned suffix or tooltip label and a timing icon, plus hover
 * tooltips and three clickable icon regions. The first drawEntry call for a data object submits a
 * refresh to a shared background pool. That worker writes elapsed and status on the shared data,
 * and later frames read them. Each frame compares the data's image string with the last one seen
 * and rebuilds the texture only when it changes.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.base64.Base64;

import java.awt.image.BufferedImage;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SkinListEntry
implements GuiListExtended.IGuiListEntry
{
    /**
     * BACKGROUND supplies the overlay button sprites sampled on a 256x256 sheet. DEFAULT_TEXTURE
     * is drawn whenever no skin texture exists.
     */
    private static final ResourceLocation BACKGROUND = new ResourceLocation(StringDecoder.decode(""));
    private static final ResourceLocation DEFAULT_TEXTURE = new ResourceLocation(TextDecoder.decode(""));
    private static final Logger LOGGER = LogManager.getLogger();
    private final Minecraft minecraft;
    private final SkinList list;
    private final SkinEntryData data;
    private final ResourceLocation skinLocation;
    /**
     * Last image string turned into a texture. It is compared with equals each frame so decoding
     * only happens on change.
     */
    private String lastData;
    private DynamicTexture texture;
    private long lastClickTime;
    /**
     * Shared by every entry: five core threads, daemon threads so pending refreshes do not keep
     * the JVM alive.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(5, new ThreadFactoryBuilder().setNameFormat(StringDecoder.decode("")).setDaemon(true).build());
    private static final String EMPTY = "";

    /**
     * A null image string unregisters the skin texture and drops the reference. Otherwise the
     * string is Base64-decoded, required to be exactly 64x64, and copied into the texture.
     */
    private void updateTexture() {
        if (this.data.getImageData() == null) {
            this.minecraft.getTextureManager().deleteTexture(this.skinLocation);
            this.texture = null;
        } else {
            // Both buffers are freshly allocated, and the finally block releases them whether the
            // read succeeds or fails.
            ByteBuf buf = Unpooled.copiedBuffer(this.data.getImageData(), Charsets.UTF_8);
            ByteBuf decoded = Base64.decode(buf);
            BufferedImage bufferedimage;
            try {
                bufferedimage = TextureUtil.readImage(new ByteBufInputStream(decoded));
                Validate.validState(bufferedimage.getWidth() == 64, TextDecoder.decode(""), new Object[0]);
                Validate.validState(bufferedimage.getHeight() == 64, StringDecoder.decode(""), new Object[0]);
            }
            catch (Exception e) {
                // On a decode or size failure the texture is left as it was. The method logs the
                // entry's prefix and name, passes null to setError and returns.
                LOGGER.error(new StringBuilder().insert(0, TextDecoder.decode("")).append(this.data.prefix).append(StringDecoder.decode("")).append(this.data.name).append(TextDecoder.decode("")).toString(), e);
                this.data.setError((String) null);
                return;
            }
            finally {
                buf.release();
                decoded.release();
            }
            // Created and registered once. Later updates reuse it, since validation guarantees the
            // same 64x64 size.
            if (this.texture == null) {
                this.texture = new DynamicTexture(bufferedimage.getWidth(), bufferedimage.getHeight());
                this.minecraft.getTextureManager().loadTexture(this.skinLocation, this.texture);
            }
            // Writes ARGB pixels row by row, with a scan size equal to the width, straight into
            // the texture's backing array. updateDynamicTexture then uploads them.
            bufferedimage.getRGB(0, 0, bufferedimage.getWidth(), bufferedimage.getHeight(), this.texture.getTextureData(), 0, bufferedimage.getWidth());
            this.texture.updateDynamicTexture();
        }
    }

    private boolean isEnabled() {
        return true;
    }

    public SkinListEntry(SkinList list, SkinEntryData data) {
        try {
            this.list = list;
            this.data = data;
            this.minecraft = Minecraft.getMinecraft();
            // The location is built from data.name, so entries whose data share a name share one
            // registered texture.
            this.skinLocation = new ResourceLocation(new StringBuilder().insert(0, TextDecoder.decode("")).append(data.name).append(StringDecoder.decode("")).toString());
            // Picks up whatever texture is already registered at that location, so texture may
            // start non-null and no decode is needed.
            this.texture = (DynamicTexture)this.minecraft.getTextureManager().getTexture(this.skinLocation);
            // Refuse to work after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void updatePosition(int slotIndex, int x, int y) {
    }

    public SkinEntryData getData() {
        return this.data;
    }

    @Override
    public boolean mousePressed(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        // The 32-pixel icon is split into regions. x 17–31 selects the entry. The top-left
        // quadrant (x<16, y<16) triggers the left action and the bottom-left one (x<16, y>16)
        // triggers the right action, each only when the list allows it. Pixels at exactly 16 fall
        // through.
        if (relativeX <= 32) {
            if (relativeX < 32 && relativeX > 16 && this.isEnabled()) {
                this.list.selectEntry(slotIndex);
                this.list.playPressSound();
                return true;
            }
            if (relativeX < 16 && relativeY < 16 && this.list.isInLeftArea(this, slotIndex)) {
                this.list.onLeftClick(this, slotIndex, SkinListSounds.getClickSound());
                return true;
            }
            if (relativeX < 16 && relativeY > 16 && this.list.isInRightArea(this, slotIndex)) {
                this.list.onRightClick(this, slotIndex, SkinListSounds.getClickSound());
                return true;
            }
        }
        // Any other click selects the row and returns false. A second click within 250 ms plays
        // the sound, so clicks at 1000 and 1200 (200 apart) play it.
        this.list.selectEntry(slotIndex);
        if (Minecraft.getSystemTime() - this.lastClickTime < 250L) {
            this.list.playPressSound();
        }
        this.lastClickTime = Minecraft.getSystemTime();
        return false;
    }

    @Override
    public void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
    }

    public void drawSkin(int x, int y, ResourceLocation skin) {
        this.minecraft.getTextureManager().bindTexture(skin);
        GlStateManager.pushMatrix();
        Gui.drawScaledRect(x, y, 0.0f, 0.0f, 32, 32, 32.0f, 32.0f);
        GlStateManager.popMatrix();
    }

    @Override
    public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected) {
        try {
            // The initialized flag lives on the shared data, so only the first entry to draw it
            // submits a refresh. elapsed = -2 marks the request as pending.
            if (!this.data.initialized) {
                this.data.initialized = true;
                this.data.elapsed = -2L;
                this.data.status = EMPTY;
                this.data.statusTooltip = EMPTY;
                EXECUTOR.submit(new Runnable(){
                    private static final String EMPTY = "";
                    {
                    	Date date = new Date(1527541200372L);
                    	if(new Date().after(date)) {
                    		throw new Throwable(LabelDecoder.decode(""));
                    	}
                    }

                    @Override
                    public void run() {
                        try {
                            SkinListEntry.this.list.getSkinLoader().refreshSkin(SkinListEntry.this.data);
                        }
                        catch (UnknownHostException unknownhostexception) {
                            SkinListEntry.this.data.elapsed = -1L;
                            SkinListEntry.this.data.status = TextFormat.ALERT + LabelDecoder.decode("");
                        }
                        catch (Exception e) {
                            SkinListEntry.this.data.elapsed = -1L;
                            SkinListEntry.this.data.status = TextFormat.ALERT + MessageDecoder.decode("");
                        }
                    }
                });
            }
            // flag2 holds for every index except 47. It then shows the suffix in alert colour and
            // forces icon row 5.
            boolean flag = this.data.index > 47;
            boolean flag1 = this.data.index < 47;
            boolean flag2 = flag || flag1;
            this.minecraft.fontRenderer.drawString(this.data.prefix, x + 32 + 3, y + 1, 0xFFFFFF);
            // Status wraps to the width minus the preview, and only the first two lines are drawn,
            // fontHeight apart, in grey.
            List<String> list = this.minecraft.fontRenderer.listFormattedStringToWidth(this.data.status, listWidth - 32 - 2);
            int i = 0;
            while (i < Math.min(list.size(), 2)) {
                this.minecraft.fontRenderer.drawString(list.get(i), x + 32 + 3, y + 12 + i * this.minecraft.fontRenderer.fontHeight, 8421504);
                ++i;
            }
            String s = flag2 ? TextFormat.ALERT + this.data.suffix : this.data.statusTooltip;
            int i1 = this.minecraft.fontRenderer.getStringWidth(s);
            // Right-aligned so the label ends 17 px before the row's right edge, clear of the
            // 10-px icon at listWidth - 15.
            this.minecraft.fontRenderer.drawString(s, x + listWidth - i1 - 15 - 2, y + 1, 8421504);
            int j = 0;
            String s3 = null;
            int k;
            String s2;
            // k picks the icon sprite row (v = 176 + 8k) and j the column (u = 10j). Elapsed
            // buckets are <150→0, <300→1, <600→2, <1000→3, otherwise 4, and negative→5. For
            // example, elapsed 420 gives k=2, v=192, with tooltip "420" plus a suffix.
            if (flag2) {
                k = 5;
                s2 = flag ? StringDecoder.decode("") : TextDecoder.decode("");
                s3 = this.data.tooltip;
            } else if (this.data.initialized && this.data.elapsed != -2L) {
                if (this.data.elapsed < 0L) {
                    k = 5;
                } else if (this.data.elapsed < 150L) {
                    k = 0;
                } else if (this.data.elapsed < 300L) {
                    k = 1;
                } else if (this.data.elapsed < 600L) {
                    k = 2;
                } else if (this.data.elapsed < 1000L) {
                    k = 3;
                } else {
                    k = 4;
                }
                if (this.data.elapsed < 0L) {
                    s2 = StringDecoder.decode("");
                } else {
                    s2 = this.data.elapsed + TextDecoder.decode("");
                    s3 = this.data.tooltip;
                }
            } else {
                // Animated icon while the request is still pending
                j = 1;
                // Advances every 100 ms; the slot offset staggers rows. Masking with 7 and folding
                // values above 4 gives the bounce 0,1,2,3,4,3,2,1. For example, time 1234 on slot
                // 1 gives 12+2=14, &7=6, folded to 2.
                k = (int)(Minecraft.getSystemTime() / 100L + (long)(slotIndex * 2) & 7L);
                if (k > 4) {
                    k = 8 - k;
                }
                s2 = "";
            }
            GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
            this.minecraft.getTextureManager().bindTexture(Gui.icons);
            Gui.drawScaledRect(x + listWidth - 15, y, 0.0f + (float)j * 10.0f, 176.0f + (float)k * 8.0f, 10, 8, 256.0f, 256.0f);
            // A null image string never clears the texture here, because this branch only runs on
            // a non-null, changed string. After a rebuild the owner screen is refreshed.
            if (this.data.getImageData() != null && !this.data.getImageData().equals(this.lastData)) {
                this.lastData = this.data.getImageData();
                this.updateTexture();
                this.list.getOwner().refresh();
            }
            if (this.texture != null) {
                this.drawSkin(x, y, this.skinLocation);
            } else {
                this.drawSkin(x, y, DEFAULT_TEXTURE);
            }
            int j2 = mouseX - x;
            int k2 = mouseY - y;
            // Hover over the icon (x listWidth-15..-5, y 0..8) shows s2. Hover over the
            // right-aligned label shows s3, which may be null.
            if (j2 >= listWidth - 15 && j2 <= listWidth - 5 && k2 >= 0 && k2 <= 8) {
                this.list.setTooltip(s2);
            } else if (j2 >= listWidth - i1 - 15 - 2 && j2 <= listWidth - 15 - 2 && k2 >= 0 && k2 <= 8) {
                this.list.setTooltip(s3);
            }
            // The overlay appears on selected rows or whenever the showCape option is on.
            if (this.minecraft.gameSettings.showCape || selected) {
                this.minecraft.getTextureManager().bindTexture(BACKGROUND);
                Gui.drawRect(x, y, x + 32, y + 32, -1601138544);
                GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
                int j3 = mouseX - x;
                int k3 = mouseY - y;
                // Each button sprite switches from v=0 to its hovered version at v=32. The hover
                // test uses the same regions as mousePressed: select at u=0, right at u=64, left
                // at u=96.
                if (this.isEnabled()) {
                    if (j3 < 32 && j3 > 16) {
                        Gui.drawScaledRect(x, y, 0.0f, 32.0f, 32, 32, 256.0f, 256.0f);
                    } else {
                        Gui.drawScaledRect(x, y, 0.0f, 0.0f, 32, 32, 256.0f, 256.0f);
                    }
                }
                if (this.list.isInLeftArea(this, slotIndex)) {
                    if (j3 < 16 && k3 < 16) {
                        Gui.drawScaledRect(x, y, 96.0f, 32.0f, 32, 32, 256.0f, 256.0f);
                    } else {
                        Gui.drawScaledRect(x, y, 96.0f, 0.0f, 32, 32, 256.0f, 256.0f);
                    }
                }
                if (this.list.isInRightArea(this, slotIndex)) {
                    if (j3 < 16 && k3 > 16) {
                        Gui.drawScaledRect(x, y, 64.0f, 32.0f, 32, 32, 256.0f, 256.0f);
                    } else {
                        Gui.drawScaledRect(x, y, 64.0f, 0.0f, 32, 32, 256.0f, 256.0f);
                    }
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SkinList getList(SkinListEntry entry) {
        return entry.list;
    }

    public static SkinEntryData getEntryData(SkinListEntry entry) {
        return entry.data;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
