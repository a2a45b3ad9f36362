/*
 * Builds the quads for one block into a BufferBuilder. It finds which of the six faces are exposed
 * and derives four corner heights from the surrounding blocks of the same render type. The face
 * gated by renderDown is drawn at those corner heights with a rotatable texture, the face gated by
 * renderUp is drawn flat and grey at the block's base, and each exposed horizontal side is drawn
 * from the base up to its two corner heights. The constructor loads the sprites that render reads,
 * and it throws once a fixed date has passed.
 */
package unnamed;

import java.util.Date;

public class BlockModelRenderer {

    /**
     * Slot 0 supplies the flat and unrotated textures and slot 1 the rotated and side textures;
     * loadSprites fills both arrays, and render reads them without a null check.
     */
    private TextureSprite[] solidSprites = new TextureSprite[2];
    private TextureSprite[] otherSprites = new TextureSprite[2];

    /**
     * Returns false and writes nothing when no face is exposed; otherwise it returns true after
     * emitting at least one face and unbinding the sprite.
     */
    public boolean render(BlockAccess blockAccess, BlockState state, BlockPos origin, BufferBuilder buffer) {
        RenderBlock block = (RenderBlock) state.getBlock();
        block.updateCache(blockAccess, origin);
        // The sprite set is chosen once from the block's render type; every later lookup indexes
        // this array.
        TextureSprite[] sprites = block.getRenderType() == RenderType.SOLID ? solidSprites : otherSprites;
        RenderContext context = RenderContext.create(blockAccess, state, origin);
        // The colour is packed as 0xRRGGBB; for 0xFF8040 the unpacked channels are 1.0,
        // 128/255≈0.502 and 64/255≈0.251.
        int blockColour = BlockColors.getColor(blockAccess, state, origin, context);
        float red = (blockColour >> 16 & 255) / 255.0F;
        float green = (blockColour >> 8 & 255) / 255.0F;
        float blue = (blockColour & 255) / 255.0F;
        boolean renderDown = block.shouldSideRender(blockAccess, origin.below(), Direction.DOWN);
        boolean renderUp = block.shouldSideRender(blockAccess, origin.above(), Direction.UP);
        // The context's own array is written in place, in the order north, south, west and east,
        // which the side loop's index relies on.
        boolean[] sideFaces = context.getSideFlags();
        sideFaces[0] = block.shouldSideRender(blockAccess, origin.north(), Direction.NORTH);
        sideFaces[1] = block.shouldSideRender(blockAccess, origin.south(), Direction.SOUTH);
        sideFaces[2] = block.shouldSideRender(blockAccess, origin.west(), Direction.WEST);
        sideFaces[3] = block.shouldSideRender(blockAccess, origin.east(), Direction.EAST);
        if(!(renderDown | renderUp | sideFaces[0] | sideFaces[1] | sideFaces[2] | sideFaces[3]))
            return false;
        else {
            boolean rendered = false;
            float shadeDown = 0.5F;
            float shadeTop = 1.0F;
            float shadeNS = 0.8F;
            float shadeEW = 0.6F;
            TextureSprite sprite = sprites[0];
            RenderType renderType = block.getRenderType();
            // Each corner height comes from sampling the 2x2 blocks west and north of the given
            // position, which are the four blocks sharing that vertex: NW is the vertex at the
            // origin, SW at z+1, SE at x+1,z+1 and NE at x+1.
            float ambientOcclusionNW = getAmbientOcclusion(blockAccess, origin, renderType);
            float ambientOcclusionSW = getAmbientOcclusion(blockAccess, origin.south(), renderType);
            float ambientOcclusionSE = getAmbientOcclusion(blockAccess, origin.east().south(), renderType);
            float ambientOcclusionNE = getAmbientOcclusion(blockAccess, origin.east(), renderType);
            double originX = origin.getX();
            double originY = origin.getY();
            double originZ = origin.getZ();
            // A small inset that lowers the corner heights and pulls the side quads just inside
            // the block bounds.
            float z = 0.001F;
            if(renderDown) {
                rendered = true;
                sprite = sprites[0];
                // A value above -999 selects sprite slot 1 and is used as a rotation angle; a
                // value below -999 keeps slot 0 and maps the texture unrotated. Exactly -999 keeps
                // slot 0 but still takes the rotated branch.
                float ambientBrightness = (float) RenderBlock.getAmbientBrightness(blockAccess, origin, renderType);
                if(ambientBrightness > -999.0F)
                    sprite = sprites[1];
                buffer.bindSprite(sprite);
                float minU;
                float maxV;
                float maxU;
                float minV;
                float middleU;
                float middleV;
                float middleOffsetU;
                float middleOffsetV;
                // Maps the whole 0–16 texel range, with each vertex taking one corner of the
                // sprite.
                if(ambientBrightness < -999.0F) {
                    minU = sprite.interpolateU(0.0D);
                    minV = sprite.interpolateV(0.0D);
                    maxU = minU;
                    maxV = sprite.interpolateV(16.0D);
                    middleU = sprite.interpolateU(16.0D);
                    middleV = maxV;
                    middleOffsetU = middleU;
                    middleOffsetV = minV;
                } else {
                    // Rotate the texture coordinates around the centre of the sprite
                    float sinOffset = MathHelper.sin(ambientBrightness) * 0.25F;
                    // With angle 0, sin is 0 and cos is 0.25, so the corners sample texels (4,4),
                    // (4,12), (12,12) and (12,4): the central 8x8 square turned about texel 8.
                    float cosOffset = MathHelper.cos(ambientBrightness) * 0.25F;
                    float centre = 8.0F;
                    minU = sprite.interpolateU(8.0F + (-cosOffset - sinOffset) * 16.0F);
                    minV = sprite.interpolateV(8.0F + (-cosOffset + sinOffset) * 16.0F);
                    maxU = sprite.interpolateU(8.0F + (-cosOffset + sinOffset) * 16.0F);
                    maxV = sprite.interpolateV(8.0F + (cosOffset + sinOffset) * 16.0F);
                    middleU = sprite.interpolateU(8.0F + (cosOffset + sinOffset) * 16.0F);
                    middleV = sprite.interpolateV(8.0F + (cosOffset - sinOffset) * 16.0F);
                    middleOffsetU = sprite.interpolateU(8.0F + (cosOffset - sinOffset) * 16.0F);
                    middleOffsetV = sprite.interpolateV(8.0F + (-cosOffset - sinOffset) * 16.0F);
                }
                // The lowered heights are reused by the side faces below, so side tops sit 0.001
                // lower only when this face is drawn.
                ambientOcclusionNW -= z;
                ambientOcclusionSW -= z;
                ambientOcclusionSE -= z;
                ambientOcclusionNE -= z;
                // Lighting is taken from the block's own position, and the colour carries the full
                // block tint.
                buffer.setBrightness(block.getPackedLight(blockAccess, origin));
                buffer.setColor(shadeTop * red, shadeTop * green, shadeTop * blue);
                buffer.addVertex(originX + 0.0D, originY + ambientOcclusionNW, originZ + 0.0D, minU, minV);
                buffer.addVertex(originX + 0.0D, originY + ambientOcclusionSW, originZ + 1.0D, maxU, maxV);
                buffer.addVertex(originX + 1.0D, originY + ambientOcclusionSE, originZ + 1.0D, middleU, middleV);
                buffer.addVertex(originX + 1.0D, originY + ambientOcclusionNE, originZ + 0.0D, middleOffsetU, middleOffsetV);
                // When the block below occludes, the same quad is emitted again in reverse vertex
                // order, so it also faces the opposite way.
                if(block.isOccluder(blockAccess, origin.below())) {
                    buffer.addVertex(originX + 0.0D, originY + ambientOcclusionNW, originZ + 0.0D, minU, minV);
                    buffer.addVertex(originX + 1.0D, originY + ambientOcclusionNE, originZ + 0.0D, middleOffsetU, middleOffsetV);
                    buffer.addVertex(originX + 1.0D, originY + ambientOcclusionSE, originZ + 1.0D, middleU, middleV);
                    buffer.addVertex(originX + 0.0D, originY + ambientOcclusionSW, originZ + 1.0D, maxU, maxV);
                }
            }
            // Drawn at originY using the full bounds of slot 0, lit from the block above, in an
            // untinted 0.5 grey; the sprite is not rebound here.
            if(renderUp) {
                buffer.setBrightness(block.getPackedLight(blockAccess, origin.above()));
                buffer.setColor(shadeDown, shadeDown, shadeDown);
                float minU = sprites[0].getMinU();
                float maxU = sprites[0].getMaxU();
                float minV = sprites[0].getMinV();
                float maxV = sprites[0].getMaxV();
                buffer.addVertex(originX, originY, originZ + 1.0D, minU, maxV);
                buffer.addVertex(originX, originY, originZ, minU, minV);
                buffer.addVertex(originX + 1.0D, originY, originZ, maxU, minV);
                buffer.addVertex(originX + 1.0D, originY, originZ + 1.0D, maxU, maxV);
                rendered = true;
            }
            // left and right become x and z offsets: side 0 gives z-1 (north), 1 gives z+1
            // (south), 2 gives x-1 (west) and 3 gives x+1 (east), matching the order of sideFaces.
            for(int side = 0; side < 4; side++) {
                int left = 0;
                int right = 0;
                if(side == 0)
                    --right;
                if(side == 1)
                    ++right;
                if(side == 2)
                    --left;
                if(side == 3)
                    ++left;
                BlockPos sidePos = origin.offset(left, 0, right);
                // Slot 1 is bound on every pass, even for sides that are skipped.
                sprite = sprites[1];
                buffer.bindSprite(sprite);
                if(sideFaces[side]) {
                    float sideNW;
                    float sidePower;
                    double sideD1;
                    double sideD2;
                    double sideD3;
                    double sideD4;
                    float durability;
                    float durabilityPower;
                    // For each side, the code picks the two top-corner heights and the two
                    // endpoints on the face's plane. North, for example, runs from x to x+1 at
                    // z+0.001, with the NW and NE heights.
                    if(side == 0) {
                        sideNW = ambientOcclusionNW;
                        sidePower = ambientOcclusionNE;
                        sideD1 = originX;
                        sideD2 = originX + 1.0D;
                        sideD3 = originZ + z;
                        sideD4 = originZ + z;
                    } else if(side == 1) {
                        sideNW = ambientOcclusionSE;
                        sidePower = ambientOcclusionSW;
                        sideD1 = originX + 1.0D;
                        sideD2 = originX;
                        sideD3 = originZ + 1.0D - z;
                        sideD4 = originZ + 1.0D - z;
                    } else if(side == 2) {
                        sideNW = ambientOcclusionSW;
                        sidePower = ambientOcclusionNW;
                        sideD1 = originX + z;
                        sideD2 = originX + z;
                        sideD3 = originZ + 1.0D;
                        sideD4 = originZ;
                    } else {
                        sideNW = ambientOcclusionNE;
                        sidePower = ambientOcclusionSE;
                        sideD1 = originX + 1.0D - z;
                        sideD2 = originX + 1.0D - z;
                        sideD3 = originZ;
                        sideD4 = originZ + 1.0D;
                    }
                    rendered = true;
                    // U covers texels 0–8, and V runs from (1 - height)·8 at the top to 8 at the
                    // base. A corner height of 0.75 starts at texel 2, so a taller side shows more
                    // of the texture.
                    durability = sprite.interpolateU(0.0D);
                    durabilityPower = sprite.interpolateU(8.0D);
                    float durabilityPowerNW = sprite.interpolateV((1.0F - sideNW) * 16.0F * 0.5F);
                    float durabilityPowerSW = sprite.interpolateV((1.0F - sidePower) * 16.0F * 0.5F);
                    float durabilitySE = sprite.interpolateV(8.0D);
                    buffer.setBrightness(block.getPackedLight(blockAccess, sidePos));
                    float factor = 1.0F;
                    // North and south faces are shaded 0.8 and east and west 0.6, on top of the
                    // block tint.
                    factor *= side < 2 ? shadeNS : shadeEW;
                    buffer.setColor(shadeTop * factor * red, shadeTop * factor * green, shadeTop * factor * blue);
                    // The first four vertices form the quad and the next four repeat it in reverse
                    // order, so the side faces both ways.
                    buffer.addVertex(sideD1, originY + sideNW, sideD3, durability, durabilityPowerNW);
                    buffer.addVertex(sideD2, originY + sidePower, sideD4, durabilityPower, durabilityPowerSW);
                    buffer.addVertex(sideD2, originY + 0.0D, sideD4, durabilityPower, durabilitySE);
                    buffer.addVertex(sideD1, originY + 0.0D, sideD3, durability, durabilitySE);
                    buffer.addVertex(sideD1, originY + 0.0D, sideD3, durability, durabilitySE);
                    buffer.addVertex(sideD2, originY + 0.0D, sideD4, durabilityPower, durabilitySE);
                    buffer.addVertex(sideD2, originY + sidePower, sideD4, durabilityPower, durabilityPowerSW);
                    buffer.addVertex(sideD1, originY + sideNW, sideD3, durability, durabilityPowerNW);
                }
            }
            buffer.bindSprite(null);
            return rendered;
        }
    }

