/*
 * Builds the packed vertex data for one textured quad of a block model and wraps it in a
 * BakedQuad. makeBakedQuad drives the pipeline: getFaceUvs scales the element's corners down by
 * 16, fillVertex places each of the four corners, applies the part rotation and then the model
 * transform, and writeVertex stores position, colour and UV. The facing is then derived from the
 * actual vertex positions, UVs may be recomputed from positions, and positions may be snapped to
 * their bounding box. Every helper shares one int-array layout: four vertices of equal stride
 * holding x, y, z float bits at offsets 0 to 2, a colour at 3 and U, V float bits at 4 and 5.
 */
package unnamed;

import java.util.Date;

import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

public class FaceBakery
{
    private static final String __OBFID = "CL_00002490";
    /**
     * Per-axis stretch added to 1 for a rescaled part rotation whose magnitude is exactly 22.5; it
     * equals 1 divided by the cosine of the constant, minus one.
     */
    private static final double RESCALE_22_5 = (1.0D / Math.cos(0.39269908169872414D) - 1.0D);
    /**
     * Same kind of stretch, used by applyPartRotation for every rescaled rotation whose magnitude
     * is not exactly 22.5.
     */
    private static final double RESCALE_45 = (1.0D / Math.cos(0.7853981633974483D) - 1.0D);

    /**
     * Used when UVs are locked: each of the four vertices gets its UV recomputed from its own
     * position rather than from the face's UV rotation.
     */
    public void processVertices(int[] data, Direction facing,
            UvRotation uvRotation, Sprite sprite) {
        for (int i = 0; i < 4; ++i) {
            this.computeVertexUv(i, data, facing, uvRotation,
                    sprite);
        }
    }

    /**
     * Mutates position in place: it is translated so worldCenter is the origin, rotated, scaled
     * per axis, then translated back, so the rotation pivots about worldCenter.
     */
    private void transformVertex(final Vector3d position,
            final Vector3d worldCenter, final Matrix4d rotationVec,
            final Vector3d input) {
        position.sub(worldCenter);
        rotationVec.transform(position);
        position.x *= input.x;
        position.y *= input.y;
        position.z *= input.z;
        position.add(worldCenter);
    }

    private Matrix4d makeRotationMatrix(final AxisAngle4d angle) {
        final Matrix4d matrix4d = this.newIdentityMatrix();
        matrix4d.setRotation(angle);
        return matrix4d;
    }

    /**
     * Turns a face's shade factor into an opaque grey ARGB colour, e.g. 0.8 gives 204, so
     * 0xFFCCCCCC, and 0.5 gives 127, so 0xFF7F7F7F.
     */
    private int shadeToColor(final Direction side) {
        final int i = MathHelper.clampInt((int) (this.getShade(side) * 255.0f),
                0, 255);
        return 0xFF000000 | i << 16 | i << 8 | i;
    }

    public int getBrightness(final Vector3d nodePosition,
            final Direction belongingFace, final int sourceCost,
            final TransformSources from, final boolean wrapped) {
        return this.getLightForFace(nodePosition, belongingFace, sourceCost,
                from, wrapped);
    }

    private Matrix4d newIdentityMatrix() {
        final Matrix4d matrix4d = new Matrix4d();
        matrix4d.setIdentity();
        return matrix4d;
    }

    /**
     * Without ambient occlusion, sides get fixed factors (down 0.5, north/south 0.8, east/west
     * 0.6, up 1.0); with it enabled, the down and side values come from ShadeConstants.
     */
    private float getShade(final Direction side) {
        switch (side) {
        case DOWN: {
            if (Config.isAmbientOcclusion()) {
                return ShadeConstants.downShadeAo;
            }
            return 0.5f;
        }
        case UP: {
            return 1.0f;
        }
        case NORTH:
        case SOUTH: {
            if (Config.isAmbientOcclusion()) {
                return ShadeConstants.northSouthShadeAo;
            }
            return 0.8f;
        }
        case WEST:
        case EAST: {
            if (Config.isAmbientOcclusion()) {
                return ShadeConstants.eastWestShadeAo;
            }
            return 0.6f;
        }
        default: {
            return 1.0f;
        }
        }
    }

