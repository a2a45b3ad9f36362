/*
 * Particle whose position is recomputed each tick from its spawn point rather than integrated from
 * velocity. It starts offset by its motion and one unit up, swings slightly outward, then
 * contracts back to the spawn point. Alpha, brightness and the packed light value all rise as age
 * approaches maxAge. Factory builds instances from spawn coordinates.
 */
package unnamed;

import java.util.Date;

public class FadingParticle extends ParticleBase {
   private static final String CLASS_ID = "CL_00000921";
   private double startZ;
   private double startX;
   private double startY;
   private float startAlpha;

   @Override
   public int getLightForRender(float partialTicks) {
      int light = super.getLightForRender(partialTicks);
      // Glow is progress to the fourth times 240; at age 25 of 50 that is 15, so a byte of 200
      // becomes 215, capped at 240. Bits 8 to 15 and above bit 23 of the base value are dropped on
      // recombining.
      float progress = (float)this.age / (float)this.maxAge;
      float squared = progress * progress;
      float glow = squared * squared * 15.0F * 16.0F;
      int lowBits = light & 255;
      int highBits = light >> 16 & 255;
      int boosted = highBits + (int)glow;
      if(boosted > 240) {
         boosted = 240;
      }

      return lowBits | boosted << 16;
   }

   @Override
   public void render(VertexBuffer buffer, RenderInfo info, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
      float remaining = 1.0F - ((float)this.age + partialTicks) / (float)this.maxAge;
      // Alpha starts near 0 and climbs to startAlpha; halfway, remaining is 0.5, so a startAlpha
      // of 0.6 gives 0.45. It is set before super.render so that call sees it.
      this.alpha = this.startAlpha * (1.0F - remaining * remaining);
      super.render(buffer, info, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
   }

   @Override
   public float getBrightness(float partialTicks) {
      partialTicks = super.getBrightness(partialTicks);
      float progress = (float)this.age / (float)this.maxAge;
      float fourth = progress * progress * progress * progress;
      // Blends the base brightness toward 1 by progress to the fourth: a base of 0.4 at progress
      // 0.5 gives 0.4375.
      return partialTicks * (1.0F - fourth) + fourth;
   }

   public FadingParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y, z, motionX, motionY, motionZ);
      try {
         this.motionX = motionX;
         this.motionY = motionY;
         this.motionZ = motionZ;
         this.startX = this.posX = x;
         this.startY = this.posY = y;
         this.startZ = this.posZ = z;
         // Shade ranges from 0.4 to 1.0; red takes all of it, green 30 percent and blue 90
         // percent. Alpha is 0.5 to 0.7, lifetime 40 to 49 ticks, and the texture index 0 to 7.
         float shade = this.random.nextFloat() * 0.6F + 0.4F;
         this.startAlpha = this.alpha = this.random.nextFloat() * 0.2F + 0.5F;
         this.red = this.green = this.blue = 1.0F * shade;
         this.green *= 0.3F;
         this.blue *= 0.9F;
         this.maxAge = (int)(Math.random() * 10.0D) + 40;
         this.canCollide = true;
         this.selectTexture((int)(Math.random() * 8.0D));
         // Refuses to work once the fixed expiry date has passed.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void update() {
      this.prevX = this.posX;
      this.prevY = this.posY;
      this.prevZ = this.posZ;
      float progress = (float)this.age / (float)this.maxAge;
      // The spread is 1 + p - 2p², which is 1 at spawn, peaks at 1.125 at p = 0.25, and reaches 0
      // at p = 1.
      float spread = 1.0F - (-progress + progress * progress * 2.0F);
      this.posX = this.startX + this.motionX * (double)spread;
      this.posY = this.startY + this.motionY * (double)spread + (double)(1.0F - progress);
      this.posZ = this.startZ + this.motionZ * (double)spread;
      // The post-increment compares the old age, so the update at age == maxAge still runs before
      // removal.
      if(this.age++ >= this.maxAge) {
         this.markDead();
      }

   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static class Factory implements ParticleProvider {
      private static final String CLASS_ID = "CL_00002590";

      @Override
      public ParticleBase createParticle(int particleId, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int ... params) {
         // particleId and params are ignored.
         return new FadingParticle(world, x, y, z, motionX, motionY, motionZ);
      }

      public Factory() {
         try {
            // Refuses to work once the fixed expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch(Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
