/*
 * Chooses a texture and a uniform scale for a living entity from its armor pose number, then draws
 * it through the parent layer. getEntityTexture casts the entity and delegates to getTexture,
 * which maps poses 1 to 4 to fixed textures and any other pose to a default, while invisible
 * entities get a per-name skin texture from getSkinTexture instead. render delegates to
 * renderArmor, which shrinks poses 1 and 2 before calling the parent render. The five texture
 * locations are built once in the static initializer, and skin textures sit in a static map shared
 * by every instance.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

public class ArmorPoseLayer extends LayerRenderer {
   private static final ResourceLocation TEXTURE_DEFAULT;
   private static final ResourceLocation TEXTURE_POSE_1;
   private static final ResourceLocation TEXTURE_POSE_2;
   private static final ResourceLocation TEXTURE_POSE_3;
   private static final ResourceLocation TEXTURE_POSE_4;

   @Override
   public ResourceLocation getEntityTexture(Entity entity) {
      // The cast throws ClassCastException if the entity is not a LivingEntity.
      return this.getTexture((LivingEntity)entity);
   }

   public ResourceLocation getTexture(LivingEntity livingEntity) {
      if(!livingEntity.isInvisible()) {
         switch(livingEntity.getArmorPose()) {
         case 1:
            return TEXTURE_POSE_1;
         case 2:
            return TEXTURE_POSE_2;
         case 3:
            return TEXTURE_POSE_3;
         case 4:
            return TEXTURE_POSE_4;
         }

         // Reached for pose 0, negative poses and any pose above 4.
         return TEXTURE_DEFAULT;
      } else {
         return this.getSkinTexture(livingEntity);
      }
   }

   public ArmorPoseLayer(RenderManager renderManager, ModelBase model, float shadowSize) {
      super(renderManager, model, shadowSize);
      // Refuses to work after a fixed expiry date.
      Date expiry = new Date(1527541200372L);
      if(new Date().after(expiry)) {
         throw sneakyThrow(new Throwable(LayerStrings.decodeString("")));
      }
   }

   @Override
   public void render(LivingEntityBase entity, float partialTicks) {
      this.renderArmor((LivingEntity)entity, partialTicks);
   }

   static {
      TEXTURE_DEFAULT = new ResourceLocation(TextureStrings.decodeString(""));
      TEXTURE_POSE_2 = new ResourceLocation(LayerStrings.decodeString(""));
      TEXTURE_POSE_1 = new ResourceLocation(TextureStrings.decodeString(""));
      TEXTURE_POSE_3 = new ResourceLocation(LayerStrings.decodeString(""));
      TEXTURE_POSE_4 = new ResourceLocation(TextureStrings.decodeString(""));
   }

   /**
    * Returns null when the entity has no custom name, so a caller of getTexture can receive null
    * for an invisible, unnamed entity.
    */
   private ResourceLocation getSkinTexture(LivingEntity livingEntity) {
      String name = livingEntity.getCustomName();
      if(!livingEntity.hasCustomName()) {
         return null;
      } else {
         // One texture per custom name, loaded on first use.
         ResourceLocation texture = (ResourceLocation)textureCache.get(name);
         // The name itself becomes the resource location, and the skin data is read only on the
         // first lookup for that name; a later entity with the same name reuses that texture even
         // if its skin data differs.
         if(texture == null) {
            texture = new ResourceLocation(name);
            net.minecraft.client.Minecraft.getMinecraft().getTextureManager().loadTexture(texture, new SkinTexture(livingEntity.getSkinData()));
            textureCache.put(name, texture);
         }

         return texture;
      }
   }

   private static final String EMPTY_PATH = "";

   /**
    * Maps custom names to the ResourceLocation registered for them; nothing in this class removes
    * entries.
    */
   private static final Map textureCache = Maps.newHashMap();

   public void renderArmor(LivingEntity livingEntity, float partialTicks) {
      // Example: pose 1 gives 0.87 and pose 2 gives 0.92, while poses 3 and 4 take the default
      // branch and stay at 1.0 despite having their own textures.
      float scale = 1.0F;
      switch(livingEntity.getArmorPose()) {
      case 0:
      default:
         break;
      case 1:
         scale *= 0.87F;
         break;
      case 2:
         scale *= 0.92F;
      }

      // Scaling before the parent render makes the whole model drawn by it shrink by the same
      // factor on all three axes.
      GlStateManager.scale(scale, scale, scale);
      super.render(livingEntity, partialTicks);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
