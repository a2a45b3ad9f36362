/*
 * Renders an entity treated as a StatusContext. Each render entry point casts its argument and
 * goes through renderWithScale, which may scale the GL matrix before the parent's world rendering.
 * getOffset reports the entity's bar height, and the label text comes from one of three fixed
 * components. Construction attaches an EntityLayer and then fails after a fixed expiry moment.
 */
package unnamed;

import java.util.Date;

public class StatusTextLayer extends LayerRenderer {
   @Override
   public void renderWorld(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderWithScale((StatusContext)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderOverlay(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
      // A ClassCastException is thrown here if the entity is not a StatusContext.
      this.renderWithScale((StatusContext)(Entity)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public void renderStatus(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.renderWithScale((StatusContext)entity, x, y, z, yaw, partialTicks);
   }

   @Override
   public float getOffset(LivingEntity entity, float partialTicks) {
      return this.getHeight((StatusContext)(Entity)entity, partialTicks);
   }

   public void renderWithScale(StatusContext entity, double x, double y, double z, float yaw, float partialTicks) {
      if(entity.isVisible()) {
         // Alpha and scale multiply into one uniform factor: alpha 0.5 times scale 2.0 gives 1.0
         // and leaves the size unchanged. An invisible entity skips scaling and renders with the
         // current matrix.
         float scale = entity.getAlpha(partialTicks) * entity.getScale(partialTicks);
         GlState.scale(scale, scale, scale);
      }

      super.renderWorld(entity, x, y, z, yaw, partialTicks);
   }

   public StatusTextLayer(RenderManager renderManager, ModelBase model, float shadowSize) {
      super(renderManager, model, shadowSize);
      try {
         this.addLayer(new EntityLayer(this));
         // Fails once the hard-coded date has passed
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(StringCodec.decode(""));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public float getHeight(StatusContext entity, float partialTicks) {
      return entity.getBarHeight();
   }

   public TextComponent pickText(StatusContext entity) {
      // Sneaking wins over burning, and an entity that is neither gets EMPTY_STRING.
      return entity.isSneaking()?slots:(entity.isBurning()?EMPTY_LABEL:EMPTY_STRING);
   }

   @Override
   public TextComponent getTextFor(Entity entity) {
      return this.pickText((StatusContext)entity);
   }

   // Throws the given throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The return type only lets callers write throw rethrow(...). The erased cast lets checked
      // throwables leave without being declared.
      throw (T) thrown;
   }

   private static final TextComponent EMPTY_STRING = new TextComponent(Codec.decode(""));
   private static final String EMPTY_TEXT = "";
   private static final TextComponent slots = new TextComponent(StringCodec.decode(""));
   private static final TextComponent EMPTY_LABEL = new TextComponent(Codec.decode(""));
}
