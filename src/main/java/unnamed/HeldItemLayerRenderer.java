/*
 * Draws three copies of one fixed held-item model on a visible, non-spectating entity: two on the
 * body and one that follows the head. render casts the entity to HolderEntity and passes control
 * to renderLayer, which sets the right arm and wraps all drawing in GlState begin and end calls.
 * Each copy's transforms sit inside their own push and pop matrix pair. The constructor stores the
 * model and throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class HeldItemLayerRenderer implements FeatureRenderer
{
   private final PlayerModel playerModel;

   private static final String EMPTY = "";

   public HeldItemLayerRenderer(PlayerModel livingRendering)
   {
      try
      {
         this.playerModel = livingRendering;

         // Refuse to work after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date))
         {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch (Throwable t)
      {
         throw HeldItemLayerRenderer.<RuntimeException>sneakyThrow(t);
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public void render(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
   {
      // Entities that are not HolderEntity fail this cast with a ClassCastException.
      renderLayer((HolderEntity) entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
   }

   public void renderLayer(HolderEntity player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
   {
      if (player.isInvisible() || player.isSpectator())
      {
         return;
      }

      ItemRenderer itemRenderer = net.minecraft.client.Minecraft.getMinecraft().odb();

      playerModel.setArm(Arm.RIGHT);
      GlState.beginState();

      // two copies on the body
      GlState.pushMatrix();
      // Flips the Y axis, then moves and turns to the body position shared by both body copies.
      GlState.scale(1.0F, -1.0F, 1.0F);
      GlState.translate(0.2F, 0.35F, 0.5F);
      GlState.rotate(42.0F, 0.0F, 1.0F, 0.0F);

      // The inner push lets the second copy start from the same body transform instead of the
      // first copy's offset.
      GlState.pushMatrix();
      GlState.translate(-0.5F, -0.5F, 0.5F);
      itemRenderer.renderItem(HeldItemModel.DEFAULT.getModel(), 1.0F);
      GlState.popMatrix();

      GlState.pushMatrix();
      GlState.translate(0.1F, 0.0F, -0.6F);
      GlState.rotate(42.0F, 0.0F, 1.0F, 0.0F);
      GlState.translate(-0.5F, -0.5F, 0.5F);
      itemRenderer.renderItem(HeldItemModel.DEFAULT.getModel(), 1.0F);
      GlState.popMatrix();

      GlState.popMatrix();

      // one copy attached to the head
      GlState.pushMatrix();
      ((HeadedModel) this.playerModel.getModel()).head.translate(0.0625F);
      GlState.scale(1.0F, -1.0F, 1.0F);
      GlState.translate(0.0F, 0.7F, -0.2F);
      GlState.rotate(12.0F, 0.0F, 1.0F, 0.0F);
      // Shifts the model by half a unit before drawing, as in the body copies.
      GlState.translate(-0.5F, -0.5F, 0.5F);
      itemRenderer.renderItem(HeldItemModel.DEFAULT.getModel(), 1.0F);
      GlState.popMatrix();

      GlState.endState();
   }

   @Override
   public boolean isVisible()
   {
      // Always reports the layer as visible; hiding is handled inside renderLayer.
      return true;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
   {
      throw (T) t;
   }

}
