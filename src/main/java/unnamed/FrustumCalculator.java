/*
 * Builds the six clip planes of the current view from two 4x4 matrices read out of OpenGL, for use
 * as a Frustum. update reads both matrices into float buffers, copies them into inherited arrays,
 * multiplies them into modelViewMatrix and derives each plane from a sum or difference of that
 * product's columns, normalizing every plane. getInstance shares one static object and runs update
 * on each call, so callers get planes for the matrices current at that moment. The constructor
 * also throws once the system clock passes a fixed instant.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.Date;

public class FrustumCalculator extends Frustum
{
    private FloatBuffer modelViewBuffer;
    /**
     * Created during class initialization, so the constructor's clock check runs then; a Throwable
     * raised there reaches callers as ExceptionInInitializerError on first use of the class.
     */
    private static FrustumCalculator instance = new FrustumCalculator();
    private FloatBuffer scratchBuffer;
    private FloatBuffer projectionBuffer = BufferHelper.createFloatBuffer(16);

    private static final String EMPTY_LABEL = "";

    public FrustumCalculator()
    {
        try
        {
            // Each buffer holds 16 floats, one full 4x4 matrix, the same size as projectionBuffer.
            modelViewBuffer = BufferHelper.createFloatBuffer(16);
            scratchBuffer = BufferHelper.createFloatBuffer(16);

            Date expiryDate = new Date(1527541200372L);

            if(new Date().after(expiryDate)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    /**
     * Divides all four coefficients by the length of the normal (a, b, c) so the fourth becomes a
     * distance in the same units: (3, 4, 0, 10) has length 5 and becomes (0.6, 0.8, 0, 2). Assumes
     * the normal is not all zero.
     */
    private void normalizePlane(float[] aFrustumPlanes)
    {
        float myLen = MathHelper.sqrt
                (
                        aFrustumPlanes[0] * aFrustumPlanes[0] +
                        aFrustumPlanes[1] * aFrustumPlanes[1] +
                        aFrustumPlanes[2] * aFrustumPlanes[2]
                );

        aFrustumPlanes[0] /= myLen;
        aFrustumPlanes[1] /= myLen;
        aFrustumPlanes[2] /= myLen;
        aFrustumPlanes[3] /= myLen;
    }

    public void update()
    {
        // clear resets position and limit so each call fills the buffers from the start, not after
        // the previous call's data.
        projectionBuffer.clear();
        modelViewBuffer.clear();
        scratchBuffer.clear();

        GlHelper.glGetFloat(2983, projectionBuffer);
        GlHelper.glGetFloat(2982, modelViewBuffer);

        // These are aliases, not copies: the get calls below write straight into the inherited
        // clippingMatrix and projectionMatrix arrays.
        float[] newClip = clippingMatrix;
        float[] newModelView = projectionMatrix;

        // flip rewinds to position 0 and limit(16) then exposes all 16 floats; get fills the whole
        // array, so each array must hold at most 16 floats or a BufferUnderflowException is
        // thrown.
        projectionBuffer.flip().limit(16);
        projectionBuffer.get(newClip);

        modelViewBuffer.flip().limit(16);
        modelViewBuffer.get(newModelView);

        // Entry [r*4 + c] is the dot product of row r of newModelView with column c of newClip,
        // both read row-major, so modelViewMatrix holds newModelView times newClip; each plane
        // below reads columns of this product.
        modelViewMatrix[0] = ( newModelView[0] * newClip[0] + newModelView[1] * newClip[4] + newModelView[2] * newClip[8] + newModelView[3] * newClip[12] );
        modelViewMatrix[1] = ( newModelView[0] * newClip[1] + newModelView[1] * newClip[5] + newModelView[2] * newClip[9] + newModelView[3] * newClip[13] );
        modelViewMatrix[2] = ( newModelView[0] * newClip[2] + newModelView[1] * newClip[6] + newModelView[2] * newClip[10] + newModelView[3] * newClip[14] );
        modelViewMatrix[3] = ( newModelView[0] * newClip[3] + newModelView[1] * newClip[7] + newModelView[2] * newClip[11] + newModelView[3] * newClip[15] );

        modelViewMatrix[4] = ( newModelView[4] * newClip[0] + newModelView[5] * newClip[4] + newModelView[6] * newClip[8] + newModelView[7] * newClip[12] );
        modelViewMatrix[5] = ( newModelView[4] * newClip[1] + newModelView[5] * newClip[5] + newModelView[6] * newClip[9] + newModelView[7] * newClip[13] );
        modelViewMatrix[6] = ( newModelView[4] * newClip[2] + newModelView[5] * newClip[6] + newModelView[6] * newClip[10] + newModelView[7] * newClip[14] );
        modelViewMatrix[7] = ( newModelView[4] * newClip[3] + newModelView[5] * newClip[7] + newModelView[6] * newClip[11] + newModelView[7] * newClip[15] );

        modelViewMatrix[8] = ( newModelView[8] * newClip[0] + newModelView[9] * newClip[4] + newModelView[10] * newClip[8] + newModelView[11] * newClip[12] );
        modelViewMatrix[9] = ( newModelView[8] * newClip[1] + newModelView[9] * newClip[5] + newModelView[10] * newClip[9] + newModelView[11] * newClip[13] );
        modelViewMatrix[10] = ( newModelView[8] * newClip[2] + newModelView[9] * newClip[6] + newModelView[10] * newClip[10] + newModelView[11] * newClip[14] );
        modelViewMatrix[11] = ( newModelView[8] * newClip[3] + newModelView[9] * newClip[7] + newModelView[10] * newClip[11] + newModelView[11] * newClip[15] );

        modelViewMatrix[12] = ( newModelView[12] * newClip[0] + newModelView[13] * newClip[4] + newModelView[14] * newClip[8] + newModelView[15] * newClip[12] );
        modelViewMatrix[13] = ( newModelView[12] * newClip[1] + newModelView[13] * newClip[5] + newModelView[14] * newClip[9] + newModelView[15] * newClip[13] );
        modelViewMatrix[14] = ( newModelView[12] * newClip[2] + newModelView[13] * newClip[6] + newModelView[14] * newClip[10] + newModelView[15] * newClip[14] );
        modelViewMatrix[15] = ( newModelView[12] * newClip[3] + newModelView[13] * newClip[7] + newModelView[14] * newClip[11] + newModelView[15] * newClip[15] );

        float[] plane;

        // Each plane is column 3 plus or minus one other column, pairing indices 3, 7, 11, 15 with
        // 0, 4, 8, 12 and so on: planes 0 and 1 use column 0, planes 2 and 3 column 1, planes 4
        // and 5 column 2.
        plane = frustumPlanes[0];
        plane[0] = modelViewMatrix[3] - modelViewMatrix[0];
        plane[1] = modelViewMatrix[7] - modelViewMatrix[4];
        plane[2] = modelViewMatrix[11] - modelViewMatrix[8];
        plane[3] = modelViewMatrix[15] - modelViewMatrix[12];
        // Normalized in place, since plane is the row array stored inside frustumPlanes.
        normalizePlane(plane);

        plane = frustumPlanes[1];
        plane[0] = modelViewMatrix[3] + modelViewMatrix[0];
        plane[1] = modelViewMatrix[7] + modelViewMatrix[4];
        plane[2] = modelViewMatrix[11] + modelViewMatrix[8];
        plane[3] = modelViewMatrix[15] + modelViewMatrix[12];
        normalizePlane(plane);
        plane = frustumPlanes[2];

        plane[0] = modelViewMatrix[3] + modelViewMatrix[1];
        plane[1] = modelViewMatrix[7] + modelViewMatrix[5];
        plane[2] = modelViewMatrix[11] + modelViewMatrix[9];
        plane[3] = modelViewMatrix[15] + modelViewMatrix[13];
        normalizePlane(plane);

        plane = frustumPlanes[3];
        plane[0] = modelViewMatrix[3] - modelViewMatrix[1];
        plane[1] = modelViewMatrix[7] - modelViewMatrix[5];
        plane[2] = modelViewMatrix[11] - modelViewMatrix[9];
        plane[3] = modelViewMatrix[15] - modelViewMatrix[13];
        normalizePlane(plane);

        plane = frustumPlanes[4];
        plane[0] = modelViewMatrix[3] - modelViewMatrix[2];
        plane[1] = modelViewMatrix[7] - modelViewMatrix[6];
        plane[2] = modelViewMatrix[11] - modelViewMatrix[10];
        plane[3] = modelViewMatrix[15] - modelViewMatrix[14];
        normalizePlane(plane);

        plane = frustumPlanes[5];
        plane[0] = modelViewMatrix[3] + modelViewMatrix[2];
        plane[1] = modelViewMatrix[7] + modelViewMatrix[6];
        plane[2] = modelViewMatrix[11] + modelViewMatrix[10];
        plane[3] = modelViewMatrix[15] + modelViewMatrix[14];
        normalizePlane(plane);
    }

    /**
     * Recomputes before returning, so each call reads OpenGL again and overwrites the planes that
     * any earlier caller still holds, because all callers share the one instance.
     */
    public static Frustum getInstance()
    {
        instance.update();

        return instance;
    }

    /**
     * The same erasure-based rethrow the constructor relies on; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
