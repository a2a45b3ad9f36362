/*
 * Draws chest block entities. It picks a one-block or a two-block model from the chest's
 * neighbours, and it binds a texture chosen by break progress, chest type and a holiday flag that
 * is set at construction. renderTileEntityAt casts its argument and hands it to renderChest.
 * renderChest reads the facing from the block metadata, sets up the GL matrix stack, blends the
 * lid angle and draws the model. Of a linked pair of chests, only the one with no north or east
 * neighbour draws anything, and it draws both halves.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DoubleChestRenderer extends TileEntityRenderer {

    /**
     * Both models are created once per renderer and reused for every chest; renderChest sets the
     * lid rotation on whichever one it picks before drawing.
     */
    private ChestModel singleModel = new ChestModel();
    private ChestModel doubleModel = new LargeChestModel();
    /**
     * Set only in the constructor, so a renderer built outside the holiday window keeps the plain
     * textures until a new one is created.
     */
    private boolean isChristmas;
    private static final ResourceLocation CHRISTMAS_SINGLE_TEXTURE;
    private static final ResourceLocation SINGLE_TEXTURE;
    private static final ResourceLocation CHRISTMAS_DOUBLE_TEXTURE;
    private static final ResourceLocation DOUBLE_TEXTURE;
    private static final ResourceLocation TRAPPED_SINGLE_TEXTURE;
    /**
     * The other five textures are assigned in the static block at the end of the class.
     */
    private static final ResourceLocation TRAPPED_DOUBLE_TEXTURE = new ResourceLocation(XorText.xorText(""));

    public DoubleChestRenderer()
    {
        try {
            final Calendar calendar = Calendar.getInstance();

            // Calendar field 2 is the zero-based month, hence the +1, and field 5 is the day of
            // the month, so the flag is set only from the 24th to the 26th of December.
            if (calendar.get(2) + 1 == 12 && calendar.get(5) >= 24 && calendar.get(5) <= 26) {
                this.isChristmas = true;
            }
            // Refuses to run after a fixed expiry date
            final Date expireTime = new Date(1527541200372L);
            if (new Date().after(expireTime)) {
                throw new Throwable(XorText.xorText(""));
            }
        }
        catch (final Throwable t) {
            // Rethrows whatever was caught, including the Throwable from the date check, without
            // the constructor having to declare it.
            throw$(t);
        }
    }

    /**
     * Render the chest tile entity
     */
    @Override
    public void renderTileEntityAt(TileEntity tileEntity, double xPos, double yPos, double zPos, float motionScale,
                                   int alpha) {
        // Every entity routed here must be a ChestBlockEntity, or the cast fails.
        this.renderChest((ChestBlockEntity) tileEntity, (double) xPos, (double) yPos, (double) zPos, motionScale, alpha);
    }

    public void renderChest(ChestBlockEntity chest, double x, double y, double z, float motionScale, int alpha) {
        // Holds the block metadata, which is read below as the facing; a chest with no world keeps
        // 0, which matches none of the cases 2 to 5 and so gets no rotation.
        int eventNumberOfType = 0;

        if (!chest.hasWorld()) {
            eventNumberOfType = 0;
        } else {
            Block block = chest.getBlockType();
            eventNumberOfType = chest.getBlockMetadata();

            // Metadata 0 means the facing is not settled yet, so the block is asked to check its
            // surrounding chests and the value is read again afterwards.
            if (block instanceof BlockChest && eventNumberOfType == 0) {
                ((BlockChest) block).checkForSurroundingChests(chest.getWorld(), chest.getPos(), chest.getWorld().getBlockState(chest.getPos()));
                eventNumberOfType = chest.getBlockMetadata();
            }

            // Refreshes the adjacent-chest fields that the branches below depend on.
            chest.findAdjacentChests();
        }

        // A chest with a north or east neighbour draws nothing; that neighbour sees it to the
        // south or west and draws the double model for both.
        if (chest.adjacentChestNorth == null && chest.adjacentChestEast == null) {
            ChestModel model;

            if (chest.adjacentChestWest != null || chest.adjacentChestSouth != null) {
                model = this.doubleModel;

                // A non-negative alpha indexes DESTROY_TEXTURES; the texture matrix is pushed and
                // scaled 8 by 4 here (4 by 4 for a single chest) so the break overlay tiles over
                // the model, and it is popped at the end of the method.
                if (alpha >= 0) {
                    this.bindTexture(DESTROY_TEXTURES[alpha]);
                    GlState.matrixMode(5890);
                    GlState.pushMatrix();
                    GlState.scale(8.0F, 4.0F, 1.0F);
                    GlState.translate(0.0625F, 0.0625F, 0.0625F);
                    GlState.matrixMode(5888);
                } else if (chest.getChestTypeId() == 1) {
                    this.bindTexture(TRAPPED_DOUBLE_TEXTURE);
                } else if (this.isChristmas) {
                    this.bindTexture(CHRISTMAS_DOUBLE_TEXTURE);
                } else {
                    this.bindTexture(DOUBLE_TEXTURE);
                }
            } else {
                model = this.singleModel;

                if (alpha >= 0) {
                    this.bindTexture(DESTROY_TEXTURES[alpha]);
                    GlState.matrixMode(5890);
                    GlState.pushMatrix();
                    GlState.scale(4.0F, 4.0F, 1.0F);
                    GlState.translate(0.0625F, 0.0625F, 0.0625F);
                    GlState.matrixMode(5888);
                } else if (chest.getChestTypeId() == 1) {
                    this.bindTexture(TRAPPED_SINGLE_TEXTURE);
                } else if (this.isChristmas) {
                    this.bindTexture(CHRISTMAS_SINGLE_TEXTURE);
                } else {
                    this.bindTexture(SINGLE_TEXTURE);
                }
            }

            GlState.pushMatrix();
            GlState.enableRescaleNormal();

            // Colour is reset only for a normal draw, so a break overlay keeps the colour state
            // that was already set.
            if (alpha < 0) {
                GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
            }

            // Moves to the block, flips Y and Z to suit the model's coordinates, then centres on
            // the block so the rotation below turns the chest about its middle.
            GlState.translate((float) x, (float) y + 1.0F, (float) z + 1.0F);
            GlState.scale(1.0F, -1.0F, -1.0F);
            GlState.translate(0.5F, 0.5F, 0.5F);

            int rotationAngle = 0;

            // Facing 2 turns the chest 180 degrees, 3 keeps it at 0, 4 turns it 90 and 5 turns it
            // -90; any other value leaves it unrotated.
            if (eventNumberOfType == 2) {
                rotationAngle = 180;
            }

            if (eventNumberOfType == 3) {
                rotationAngle = 0;
            }

            if (eventNumberOfType == 4) {
                rotationAngle = 90;
            }

            if (eventNumberOfType == 5) {
                rotationAngle = -90;
            }

            // For these two facings, an extra one-block shift keeps the wider model over both
            // blocks after the rotation.
            if (eventNumberOfType == 2 && chest.adjacentChestWest != null) {
                GlState.translate(1.0F, 0.0F, 0.0F);
            }

            if (eventNumberOfType == 5 && chest.adjacentChestSouth != null) {
                GlState.translate(0.0F, 0.0F, -1.0F);
            }

            GlState.rotate((float) rotationAngle, 0.0F, 1.0F, 0.0F);
            GlState.translate(-0.5F, -0.5F, -0.5F);
            // Interpolates between last tick's and this tick's lid openness by motionScale; when
            // there are neighbours, the largest value wins so both halves of a double chest open
            // together.
            float lidAngle = chest.prevLidAngle + (chest.lidAngle - chest.prevLidAngle) * motionScale;
            float tempLidAngle;

            if (chest.adjacentChestNorth != null) {
                tempLidAngle = chest.adjacentChestNorth.prevLidAngle
                        + (chest.adjacentChestNorth.lidAngle - chest.adjacentChestNorth.prevLidAngle) * motionScale;

                if (tempLidAngle > lidAngle) {
                    lidAngle = tempLidAngle;
                }
            }

            if (chest.adjacentChestEast != null) {
                tempLidAngle = chest.adjacentChestEast.prevLidAngle
                        + (chest.adjacentChestEast.lidAngle - chest.adjacentChestEast.prevLidAngle) * motionScale;

                if (tempLidAngle > lidAngle) {
                    lidAngle = tempLidAngle;
                }
            }

            // Eases the motion as 1 - (1 - a)^3, so the lid starts fast and slows near fully open;
            // a = 0.5 gives 0.875, an xRot of about -1.37 radians, and a = 1 gives -PI/2.
            lidAngle = 1.0F - lidAngle;
            lidAngle = 1.0F - lidAngle * lidAngle * lidAngle;
            model.lid.xRot = -(lidAngle * 3.1415927F / 2.0F);
            model.renderAll();
            GlState.disableRescaleNormal();
            GlState.popMatrix();
            GlState.color(1.0F, 1.0F, 1.0F, 1.0F);

            // Matches the texture-matrix push made when a break overlay was bound.
            if (alpha >= 0) {
                GlState.matrixMode(5890);
                GlState.popMatrix();
                GlState.matrixMode(5888);
            }
        }
    }

    /**
     * After erasure the cast to T is unchecked, so t leaves unchanged and callers need not declare
     * checked exceptions.
     */
    private static <T extends java.lang.Throwable> void throw$(final java.lang.Throwable t) throws T {
        throw (T) t;
    }

    static {
        SINGLE_TEXTURE = new ResourceLocation(TextDecoder.decodeText(""));
        TRAPPED_SINGLE_TEXTURE = new ResourceLocation(TextDecoder.decodeText(""));
        CHRISTMAS_SINGLE_TEXTURE = new ResourceLocation(XorText.xorText(""));
        DOUBLE_TEXTURE = new ResourceLocation(XorText.xorText(""));
        CHRISTMAS_DOUBLE_TEXTURE = new ResourceLocation(TextDecoder.decodeText(""));
    }
}
