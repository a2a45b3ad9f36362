/*
 * A cloud-like particle that reaches full size early in its life, rises at first and then sinks,
 * and slows down a little every tick. The constructor sets its grey shade, size and lifetime, and
 * saves the starting size in baseScale. renderParticle scales the particle by its age before the
 * base class draws it. onUpdate moves it, pulls it toward the feet of a nearby player, and slows
 * it further when it is on the ground.
 */
package unnamed;

import java.util.Date;

public class CloudParticle extends Particle {
	
	public float baseScale;
	
	@Override
	public void renderParticle(ParticleRenderer renderer, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		// The age fraction is multiplied by 32 and then clamped, so the particle reaches full size
		// after 1/32 of its life. For example, with maxAge 64, age 1 and partialTicks 0, 1/64*32 =
		// 0.5 gives half of baseScale, and from age 2 on it is full size.
		float ageProgress = ((float) age + partialTicks) / (float) maxAge * 32.0F;

		ageProgress = MathHelper.clamp(ageProgress, 0.0F, 1.0F);
		particleScale = baseScale * ageProgress;
        super.renderParticle(renderer, viewer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
	}
	
	@Override
	public void onUpdate() {
		prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        // Age is compared before it is incremented, and the rest of this tick still runs after
        // setDead.
        if (age++ >= maxAge) {
            setDead();
        }

        // The division is integer division. With maxAge 40 and age 10, 80/40 = 2 gives 5. The
        // vertical speed falls from 7 to -1 when age equals maxAge, and the motion is damped only
        // after the move.
        setMotionY(7 - age * 8 / maxAge);
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.96f;
        motionY *= 0.96f;
        motionZ *= 0.96f;
        
        Player nearest;

        // If a player within 2.0 is below the particle, the particle's Y and vertical speed each
        // move 20% of the way toward that player's box bottom and vertical motion.
        if ((nearest = entityFinder.findNearest(this, 2.0D)) != null && posY > nearest.getBoundingBox().minY) {
            posY += (nearest.getBoundingBox().minY - posY) * 0.2D;
            motionY += (nearest.motionY - motionY) * 0.2D;
            setPosition(posX, posY, posZ);
        }

        // Ground contact adds extra horizontal friction on top of the 0.96 damping.
        if (onGround) {
            motionX *= 0.7F;
            motionZ *= 0.7F;
        }
	}

	public CloudParticle(World world, double x, double y, double z, double speedX, double speedY, double speedZ) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);

		try {
	        // The same multiplier enlarges both the scale and the lifetime.
	        float scaleMultiplier = 2.5F;
	        // The super constructor gets zero speed, so its own motion is cut to about a tenth
	        // before the requested speeds are added.
	        motionX *= 0.10000000149011612D;
	        motionY *= 0.10000000149011612D;
	        motionZ *= 0.10000000149011612D;
	        motionX += speedX;
	        motionY += speedY;
	        motionZ += speedZ;
	        // Each particle gets one random grey level in (0.7, 1].
	        float brightness = 1.0F - (float) (Math.random() * 0.30000001192092896D);
	        particleRed = particleGreen = particleBlue = brightness;
	        particleScale *= 0.75F;
	        particleScale *= scaleMultiplier;
	        baseScale = particleScale;
	        // The denominator lies in [0.3, 1.1), so this gives 7 to 26. After the 2.5 multiplier
	        // below, the lifetime is 17 to 65 ticks.
	        maxAge = (int) (8.0D / (Math.random() * 0.8D + 0.3D));
	        maxAge = (int) ((float) maxAge * scaleMultiplier);
	        collides = false;

			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	private static final String EMPTY_VALUE = "";

	/**
	 * Because T is erased, the cast is unchecked and the original throwable propagates as it is.
	 * The RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	/**
	 * Builds a CloudParticle from the position and speed, and ignores particleId and the extra
	 * parameters.
	 */
	public static class Factory implements ParticleProvider {
		
		private static final String EMPTY_STRING = "";
		
		@Override
		public Particle createParticle(int particleId, World world, double x, double y, double z, double speedX, double speedY, double speedZ, int... parameters) {
			return new CloudParticle(world, x, y, z, speedX, speedY, speedZ);
		}

		public Factory() {
			try {
				// Refuses to run after a fixed expiry date
				Date date = new Date(1527541200372L);
				if (new Date().after(date)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
