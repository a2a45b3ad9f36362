/*
 * Renders an entity's armor model by binding one fixed texture, looking up a color triple from the
 * armor item's texture path and, when Config enables tinting, passing it through ColorUtil before
 * setting the color and drawing the context's model. render only casts its entity to LivingEntity
 * and delegates to renderArmor, so a non-living entity fails with a ClassCastException. The
 * constructor stores the context and runs a time check whose throwable is rethrown unchecked.
 */
package unnamed;

import java.util.Date;

import net.minecraft.EncodedStrings;

public class ArmorRenderer implements Renderable {
   private static final String EMPTY_TEXT = "";
   private static final ResourceKey TEXTURE = new ResourceKey(EncodedPaths.decodeString(""));
   private final RenderContext context;

   @Override
   public boolean isVisible() {
      return true;
   }

   @Override
   public void render(Entity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
      this.renderArmor((LivingEntity)entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
   }

   public void renderArmor(LivingEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
      // Entities that are not rendered, or are invisible, draw nothing and leave the bound texture
      // and color untouched.
      if(entity.isRendered() && !entity.isInvisible()) {
         this.context.bindTexture(TEXTURE);
         TextureIds textureId = TextureIds.fromPath(entity.getArmorItem().getTexturePath());
         float[] colors = TextureColors.getColors(textureId);
         if(Config.isTinted()) {
            colors = ColorUtil.tint(textureId, colors);
         }

         // Only the first three entries are read, so getColors and tint must return arrays of at
         // least three values.
         GlState.setColor(colors[0], colors[1], colors[2]);
         this.context.getModel().renderModel(entity, swing, swingAmount, age, yaw, pitch, scale);
      }
   }

   public ArmorRenderer(RenderContext context) {
      try {
         this.context = context;
         // Refuses to run after a fixed date.
         Date expiry = new Date(1527541200372L);
         Date now = new Date();
         if(now.after(expiry)) {
            throw new Throwable(EncodedStrings.decodeString(""));
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Casting to the generic type lets a checked Throwable leave a constructor that declares no
    * throws clause; the RuntimeException return type only lets callers write "throw
    * sneakyThrow(...)", since this method always throws.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
