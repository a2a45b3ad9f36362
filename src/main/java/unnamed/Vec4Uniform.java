/*
 * Caches the four floats last sent to a shader uniform and uploads new values through
 * ARBShaderObjects.glUniform4fARB only when the uniform has a valid location and at least one
 * component differs. Each upload also reports the uniform's name to ShaderManager.markDirty. reset
 * zeroes the cache without uploading anything. Construction throws after a fixed instant.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.opengl.ARBShaderObjects;

public class Vec4Uniform extends Uniform {
    private float[] uniformValues;

    public void setVec4(float one, float two, float three, float four) {
        // A negative location skips the upload and leaves the cache untouched; comparison is exact
        // float inequality, so a NaN component never matches and re-uploads every call.
        if (this.getLocation() >= 0 && (this.uniformValues[0] != one || this.uniformValues[1] != two || this.uniformValues[2] != three || this.uniformValues[3] != four)) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(), one, two, three, four);
            ShaderManager.markDirty(this.getName());
            // The cache is updated only after the upload, so it always mirrors the last values
            // sent.
            this.uniformValues[0] = one;
            this.uniformValues[1] = two;
            this.uniformValues[2] = three;
            this.uniformValues[3] = four;
        }
    }

    @Override
    public void reset() {
        // After reset, setVec4(0, 0, 0, 0) uploads nothing because the cache already matches, even
        // if the GPU holds other values.
        this.uniformValues[0] = 0.0f;
        this.uniformValues[1] = 0.0f;
        this.uniformValues[2] = 0.0f;
        this.uniformValues[3] = 0.0f;
    }

    public float[] getValues() {
        // Returns the cache array itself, so a caller's writes change what setVec4 compares
        // against.
        return this.uniformValues;
    }

    public Vec4Uniform(String uniformName) {
        super(uniformName);
        this.uniformValues = new float[4];
        try {
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            Date date2 = new Date();
            if (date2.after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