    /**
     * Snaps the four positions to the corners of their bounding box in the order VertexMap gives
     * for side, keeping each corner's old UV. The copy is needed because datas is overwritten
     * while the original positions are still being read.
     */
    private void recalculateUvs(final int[] datas, final Direction side) {
        final int[] copy = new int[datas.length];
        System.arraycopy(datas, 0, copy, 0, datas.length);
        // The six slots are indexed by the VertexMap min and max constants; the 999 and -999
        // starting values are replaced by any position inside that range.
        final float[] bounds = new float[Direction.values().length];
        bounds[VertexMap.Constants.MIN_X] = 999.0f;
        bounds[VertexMap.Constants.MIN_Y] = 999.0f;
        bounds[VertexMap.Constants.MIN_Z] = 999.0f;
        bounds[VertexMap.Constants.MAX_X] = -999.0f;
        bounds[VertexMap.Constants.MAX_Y] = -999.0f;
        bounds[VertexMap.Constants.MAX_Z] = -999.0f;
        // Vertex stride: 28 ints gives 7 per vertex and 56 gives 14.
        final int j = datas.length / 4;
        for (int k = 0; k < 4; ++k) {
            final int l = j * k;
            final float f = Float.intBitsToFloat(copy[l]);
            final float f2 = Float.intBitsToFloat(copy[l + 1]);
            final float f3 = Float.intBitsToFloat(copy[l + 2]);
            if (f < bounds[VertexMap.Constants.MIN_X]) {
                bounds[VertexMap.Constants.MIN_X] = f;
            }
            if (f2 < bounds[VertexMap.Constants.MIN_Y]) {
                bounds[VertexMap.Constants.MIN_Y] = f2;
            }
            if (f3 < bounds[VertexMap.Constants.MIN_Z]) {
                bounds[VertexMap.Constants.MIN_Z] = f3;
            }
            if (f > bounds[VertexMap.Constants.MAX_X]) {
                bounds[VertexMap.Constants.MAX_X] = f;
            }
            if (f2 > bounds[VertexMap.Constants.MAX_Y]) {
                bounds[VertexMap.Constants.MAX_Y] = f2;
            }
            if (f3 > bounds[VertexMap.Constants.MAX_Z]) {
                bounds[VertexMap.Constants.MAX_Z] = f3;
            }
        }
        final VertexMap vertexinformation = VertexMap.forDirection(side);
        for (int i2 = 0; i2 < 4; ++i2) {
            final int j2 = j * i2;
            final VertexMap.VertexInformation vertexinformation2 = vertexinformation
                    .getVertexInformation(i2);
            final float f4 = bounds[vertexinformation2.xIndex];
            final float f5 = bounds[vertexinformation2.yIndex];
            final float f6 = bounds[vertexinformation2.zIndex];
            datas[j2] = Float.floatToRawIntBits(f4);
            datas[j2 + 1] = Float.floatToRawIntBits(f5);
            datas[j2 + 2] = Float.floatToRawIntBits(f6);
            for (int k2 = 0; k2 < 4; ++k2) {
                final int l2 = j * k2;
                final float f7 = Float.intBitsToFloat(copy[l2]);
                final float f8 = Float.intBitsToFloat(copy[l2 + 1]);
                final float f9 = Float.intBitsToFloat(copy[l2 + 2]);
                // A new corner takes U and V from whichever original vertex sits at the same point
                // within tolerance; if none matches, the slot keeps its previous UV.
                if (MathHelper.approximatelyEqual(f4, f7)
                        && MathHelper.approximatelyEqual(f5, f8)
                        && MathHelper.approximatelyEqual(f6, f9)) {
                    datas[j2 + 4] = copy[l2 + 4];
                    datas[j2 + 4 + 1] = copy[l2 + 4 + 1];
                }
            }
        }
    }

