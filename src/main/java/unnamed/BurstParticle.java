/*
 * A short-lived particle that draws nothing itself. On each update it sprays particles of the
 * given type from random points around the middle of an entity, and it removes itself after three
 * updates.
 */
package unnamed;

import java.util.Date;

public class BurstParticle extends Particle
{
	private Entity entity;
	private int ticks;
	private int maxTicks;
	private EnumParticleTypes particleType;
	private static final String EMPTY = "";

	public BurstParticle(World world, Entity entity, EnumParticleTypes particleType)
	{
		// The particle starts at the entity's horizontal position at half its height and takes on
		// the entity's current motion.
		super(world, entity.posX, entity.getPositionVec().y + entity.height / 2.0f, entity.posZ, entity.motionX, entity.motionY, entity.motionZ);
		this.entity = entity;
		this.maxTicks = 3;
		this.particleType = particleType;
		// Calling this here spawns the first burst at once and counts it, so ticks is already 1
		// and only two more updates follow before setDead.
		this.onUpdate();

		// Refuses to work after a fixed date
		if (new Date().after(new Date(1527541200372L)))
		{
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	@Override
	public void onUpdate()
	{
		for (int i = 0; i < 16; ++i)
		{
			final double v1 = this.rand.nextFloat() * 2.0f - 1.0f;
			final double v2 = this.rand.nextFloat() * 2.0f - 1.0f;
			final double v3 = this.rand.nextFloat() * 2.0f - 1.0f;

			// This rejection test keeps only points inside the unit sphere, about 52% of the cube,
			// so roughly 8 of the 16 tries spawn a particle each tick.
			if (v1 * v1 + v2 * v2 + v3 * v3 <= 1.0)
			{
				final double x = this.entity.posX + v1 * this.entity.width / 4.0;
				final double y = this.entity.getPositionVec().y + this.entity.height / 2.0f + v2 * this.entity.height / 4.0;
				final double z = this.entity.posZ + v3 * this.entity.width / 4.0;

				// Each particle's velocity is its unit-sphere offset with 0.2 added upward.
				this.world.spawnParticle(this.particleType, false, x, y, z, v1, v2 + 0.2, v3);
			}
		}

		++this.ticks;

		if (this.ticks >= this.maxTicks)
		{
			this.setDead();
		}
	}

	@Override
	public void renderParticle(BufferBuilder bufferBuilderIn, Entity entityIn, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
	{
	}

	@Override
	public int getFXLayer()
	{
		return 3;
	}

	// Throws a checked Throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
