/*
 * Sets up fixed-function OpenGL lighting using two lights whose directions are fixed unit vectors
 * mirrored in x and z. setupLights enables lighting and both sources. It then writes each light's
 * direction, a 0.6 grey, a black value and a zero specular value, followed by a global 0.4 level.
 * Every value passes through one shared four-float buffer. setupGui calls setupLights while a
 * pushed, rotated matrix is in effect and restores the matrix afterwards. setupEnvironment and
 * disableStandardLighting only toggle state.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class LightingHelper {
    /**
     * This single buffer is reused by every floatBuffer call, so each returned buffer is valid
     * only until the next call; each glLight call here consumes its buffer before the next one is
     * filled.
     */
    private static FloatBuffer buffer = BufferUtil.createFloatBuffer(16);
    private static final Vec3 LIGHT_DIR_0 = new Vec3(0.20000000298023224, 1.0, -0.699999988079071).normalize();
    /**
     * The same vector as LIGHT_DIR_0 with x and z negated; both are normalized to length 1.
     */
    private static final Vec3 LIGHT_DIR_1 = new Vec3(-0.20000000298023224, 1.0, 0.699999988079071).normalize();

    public static void setupEnvironment() {
        GlState.pushState();
        GlState.enableLight(0);
        GlState.enableLight(1);
        GlState.enableColorMaterial();
    }

    private static FloatBuffer floatBuffer(final float x, final float y, final float z, final float w) {
        buffer.clear();
        buffer.put(x).put(y).put(z).put(w);
        // Flipping sets the position to 0 and the limit to 4, so OpenGL reads exactly the four
        // values just written.
        buffer.flip();
        return buffer;
    }

    private static FloatBuffer floatBufferFromDoubles(final double x, final double y, final double z, final double w) {
        return floatBuffer((float)x, (float)y, (float)z, (float)w);
    }

    public static void setupLights() {
        GlState.enableLighting();
        GlState.enableLightSource(0);
        GlState.enableLightSource(1);
        GlState.enableNormalize();
        GlState.setTexEnv(1032, 5634);
        final float ambientLevel = 0.4f;
        final float diffuseLevel = 0.6f;
        final float specularLevel = 0.0f;
        // Each direction is passed with a fourth component of 0.0, while the colour values below
        // use 1.0.
        GL11.glLight(16384, 4611, floatBufferFromDoubles(LightingHelper.LIGHT_DIR_0.xCoord, LightingHelper.LIGHT_DIR_0.yCoord, LightingHelper.LIGHT_DIR_0.zCoord, 0.0));
        GL11.glLight(16384, 4609, floatBuffer(diffuseLevel, diffuseLevel, diffuseLevel, 1.0f));
        GL11.glLight(16384, 4608, floatBuffer(0.0f, 0.0f, 0.0f, 1.0f));
        GL11.glLight(16384, 4610, floatBuffer(specularLevel, specularLevel, specularLevel, 1.0f));
        GL11.glLight(16385, 4611, floatBufferFromDoubles(LightingHelper.LIGHT_DIR_1.xCoord, LightingHelper.LIGHT_DIR_1.yCoord, LightingHelper.LIGHT_DIR_1.zCoord, 0.0));
        GL11.glLight(16385, 4609, floatBuffer(diffuseLevel, diffuseLevel, diffuseLevel, 1.0f));
        GL11.glLight(16385, 4608, floatBuffer(0.0f, 0.0f, 0.0f, 1.0f));
        GL11.glLight(16385, 4610, floatBuffer(specularLevel, specularLevel, specularLevel, 1.0f));
        GlState.shadeModel(7424);
        GL11.glLightModel(2899, floatBuffer(ambientLevel, ambientLevel, ambientLevel, 1.0f));
    }

    public static void setupGui() {
        GlState.pushMatrix();
        GlState.rotate(-30.0f, 0.0f, 1.0f, 0.0f);
        // The two rotations, -30 degrees about y and then 165 about x, are applied before
        // setupLights so its direction values are written under this rotation; the pop afterwards
        // discards it.
        GlState.rotate(165.0f, 1.0f, 0.0f, 0.0f);
        setupLights();
        GlState.popMatrix();
    }

    public static void disableStandardLighting() {
        GlState.disableLighting();
    }

    /**
     * The constructor declares Throwable, so unlike the other constructors it throws the check's
     * result directly without rethrow.
     */
    public LightingHelper() throws Throwable {
        // Refuses to work after a fixed expiry date
        if (new Date().after(new Date(1527541200372L))) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
}