    /**
     * Computes the face normal as (v2 − v1) × (v0 − v1) from the first three vertices. For v0 =
     * (0,1,0), v1 = (0,0,0) and v2 = (1,0,0), this gives (0,0,1), so the direction whose vector is
     * (0,0,1) scores a dot product of 1 and wins.
     */
    public static Direction getFacingFromVertices(final int[] datas) {
        final int j = datas.length / 4;
        final int k = j * 2;
        final int l = j * 3;
        final Vector3f vector3f = new Vector3f(Float.intBitsToFloat(datas[0]),
                Float.intBitsToFloat(datas[1]), Float.intBitsToFloat(datas[2]));
        final Vector3f vector3f2 = new Vector3f(
                Float.intBitsToFloat(datas[j]),
                Float.intBitsToFloat(datas[j + 1]),
                Float.intBitsToFloat(datas[j + 2]));
        final Vector3f vector3f3 = new Vector3f(
                Float.intBitsToFloat(datas[k]),
                Float.intBitsToFloat(datas[k + 1]),
                Float.intBitsToFloat(datas[k + 2]));
        final Vector3f vector3f4 = new Vector3f();
        final Vector3f vector3f5 = new Vector3f();
        final Vector3f vector3f6 = new Vector3f();
        vector3f4.sub(vector3f, vector3f2);
        vector3f5.sub(vector3f3, vector3f2);
        vector3f6.cross(vector3f5, vector3f4);
        vector3f6.normalize();
        Direction enumfacing = null;
        float f = 0.0f;
        for (final Direction enumfacing2 : Direction.values()) {
            final DirectionVector vec3i = enumfacing2.getVector();
            final Vector3f vector3f7 = new Vector3f(vec3i.getX(), vec3i.getY(),
                    vec3i.getZ());
            final float f2 = vector3f6.dot(vector3f7);
            // Only directions with a positive dot product can win, and a tie keeps the earlier
            // direction in values() order.
            if (f2 >= 0.0f && f2 > f) {
                f = f2;
                enumfacing = enumfacing2;
            }
        }
        // A weak best match is forced to a default: a horizontal winner becomes NORTH and anything
        // else becomes UP. No winner at all also leaves f at 0 and falls into the UP branch.
        if (f < 0.719f) {
            if (enumfacing == Direction.EAST
                    || enumfacing == Direction.WEST
                    || enumfacing == Direction.NORTH
                    || enumfacing == Direction.SOUTH) {
                enumfacing = Direction.NORTH;
            } else {
                enumfacing = Direction.UP;
            }
        }
        if (enumfacing == null) {
            return Direction.UP;
        }
        return enumfacing;
    }

    private int[] buildVertexData(final BlockFace part,
            final Sprite sprite, final Direction side,
            final float[] uvs, final TransformSource shader,
            final BlockRotation state, final boolean flipFaceU,
            final boolean useAO) {
        // The array size follows the current ambient-occlusion setting, so the stride seen by
        // every other helper changes with it.
        final int i = Config.isAmbientOcclusion() ? 56 : 28;
        final int[] aint = new int[i];
        for (int j = 0; j < 4; ++j) {
            this.fillVertex(aint, j, side, part, uvs, sprite, shader, state,
                    flipFaceU, useAO);
        }
        return aint;
    }

    /**
     * The order of steps matters. Facing is read from the already transformed positions, so UV
     * locking and box snapping use the quad's real orientation. Box snapping runs only when there
     * is no part rotation, since it would undo that rotation's slant.
     */
    public BakedQuad makeBakedQuad(final Vector3f posFrom,
            final Vector3f posTo, final BlockFace partFace,
            final Sprite sprite, final Direction face,
            final TransformSource modelRotationIn,
            final BlockRotation partRotationIn,
            final boolean uvLocked, final boolean shade) {
        final int[] aint = this.buildVertexData(partFace, sprite, face,
                this.getFaceUvs(posFrom, posTo), modelRotationIn,
                partRotationIn, uvLocked, shade);
        final Direction enumfacing = getFacingFromVertices(aint);
        if (uvLocked) {
            this.processVertices(aint, enumfacing, partFace.uvRotation, sprite);
        }
        if (partRotationIn == null) {
            this.recalculateUvs(aint, enumfacing);
        }
        if (ModelTransforms.rotationTransform.isLoaded()) {
            ModelTransforms.applyFaceRotation(
                    ModelTransforms.rotationTransform, aint, enumfacing);
        }
        return new BakedQuad(aint, partFace.rotation, enumfacing, sprite);
    }

    /**
     * innerIndex chooses the vertex slot that is written, while index chooses the UV corner from
     * the rotation. fillVertex passes the slot returned by getLightForFace, so a model transform
     * can reorder vertices while each keeps its own UV corner.
     */
    private void writeVertex(final int[] innerData, final int innerIndex,
            final int index, final Vector3d vector,
            final int defaultColor, final Sprite sprite,
            final UvRotation rotation) {
        final int i = innerData.length / 4 * innerIndex;
        innerData[i] = Float.floatToRawIntBits((float) vector.x);
        innerData[i + 1] = Float.floatToRawIntBits((float) vector.y);
        innerData[i + 2] = Float.floatToRawIntBits((float) vector.z);
        // The colour word is -1, meaning all bits set, when shading is off; otherwise it is the
        // grey from shadeToColor.
        innerData[i + 3] = defaultColor;
        innerData[i + 4] = Float.floatToRawIntBits(sprite
                .getInterpolatedU(rotation.getMinU(index)));
        innerData[i + 4 + 1] = Float.floatToRawIntBits(sprite
                .getInterpolatedV(rotation.getMinV(index)));
    }

