/*
 * Builds two columns of debug text and draws them over the game screen. renderOverlay enables
 * blending, draws the left column from getLeftLines and then the right column from getRightLines.
 * Each column is drawn one row per list index: a background rectangle, then the text.
 * shouldShowDebug picks between two contents for both columns, and when it is true each column
 * returns a shorter list. The constructor refuses to build the overlay once the clock passes a
 * fixed instant.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class DebugOverlay extends Gui
{
    private static final String EMPTY_STRING = "";
    /**
     * Every line of text is read through this client instance, which also supplies the font
     * renderer in the constructor.
     */
    private final Minecraft game;
    private final FontRenderer fontRenderer;

    /**
     * Blending stays enabled across both columns, and all drawing happens between beginOverlay and
     * endOverlay, so the left column is always drawn before the right.
     */
    public void renderOverlay(ScaledResolution resolution)
    {
        this.game.ingameGui.beginOverlay(StringDecoder.decode(""));
        GlStateManager.enableBlend();
        this.renderLeftLines();
        this.renderRightLines(resolution);
        GlStateManager.disableBlend();
        this.game.ingameGui.endOverlay();
    }

    /**
     * Integer division truncates at each step, so 1,572,864 bytes becomes 1536 and then 1, never
     * 1.5.
     */
    private static long toMegabytes(long bytes)
    {
        return bytes / 1024L / 1024L;
    }

    public List getLeftLines()
    {
        // The position uses the bottom of the bounding box rather than posY, so Y is the block the
        // player's feet are in.
        BlockPos blockpos = new BlockPos(this.game.player().posX, this.game.player().getEntityBoundingBox().minY, this.game.player().posZ);

        if (this.shouldShowDebug())
        {
            // Masking with 15 gives the offset inside a 16-block section and stays non-negative
            // for negative coordinates, e.g. x = -3 gives 13.
            return Lists.<String>newArrayList(TextDecoder.decode(""), this.game.versionName, this.game.renderGlobal.getChunkCount(), this.game.renderGlobal.getEntityCount(), StringDecoder.decode("") + this.game.particleManager.getCountString() + TextDecoder.decode("") + this.game.world.getDebugLoadedEntities(), this.game.world.getProviderName(), "", String.format(StringDecoder.decode(""), Integer.valueOf(blockpos.getX() & 15), Integer.valueOf(blockpos.getY() & 15), Integer.valueOf(blockpos.getZ() & 15)));
        }
        else
        {
            Entity entity = this.game.player();
            Facing facing = entity.getHorizontalFacing();
            // This default is kept when the facing matches none of the four cases.
            String facingInfo = TextDecoder.decode("");

            switch (facing)
            {
                case NORTH:
                    facingInfo = StringDecoder.decode("");
                    break;
                case SOUTH:
                    facingInfo = TextDecoder.decode("");
                    break;
                case WEST:
                    facingInfo = StringDecoder.decode("");
                    break;
                case EAST:
                    facingInfo = TextDecoder.decode("");
                    break;
            }

            // Shifting right by 4 gives the section index and rounds toward negative infinity, so
            // x = -3 gives -1 while the mask gives 13.
            List<String> lines = Lists.newArrayList(StringDecoder.decode(""), this.game.versionName, this.game.renderGlobal.getChunkCount(), this.game.renderGlobal.getEntityCount(), TextDecoder.decode("") + this.game.particleManager.getCountString() + StringDecoder.decode("") + this.game.world.getDebugLoadedEntities(), this.game.world.getProviderName(), "", String.format(TextDecoder.decode(""), Double.valueOf(this.game.player().posX), Double.valueOf(this.game.player().getEntityBoundingBox().minY), Double.valueOf(this.game.player().posZ)), String.format(StringDecoder.decode(""), Integer.valueOf(blockpos.getX()), Integer.valueOf(blockpos.getY()), Integer.valueOf(blockpos.getZ())), String.format(TextDecoder.decode(""), Integer.valueOf(blockpos.getX() & 15), Integer.valueOf(blockpos.getY() & 15), Integer.valueOf(blockpos.getZ() & 15), Integer.valueOf(blockpos.getX() >> 4), Integer.valueOf(blockpos.getY() >> 4), Integer.valueOf(blockpos.getZ() >> 4)), String.format(StringDecoder.decode(""), facing, facingInfo, Float.valueOf(MathHelper.wrapDegreesFloat(entity.rotationYaw)), Float.valueOf(MathHelper.wrapDegreesFloat(entity.rotationPitch))));

            // Biome, light and time lines are added only when the world exists and the block is
            // loaded, so the chunk lookups below have data.
            if (this.game.world != null && this.game.world.isBlockLoaded(blockpos))
            {
                ChunkData chunkData = this.game.world.getChunkData(blockpos);
                lines.add(TextDecoder.decode("") + chunkData.getBiomeAt(blockpos, this.game.world.getBiomeProvider()).biomeName);
                lines.add(StringDecoder.decode("") + chunkData.getLightSubtracted(blockpos, 0) + TextDecoder.decode("") + chunkData.getLightFor(LightType.SKY, blockpos) + StringDecoder.decode("") + chunkData.getLightFor(LightType.BLOCK, blockpos) + TextDecoder.decode(""));
                Chunk chunk = this.game.world.getChunk(blockpos);

                // Prefer the integrated server's view of the player's position when available
                if (this.game.isIntegratedServerRunning() && this.game.getIntegratedServer() != null)
                {
                    WorldServer worldserver = this.game.getIntegratedServer().getPlayerList().getWorld(this.game.thePlayer.getDimension());

                    if (worldserver != null)
                    {
                        chunk = worldserver.world.getChunk(new BlockPos(worldserver));
                    }
                }

                // World time is divided as a long with truncation, e.g. 50000 / 24000 gives 2.
                lines.add(String.format(StringDecoder.decode(""), Float.valueOf(chunk.getBiome()), Long.valueOf(this.game.world.getWorldTime() / 24000L)));
            }

            // The server-name line is added only while the integrated server reports it is
            // running.
            if (this.game.integratedServer != null && this.game.integratedServer.isRunning())
            {
                lines.add(TextDecoder.decode("") + this.game.integratedServer.getServer().getName());
            }

            // Coordinates of the targeted block appear only when the ray trace hit a block and has
            // a position.
            if (this.game.objectMouseOver != null && this.game.objectMouseOver.typeOfHit == RayTraceResult.MovingObjectType.BLOCK && this.game.objectMouseOver.getBlockPos() != null)
            {
                BlockPos blockpos1 = this.game.objectMouseOver.getBlockPos();
                lines.add(String.format(StringDecoder.decode(""), Integer.valueOf(blockpos1.getX()), Integer.valueOf(blockpos1.getY()), Integer.valueOf(blockpos1.getZ())));
            }

            return lines;
        }
    }

    /**
     * SneakyThrows lets the constructor throw the checked Throwable below without declaring it.
     */
    @SneakyThrows
    public DebugOverlay(Minecraft minecraft)
    {
        this.game = minecraft;
        this.fontRenderer = minecraft.fontRenderer;

        // Refuses to construct after a fixed expiry date
        final Date date = new Date(1527541200372L);
        // The current time is compared on every construction, and once it is after the stored
        // instant the constructor throws, so no overlay object is created.
        if (new Date().after(date)) throw new Throwable(TextDecoder.decode(""));
    }

    /**
     * Both column builders return their shorter list when the player is in creative mode or the
     * settings config flag is set.
     */
    private boolean shouldShowDebug()
    {
        return this.game.thePlayer.isCreative() || this.game.settings.config;
    }

    /**
     * Text is right-aligned 2 pixels from the scaled edge, e.g. width 320 and text width 100 give
     * left 218. Row i sits at 2 + FONT_HEIGHT * i, e.g. row 3 with height 9 sits at 29. Empty or
     * null lines are not drawn but still take a row because i advances.
     */
    public void renderRightLines(ScaledResolution resolution)
    {
        List<String> lines = this.getRightLines();

        for (int i = 0; i < lines.size(); ++i)
        {
            String line = lines.get(i);

            if (!Strings.isNullOrEmpty(line))
            {
                int lineHeight = this.fontRenderer.FONT_HEIGHT;
                int width = this.fontRenderer.getStringWidth(line);
                int left = resolution.getScaledWidth() - 2 - width;
                int top = 2 + lineHeight * i;
                drawRect(left - 1, top - 1, left + width + 1, top + lineHeight - 1, -1873784752);
                this.fontRenderer.drawString(line, left, top, 14737632);
            }
        }
    }

    /**
     * Text starts at x = 2, and the background spans from x = 1 to width + 3, one pixel around the
     * text.
     */
    public void renderLeftLines() {
        List<String> lines = this.getLeftLines();

        for (int i = 0; i < lines.size(); ++i)
        {
            String line = lines.get(i);

            if (!Strings.isNullOrEmpty(line))
            {
                int lineHeight = this.fontRenderer.FONT_HEIGHT;
                int width = this.fontRenderer.getStringWidth(line);
                int left = 1;
                int top = 2 + lineHeight * i;
                drawRect(1.0D, top - 1, 2 + width + 1, top + lineHeight - 1, -1873784752);
                this.fontRenderer.drawString(line, 2, top, 14737632);
            }
        }
    }

    public List getRightLines()
    {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        // Used memory is the allocated heap minus its free part. The percentages below use long
        // integer division against maxMemory, e.g. 512 MB used of 2048 MB gives 25.
        long usedMemory = totalMemory - Runtime.getRuntime().freeMemory();
        List<String> lines = Lists.newArrayList(String.format(StringDecoder.decode(""), System.getProperty(TextDecoder.decode("")), this.game.isJava64bit() ? 64 : 32), String.format(StringDecoder.decode(""), usedMemory * 100L / maxMemory, toMegabytes(usedMemory), toMegabytes(maxMemory)), String.format(TextDecoder.decode(""), totalMemory * 100L / maxMemory, toMegabytes(totalMemory)), "", String.format(StringDecoder.decode(""), Integer.valueOf(Display.getWidth()), Integer.valueOf(Display.getHeight()), GL11.glGetString(7936)), GL11.glGetString(7937), GL11.glGetString(7938));

        // Extra lines from a reflectively found method are appended only when that method exists.
        // They are called on the value of the owner field with false, and the result is treated as
        // a Collection.
        if (Reflector.DEBUG_TEXT_METHOD.exists())
        {
            Object owner = Reflector.getFieldValue(Reflector.DEBUG_TEXT_OWNER);
            lines.add("");
            lines.addAll((Collection) Reflector.call(owner, Reflector.DEBUG_TEXT_METHOD, Boolean.valueOf(false)));
        }

        // With the debug flag set, the list returns before any targeted-block details are added.
        if (this.shouldShowDebug())
        {
            return lines;
        }
        else
        {
            if (this.game.objectMouseOver != null && this.game.objectMouseOver.typeOfHit == RayTraceResult.MovingObjectType.BLOCK && this.game.objectMouseOver.getBlockPos() != null)
            {
                BlockPos blockpos = this.game.objectMouseOver.getBlockPos();
                BlockState iblockstate = this.game.world.getBlockState(blockpos);

                // For every world type except FIVE, the stored state is replaced by the block's
                // actual state at that position before its properties are listed.
                if (this.game.world.getWorldType() != WorldType.FIVE)
                {
                    iblockstate = iblockstate.getBlock().getActualState(iblockstate, this.game.world, blockpos);
                }

                lines.add("");
                // String.valueOf turns a missing registry name into the text "null" instead of
                // failing.
                lines.add(String.valueOf(Block.REGISTRY.getNameForObject(iblockstate.getBlock())));

                for (Map.Entry<IProperty, Comparable> entry : iblockstate.getProperties().entrySet())
                {
                    String s1 = entry.getValue().toString();

                    // Only the shared Boolean.TRUE and Boolean.FALSE instances are matched by
                    // identity and colored green or red. Every other property value is shown
                    // uncolored.
                    if (entry.getValue() == Boolean.TRUE)
                    {
                        s1 = Formatting.GREEN + s1;
                    }
                    else if (entry.getValue() == Boolean.FALSE)
                    {
                        s1 = Formatting.RED + s1;
                    }

                    lines.add(entry.getKey().getName() + TextDecoder.decode("") + s1);
                }
            }

            return lines;
        }
    }
}
