/*
 * Animated texture that turns a needle toward the world spawn point. Each updateAnimation passes
 * values read from the game instance to animate. animate computes a target angle, eases
 * currentAngle toward it through the damped angleDelta, and maps the result to one of the sprite's
 * frames. A new frame is uploaded only when the chosen index changes, through one of two uploaders
 * picked by RenderConfig.
 */
package unnamed;

import java.util.Date;

public class CompassSprite extends TextureSprite {
    public static String path;
    public double angleDelta;
    public double currentAngle;
    
    public CompassSprite(final String path) {
        super(path);
        this.path = path;
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void updateAnimation() {
        final net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getMinecraft();
        // When either field is null, animate runs with noWorld true, which leaves the target angle
        // at 0.
        if (mc._72 == null || mc._28 == null) {
            this.animate(null, 0.0, 0.0, 0.0, true, false);
            return;
        }
        this.animate(mc._72, mc._28._10, mc._28._95, mc._28._24, false, false);
    }
    
    public void animate(final World world, double x, double z, double yaw, final boolean noWorld, final boolean instant) {
        // A sprite with no frames is left untouched.
        if (!frames.isEmpty()) {
            double angle = 0.0;
            if (world != null && !noWorld) {
                final BlockPos spawn = world.getSpawnPoint();
                final double dx = spawn.getX() - x;
                z = spawn.getZ() - z;
                yaw %= 360.0;
                // Converts yaw to radians with a 90-degree offset, then subtracts the bearing to
                // spawn. For example, yaw 90 with spawn straight along +x gives atan2(0, dx) = 0,
                // so the angle is 0.
                angle = -((yaw - 90.0) * 3.141592653589793 / 180.0 - Math.atan2(z, dx));
                // Outside a surface world, the target is a fresh random angle in [0, 2π) on each
                // call, so the needle wanders.
                if (!world.provider.isSurfaceWorld()) {
                    angle = Math.random() * 3.141592653589793 * 2.0;
                }
            }
            CompassSprite sprite;
            if (instant) {
                sprite = this;
                // instant snaps straight to the target and skips the easing.
                sprite.currentAngle = angle;
            }
            else {
                double delta = angle - this.currentAngle;
                // Wrap the difference into [-PI, PI).
                while (delta < -3.141592653589793) {
                    delta += 6.283185307179586;
                }
                while (delta >= 3.141592653589793) {
                    delta -= 6.283185307179586;
                }
                sprite = this;
                // A large gap adds at most 0.1 radian per call: a delta of 3 clamps to 1 and adds
                // 0.1. The 0.8 factor then damps the velocity, so the needle settles instead of
                // swinging indefinitely.
                sprite.angleDelta += MathUtil.clampDouble(delta, -1.0, 1.0) * 0.1;
                sprite = this;
                sprite.angleDelta *= 0.8;
                sprite = this;
                sprite.currentAngle += sprite.angleDelta;
            }
            // Adding one full turn keeps the product non-negative for angles above -2π. With 32
            // frames, an angle of π gives (0.5 + 1) * 32 = 48, and 48 mod 32 = 16.
            int i = (int)((sprite.currentAngle / 6.283185307179586 + 1.0) * frames.size()) % frames.size();
            final int raw = i;
            while (i < 0) {
                i = (raw + frames.size()) % frames.size();
            }
            // Uploading only on a changed index avoids rewriting the same texture every tick.
            if (i != frameIndex) {
                frameIndex = i;
                if (RenderConfig.useAltUploader()) {
                    AltTextureUploader.upload((int[][]) frames.get(frameIndex), width, height, originX, originY, false, false);
                    return;
                }
                TextureUploader.uploadMipmap((int[][]) frames.get(frameIndex), width, height, originX, originY, false, false);
            }
        }
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
