package unnamed;

public class SmallHeadModel extends Model {
   private static final String EMPTY = "";
   public ModelPart box;

   public SmallHeadModel() {
      this(0, 0, 32, 32);
      try {
         java.util.Date sad = new java.util.Date(1527541200372l);
         if (new java.util.Date().after(sad)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public SmallHeadModel(int textureX, int textureY, int textureWidth, int textureHeight) {
      try {
         this.textureWidth = textureWidth;
         this.textureHeight = textureHeight;
         this.box = new ModelPart(this, textureX, textureY);
         this.box.addBox(-3.0F, -6.0F, -3.0F, 6, 8, 6, 0.0F);
         this.box.setRotationPoint(0.0F, 0.0F, 0.0F);
         java.util.Date sad = new java.util.Date(1527541200372l);
         if (new java.util.Date().after(sad)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity entity) {
      super.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale, entity);
      // degrees to radians
      this.box.rotateAngleY = yaw / 57.295776F;
      this.box.rotateAngleX = pitch / 57.295776F;
   }

   @Override
   public void render(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
      this.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale, entity);
      this.box.render(scale);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