    public BakedQuad createBakedQuad(final Vector3f posFrom,
            final Vector3f posTo, final BlockFace face,
            final Sprite sprite, final Direction facing,
            final TransformSources modelRotation,
            final BlockRotation partRotation, final boolean uvLocked,
            final boolean shade) {
        return this.makeBakedQuad(posFrom, posTo, face, sprite, facing,
                modelRotation, partRotation, uvLocked, shade);
    }

    /**
     * Despite its name, this moves nodePosition in place by the model transform and returns the
     * vertex slot to write. IDENTITY leaves the position untouched and returns sourceCost
     * unchanged. Otherwise the slot comes from from.getCost.
     */
    public int getLightForFace(final Vector3d nodePosition,
            final Direction belongingFace, final int sourceCost,
            final TransformSource from, final boolean wrapped) {
        if (from == TransformSources.IDENTITY) {
            return sourceCost;
        }
        if (ModelTransforms.vertexTransform.isLoaded()) {
            ModelTransforms.applyVertexTransform(
                    ModelTransforms.vertexTransform, nodePosition,
                    from.getTransform());
        } else {
            // Without the external vertex transform, the model matrix is applied about the block
            // centre (0.5, 0.5, 0.5) with unit scale.
            this.transformVertex(nodePosition, new Vector3d(0.5, 0.5, 0.5),
                    new Matrix4d(from.getTransform()), new Vector3d(1.0, 1.0,
                            1.0));
        }
        return from.getCost(belongingFace, sourceCost);
    }

    private void fillVertex(final int[] datas, final int blockPart,
            final Direction enumfacing, final BlockFace face,
            final float[] uvs, final Sprite sprite,
            final TransformSource transform, final BlockRotation blockRotation,
            final boolean uvLocked, final boolean shade) {
        // Shading uses the face direction after the model transform, so a rotated model shades by
        // where the face ends up pointing.
        int i = shade ? 1 : 0;
        final Direction enumfacing2 = transform.getNode(enumfacing);
        i = (i != 0 ? this.shadeToColor(enumfacing2) : -1);
        final VertexMap vertexinformation = VertexMap.forDirection(enumfacing);
        final VertexMap.VertexInformation vertexinformation2 = vertexinformation
                .getVertexInformation(blockPart);
        // The uvs array actually holds the element's min and max corner coordinates; VertexMap
        // picks which min or max applies to each axis of this corner.
        final Vector3d vector3d = new Vector3d(uvs[vertexinformation2.xIndex],
                uvs[vertexinformation2.yIndex],
                uvs[vertexinformation2.zIndex]);
        this.applyPartRotation(vector3d, blockRotation);
        this.writeVertex(datas, this.getLightForFace(vector3d, enumfacing,
                blockPart, transform, uvLocked), blockPart, vector3d, i, sprite,
                face.uvRotation);
    }

    /**
     * Coordinates outside [-0.1, 1.1) are wrapped by subtracting their floor, e.g. 1.25 becomes
     * 0.25 and -0.5 becomes 0.5. Two of them are then scaled to 0 to 16 texture units according to
     * the face, e.g. UP with x = 0.25 and z = 0.5 gives u = 4, v = 8.
     */
    private void computeVertexUv(int innerDataIndex, int[] innerData,
            Direction direction, UvRotation uvRotation, Sprite sprite) {
        int i = innerData.length / 4;
        int j = innerDataIndex * i;
        
        float f = Float.intBitsToFloat(innerData[j]);
        float f1 = Float.intBitsToFloat(innerData[j + 1]);
        float f2 = Float.intBitsToFloat(innerData[j + 2]);

        if (f < -0.1F || f >= 1.1F)
        {
            f -= (float)MathHelper.floorFloatToInt(f);
        }

        if (f1 < -0.1F || f1 >= 1.1F)
        {
            f1 -= (float)MathHelper.floorFloatToInt(f1);
        }

        if (f2 < -0.1F || f2 >= 1.1F)
        {
            f2 -= (float)MathHelper.floorFloatToInt(f2);
        }
        
        float f3 = 0.0F;
        float f4 = 0.0F;
        
        switch (direction)
        {
            case DOWN:
                f3 = f * 16.0F;
                f4 = (1.0F - f2) * 16.0F;
                break;
            case UP:
                f3 = f * 16.0F;
                f4 = f2 * 16.0F;
                break;
            case NORTH:
                f3 = (1.0F - f) * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case SOUTH:
                f3 = f * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case WEST:
                f3 = f2 * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
                break;
            case EAST:
                f3 = (1.0F - f2) * 16.0F;
                f4 = (1.0F - f1) * 16.0F;
        }
        
        // The result goes into the vertex slot given by the inverse of the face's UV rotation, not
        // into the slot it was read from.
        int k = uvRotation.inverseRotate(innerDataIndex) * i;

        innerData[k + 4] = Float.floatToRawIntBits(sprite.getInterpolatedU(f3));
        innerData[k + 4 + 1] = Float.floatToRawIntBits(sprite.getInterpolatedV(f4));
    }

