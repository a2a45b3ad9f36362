/*
 * A spark particle that lives for a short time and keeps a fixed full brightness. It drifts under
 * a small gravity and slows by drag each tick. In the second half of its life it fades its alpha
 * and, if a target color was set, eases its tint toward that color. When trails are turned on it
 * spawns motionless copies of itself through the manager it was given, and the manager is passed
 * on to every copy.
 */
package unnamed;

import java.util.Date;

public class ColoredSparkParticle
extends WorldParticle {
    private float red;
    private boolean hasColor;
    private boolean colorSet;
    /**
     * Base for the value passed to setBrightnessBase each tick; with a max age of 48 the result
     * drops from 167 at age 0 to 163 at age 24 and to 159 at age 48.
     */
    private int maxAgeBase = 160;
    private static final String EMPTY = "";
    private float green;
    private float blue;
    private boolean fading;
    private final ParticleManager manager;

    public ColoredSparkParticle(World iBlockAccess, double x, double y, double z, double motionX, double motionY, double motionZ, ParticleManager effectRenderer) {
        super(iBlockAccess, x, y, z);
        // Starting velocity; onUpdate changes it every tick through gravity, drag and ground
        // friction.
        this.motionXValue = motionX;
        this.motionYValue = motionY;
        this.motionZValue = motionZ;
        this.manager = effectRenderer;
        this.particleScale *= 0.75f;
        // The lifetime is 48 to 59 ticks, so sparks spawned together do not all expire on the same
        // tick.
        this.particleMaxAge = 48 + this.rand.nextInt(12);
        this.canCollide = false;
        try {
            // Refuses to work after the build's expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown) {
            // The throwable leaves the constructor unchecked, so construction fails with it as
            // thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because of erasure the cast is unchecked and does nothing at run time, so the original
        // throwable propagates unchanged. The method never returns; the return type only lets
        // callers write "throw rethrow(...)".
        throw (T) throwable;
    }

    @Override
    public int getRenderType() {
        return 0;
    }

    @Override
    public void renderParticle(BufferBuilder worldRenderer, Entity entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        // When fading, after the first third of its life the spark is drawn only in alternating
        // blocks of three ticks. With a max age of 48, age 20 gives 68 / 3 = 22, which is even, so
        // it is drawn; age 23 gives 71 / 3 = 23, which is odd, so it is skipped.
        if (!this.fading || this.particleAge < this.particleMaxAge / 3 || (this.particleAge + this.particleMaxAge) / 3 % 2 == 0) {
            super.renderParticle(worldRenderer, entity, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
        }
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        // A constant value, so the spark's light does not depend on where it is.
        return 0xF000F0;
    }

    public void setFlicker(boolean enabled) {
        // This flag is the one onUpdate checks before spawning trail copies.
        this.colorSet = enabled;
    }

    public void setFading(boolean enabled) {
        this.fading = enabled;
    }

    /**
     * Stores the target color as channels from 0 to 1 and turns on easing toward it; 0xFF8000
     * gives red 1.0, green about 0.502 and blue 0.
     */
    public void setRgb(int rgb) {
        this.red = (float)((rgb & 0xFF0000) >> 16) / 255.0f;
        this.green = (float)((rgb & 0xFF00) >> 8) / 255.0f;
        this.blue = (float)((rgb & 0xFF) >> 0) / 255.0f;
        this.hasColor = true;
    }

    /**
     * Unlike setRgb, this sets the current color at once and does not enable easing; the factor of
     * 1.0 leaves the channels unchanged.
     */
    public void setRgbFloat(int rgb) {
        float f = (float)((rgb & 0xFF0000) >> 16) / 255.0f;
        float f2 = (float)((rgb & 0xFF00) >> 8) / 255.0f;
        float f3 = (float)((rgb & 0xFF) >> 0) / 255.0f;
        float f4 = 1.0f;
        this.setColor(f4 * f, f4 * f2, f4 * f3);
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // The age is compared before it is incremented, so the spark is marked expired once the
        // old age reaches the max, and the rest of this update still runs.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setExpired();
        }
        if (this.particleAge > this.particleMaxAge / 2) {
            // Alpha falls linearly from 1 at half its life; with a max age of 48 it is 0.5 at age
            // 48.
            this.setAlphaF(1.0f - ((float)this.particleAge - (float)(this.particleMaxAge / 2)) / (float)this.particleMaxAge);
            if (this.hasColor) {
                // Each tick closes 20% of the remaining gap to the target channel.
                this.particleRed += (this.red - this.particleRed) * 0.2f;
                this.particleGreen += (this.green - this.particleGreen) * 0.2f;
                this.particleBlue += (this.blue - this.particleBlue) * 0.2f;
            }
        }
        this.setBrightnessBase(this.maxAgeBase + (7 - this.particleAge * 8 / this.particleMaxAge));
        this.motionYValue -= 0.004;
        this.move(this.motionXValue, this.motionYValue, this.motionZValue);
        // Drag is applied after the move, so it first affects the next tick's step.
        this.motionXValue *= (double)0.91f;
        this.motionYValue *= (double)0.91f;
        this.motionZValue *= (double)0.91f;
        if (this.onGroundFlag) {
            this.motionXValue *= (double)0.7f;
            this.motionZValue *= (double)0.7f;
        }
        // Copies are spawned on every other tick, and only during the first half of life.
        if (this.colorSet && this.particleAge < this.particleMaxAge / 2 && (this.particleAge + this.particleMaxAge) % 2 == 0) {
            ColoredSparkParticle trail = new ColoredSparkParticle(this.world, this.posX, this.posY, this.posZ, 0.0, 0.0, 0.0, this.manager);
            trail.setAlphaF(0.99f);
            trail.setColor(this.particleRed, this.particleGreen, this.particleBlue);
            // A copy starts at half its lifetime, so it goes straight into fading. Its own trail
            // flag stays false, so copies never spawn further copies.
            trail.particleAge = trail.particleMaxAge / 2;
            if (this.hasColor) {
                trail.hasColor = true;
                trail.red = this.red;
                trail.green = this.green;
                trail.blue = this.blue;
            }
            trail.fading = this.fading;
            this.manager.addParticleToLayer(trail);
        }
    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return 1.0f;
    }
}