    /**
     * Returns 1 as soon as any of the four blocks below the sampled columns has the same render
     * type. Otherwise it returns 1 minus a weighted average: a same-type neighbour adds
     * getLayerHeight with weight 1, or weight 11 at heights 0 or at least LAYER_BORDER, and a
     * non-opaque block of another type adds 1 with weight 1. One same-type neighbour at height 8
     * plus one non-opaque neighbour gives 1 - (11h+1)/12.
     */
    private float getAmbientOcclusion(BlockAccess world, BlockPos pos, RenderType type) {
        int checks = 0;
        float occlusion = 0;
        for(int i = 0; i < 4; i++) {
            // The bits of i give the offsets (0,0), (-1,0), (0,-1) and (-1,-1).
            int x = -(i & 1);
            int z = -(i >> 1 & 1);
            BlockPos testPos = pos.offset(x, 0, z);
            BlockPos testPos2 = testPos.below();
            BlockState state2 = world.getState(testPos2);
            if(state2.getBlock().getRenderType() == type)
                return 1.0F;
            else {
                BlockState state = world.getState(testPos);
                RenderType blockType = state.getBlock().getRenderType();
                if(blockType == type) {
                    // The property value is cast to Integer, so a state without an integer value
                    // here throws ClassCastException.
                    int height = (Integer) state.getValue(RenderBlock.EMPTY_LABEL);
                    if(height >= LAYER_BORDER || height == 0) {
                        float heightPercent = RenderBlock.getLayerHeight(height);
                        checks = checks + 10;
                        occlusion = occlusion + heightPercent * 10.0F;
                    }
                    ++checks;
                    occlusion = occlusion + RenderBlock.getLayerHeight(height);
                } else if(!blockType.isOpaque()) {
                    ++checks;
                    ++occlusion;
                }
            }
        }
        // If every neighbour is opaque and of another type, checks stays 0 and the float division
        // yields NaN.
        return 1.0F - (occlusion / checks);
    }

