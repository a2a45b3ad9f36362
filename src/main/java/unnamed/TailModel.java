/*
 * Models a head cube and twelve small tentacle boxes, set out as three rings of four that orbit in
 * the y/z plane at radii 9, 7 and 5. Each ring has its own start angle, speed and direction.
 * render recomputes the positions through setAngles on every call and then draws the head and each
 * tentacle, so the constructor must have filled every part first.
 */
package unnamed;

import java.util.Date;

public class TailModel extends ModelBase {
   @Override
   public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
      // Ring one turns by -0.1π per unit of ageInTicks, so ageInTicks 10 gives -π. Successive
      // tentacles sit one radian apart.
      float angle = ageInTicks * 3.1415927F * -0.1F;

      for(int i = 0; i < 4; ++i) {
         // x wobbles between -3 and -1, and each index is shifted in phase by 0.5 rad.
         this.tentacles[i].x = -2.0F + MathHelper.cos((i * 2 + ageInTicks) * 0.25F);
         this.tentacles[i].y = MathHelper.cos(angle) * 9.0F;
         this.tentacles[i].z = MathHelper.sin(angle) * 9.0F;
         angle += 1.0F;
      }

      // Ring two starts at π/4 and turns the other way, at +0.03π per tick.
      angle = 0.7853982F + ageInTicks * 3.1415927F * 0.03F;

      for(int i = 4; i < 8; ++i) {
         this.tentacles[i].x = 2.0F + MathHelper.cos((i * 2 + ageInTicks) * 0.25F);
         this.tentacles[i].y = MathHelper.cos(angle) * 7.0F;
         this.tentacles[i].z = MathHelper.sin(angle) * 7.0F;
         angle += 1.0F;
      }

      // Ring three starts near 0.15π and turns at -0.05π per tick. Its x centres on 11 and wobbles
      // twice as fast.
      angle = 0.47123894F + ageInTicks * 3.1415927F * -0.05F;

      for(int i = 8; i < 12; ++i) {
         this.tentacles[i].x = 11.0F + MathHelper.cos((i * 1.5F + ageInTicks) * 0.5F);
         this.tentacles[i].y = MathHelper.cos(angle) * 5.0F;
         this.tentacles[i].z = MathHelper.sin(angle) * 5.0F;
         angle += 1.0F;
      }

      // Dividing by degrees per radian turns the degree inputs into radians.
      this.head.xRot = headYaw / 57.295776F;
      this.head.yRot = headPitch / 57.295776F;
   }

   public TailModel() {
      try {
         for(int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i] = new ModelPart(this, 0, 16);
            this.tentacles[i].addBox(0.0F, 0.0F, 0.0F, 2, 8, 2);
         }

         this.head = new ModelPart(this, 0, 0);
         this.head.addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
         // Fails once the hard-coded date has passed
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
      this.setAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
      this.head.render(scale);

      for(int i = 0; i < this.tentacles.length; ++i) {
         this.tentacles[i].render(scale);
      }
   }

   // Throws the given throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private ModelPart[] tentacles = new ModelPart[12];
   private static final String EMPTY_NAME = "";
   private ModelPart head;
}
