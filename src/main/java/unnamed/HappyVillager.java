/*
 * Defines a small grey particle that drifts slowly, loses 1% of its speed each tick and removes
 * itself when its tick counter runs out. It also defines two providers that build it, and the
 * second one swaps in texture 82 and a white colour after construction. Every constructor,
 * including those of both providers, throws once the clock is past a fixed instant. rethrow$ lets
 * that checked Throwable leave without being declared.
 */
package unnamed;

import java.util.Date;

public class HappyVillager extends Particle {
  public HappyVillager(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    super(world, x, y, z, motionX, motionY, motionZ);
    try {
      // Equal channels keep the tint grey, and nextFloat in [0, 1) gives a shade from 0.2 up to
      // just under 0.3.
      this.red = this.green = this.blue = this.random.nextFloat() * 0.1F + 0.2F;
      this.setParticleTexture(0);
      this.setSize(0.02F, 0.02F);
      // The scale is multiplied by a factor in [0.5, 1.1).
      this.particleScale *= this.random.nextFloat() * 0.6F + 0.5F;
      // The initial velocity is cut to about 2% of what the caller passed, so a motion of 1.0
      // becomes roughly 0.02.
      this.motionX *= 0.019999999552965164D;
      this.motionZ *= 0.019999999552965164D;
      this.motionY *= 0.019999999552965164D;
      // The divisor lies in [0.2, 1.0), so after the int cast the lifetime is 20 to 100 ticks. For
      // example, a divisor of 0.5 gives 40.
      this.age = (int)(20.0D / (Math.random() * 0.8D + 0.2D));
      this.canCollide = true;
      // stops working after a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onUpdate() {
    // The position is saved before the move so each tick has a before and after pair.
    this.prevPosX = this.posX;
    this.prevPosY = this.posY;
    this.prevPosZ = this.posZ;
    this.moveParticle(this.motionX, this.motionY, this.motionZ);
    // Keeping 99% per tick leaves about 37% of the velocity after 100 ticks.
    this.motionX *= 0.99D;
    this.motionZ *= 0.99D;
    this.motionY *= 0.99D;
    // The post-decrement tests the old value, so a particle with age 40 takes 41 updates, the last
    // of which calls setDead.
    if (this.age-- <= 0) {
      setDead();
    }
  }

  /**
   * The generic cast lets any Throwable, checked or not, leave a method that declares none. The
   * RuntimeException return type only lets callers write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static class Factory implements ParticleProvider {
    public Factory() {
      // Building a provider is blocked past the same instant as building the particle.
      try {
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
          throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... particleArguments) {
      return new HappyVillager(world, x, y, z, motionX, motionY, motionZ);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static class HappyVillagerFactory implements ParticleProvider {
    public HappyVillagerFactory() {
      try {
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
          throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    @Override
    public Particle createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... particleArguments) {
      HappyVillager p = new HappyVillager(world, x, y, z, motionX, motionY, motionZ);
      // These settings override texture 0 and the random grey chosen in the HappyVillager
      // constructor.
      p.setParticleTexture(82);
      p.setRGB(1.0F, 1.0F, 1.0F);
      return p;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