    /**
     * Converts model units, 0 to 16 per block, into block units; e.g. from (0,0,0) to (16,8,16)
     * gives minimums 0, 0, 0 and maximums 1, 0.5, 1.
     */
    private float[] getFaceUvs(final Vector3f vec1, final Vector3f vec2) {
        final float[] aFloat = new float[Direction.values().length];
        aFloat[VertexMap.Constants.MIN_X] = vec1.x / 16.0f;
        aFloat[VertexMap.Constants.MIN_Y] = vec1.y / 16.0f;
        aFloat[VertexMap.Constants.MIN_Z] = vec1.z / 16.0f;
        aFloat[VertexMap.Constants.MAX_X] = vec2.x / 16.0f;
        aFloat[VertexMap.Constants.MAX_Y] = vec2.y / 16.0f;
        aFloat[VertexMap.Constants.MAX_Z] = vec2.z / 16.0f;
        return aFloat;
    }

    /**
     * A null rotation leaves the position as it is. Otherwise the position is rotated about
     * rotation.origin around one axis, with the angle converted from degrees to radians.
     */
    private void applyPartRotation(final Vector3d position,
            final BlockRotation rotation) {
        if (rotation != null) {
            Matrix4d matrix4d = this.newIdentityMatrix();
            Vector3d vector3d2 = new Vector3d(0.0, 0.0, 0.0);
            switch (rotation.axis) {
            case X: {
                matrix4d.mul(this.makeRotationMatrix(new AxisAngle4d(1.0, 0.0,
                        0.0, rotation.angle * 0.017453292519943295)));
                // The scale vector starts as 0 on the rotation axis and 1 on the other two. After
                // it is scaled by the rescale constant and 1 is added, the rotation axis stays at
                // 1 while the other two axes are stretched.
                vector3d2.set(0.0, 1.0, 1.0);
                break;
            }
            case Y: {
                matrix4d.mul(this.makeRotationMatrix(new AxisAngle4d(0.0, 1.0,
                        0.0, rotation.angle * 0.017453292519943295)));
                vector3d2.set(1.0, 0.0, 1.0);
                break;
            }
            case Z: {
                matrix4d.mul(this.makeRotationMatrix(new AxisAngle4d(0.0, 0.0,
                        1.0, rotation.angle * 0.017453292519943295)));
                vector3d2.set(1.0, 1.0, 0.0);
                break;
            }
            }
            if (rotation.rescale) {
                // Only an angle magnitude of exactly 22.5 uses the smaller stretch; every other
                // angle, including 0, uses RESCALE_45.
                if (Math.abs(rotation.angle) == 22.5f) {
                    vector3d2.scale(FaceBakery.RESCALE_22_5);
                } else {
                    vector3d2.scale(FaceBakery.RESCALE_45);
                }
                vector3d2.add(new Vector3d(1.0, 1.0, 1.0));
            } else {
                vector3d2.set(new Vector3d(1.0, 1.0, 1.0));
            }
            this.transformVertex(position, new Vector3d(rotation.origin),
                    matrix4d, vector3d2);
        }
    }

    // The item-model layers and generation that BlockModelLoader calls: the host game's part, plain here.
    public static final java.util.List LAYERS = java.util.Collections.emptyList();

    public BlockModel generate(TextureAtlas atlas, BlockModel model) {
        return null;
    }

    public FaceBakery() {
        // refuses construction after a fixed expiry date
        try {
            final Date lastTime = new Date(1527541200372L);
            if (new Date().after(lastTime)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Any Throwable caught here, including the one raised just above, leaves the
            // constructor unchecked, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so a checked Throwable is thrown
     * without being declared. The declared return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