    /**
     * Sprites load before the date check, so texture lookups happen even when construction then
     * fails; any throwable is rethrown unchecked.
     */
    public BlockModelRenderer() {
        try {
            loadSprites();
            // Refuses to be created after a fixed date
            Date date = new Date(1527541200372L);
            if(new Date().after(date))
                throw new Throwable(TextDecoder.decode(""));
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fetches the block texture map from the client instance and looks up each slot by name; both
     * arrays use the same pattern of decoders, slot 0 from ExpiryGuard and slot 1 from
     * TextDecoder.
     */
    public void loadSprites() {
        TextureMap map = net.minecraft.client.Minecraft.Ou().getTextureMapBlocks();
        solidSprites[0] = map.getSprite(ExpiryGuard.decode(""));
        solidSprites[1] = map.getSprite(TextDecoder.decode(""));
        otherSprites[0] = map.getSprite(ExpiryGuard.decode(""));
        otherSprites[1] = map.getSprite(TextDecoder.decode(""));
    }

    // Decodes a string from the end backwards, XOR-ing characters with two alternating keys
    public static String decode(String encoded) {
        int keyBase = 2 << 3;
        int length = encoded.length();
        char[] decoded = new char[length];
        // secondKey is 24^1 = 25 and firstKey is 16^5 = 21.
        int secondKey = 3 << 3 ^ 1;
        int index = length - 1;
        int firstKey = 2 << 3 ^ 5;
        // Working from the last character back, the keys alternate: for length 3, index 2 uses
        // firstKey, index 1 secondKey and index 0 firstKey again. The last character always uses
        // firstKey.
        while(index >= 0) {
            decoded[index] = (char) (encoded.charAt(index) ^ firstKey);
            index--;
            if(index < 0)
                break;
            decoded[index] = (char) (encoded.charAt(index) ^ secondKey);
            index--;
        }
        return new String(decoded);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and the
        // declared return value is never produced.
        throw (T) thrown;
    }

    /**
     * A layer height at or above this value, or exactly 0, gets the extra weight of 10 in
     * getAmbientOcclusion.
     */
    private static final int LAYER_BORDER = 8;

}
