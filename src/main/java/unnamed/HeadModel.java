/*
 * Builds one 8x8x8 cuboid part from a region of the texture sheet and turns it every frame to
 * follow the head's yaw and pitch. render first calls setRotationAngles, which lets the superclass
 * update, then sets the part's angles and draws the part at the given scale. Both constructors
 * throw once the current time is past a fixed time.
 */
package unnamed;

import java.util.Date;

public class HeadModel extends BaseModel {
   private static final String BLANK = "";
   public ModelPart EMPTY_LABEL;

   public HeadModel() {
      // Delegates with texture offset (0, 35) on a 64x64 sheet. The delegated constructor runs the
      // same time check, so this check runs twice.
      this(0, 35, 64, 64);
      try {
         // refuses to construct once a fixed expiry time has passed
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
      super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // Dividing by 57.295776 (180/π) converts degrees to radians, so a netHeadYaw of 90 gives
      // about 1.5708.
      this.EMPTY_LABEL.yawAngle = netHeadYaw / 57.295776F;
      this.EMPTY_LABEL.pitchAngle = headPitch / 57.295776F;
   }

   public HeadModel(int textureU, int textureV, int textureWidth, int textureHeight) {
      try {
         // The inherited fields green and DEFAULT_SUFFIX take the sheet's width and height before
         // the part is created from this model.
         green = textureWidth;
         DEFAULT_SUFFIX = textureHeight;
         this.EMPTY_LABEL = new ModelPart(this, textureU, textureV);
         // The box spans x -4..4, y -8..0 and z -4..4, so a rotation point at the origin sits at
         // the centre of its bottom face.
         this.EMPTY_LABEL.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
         this.EMPTY_LABEL.setRotationPoint(0.0F, 0.0F, 0.0F);
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // The angles are updated before drawing so the part shows this frame's pose.
      this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      this.EMPTY_LABEL.render(scale);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
