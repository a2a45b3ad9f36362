package unnamed;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;

import java.util.Date;
import java.util.UUID;

/**
 * Renders the item worn in an entity's head slot.
 */
public class SkullLayer implements FeatureRenderer {
    /**
     * Our rendered head model.
     */
    private final HeadModel model;

    private static final String DEFAULT_SKIN = "";

    @Override
    public void render(LivingEntity living,
                       float age,
                       float limbSwing,
                       float limbSwingAmount,
                       float headYaw,
                       float headPitch,
                       float partialTick,
                       float modelScale) {
        /*
         * Get our head item. If we cannot find a head, do not render anything.
         */
        ItemStack headItem = living.getEquipment(3);
        if (headItem == null || headItem.getItem() == null)
            return;

        Item item = headItem.getItem();
        Minecraft minecraftClient = Minecraft.getMinecraft();

        RenderSystem.pushMatrix();

        if (living.isSneaking())
            RenderSystem.translatef(0.0F, 0.2F, 0.0F);

        boolean isVillager = (Entity) living instanceof VillagerEntity || living instanceof BipedEntity && ((BipedEntity) living).isSneakingModel();

        if (!isVillager && living.isBaby()) {
            float scale = 2.0F;
            float size = 1.4F;
            RenderSystem.scalef(size / scale, size / scale, size / scale);
            RenderSystem.translatef(0.0F, 16.0F * modelScale, 0.0F);
        }

        model.applyScale(0.0625F);
        RenderSystem.color4f(1f, 1f, 1f, 1f);

        /*
         * Render our block with the default block model.
         */
        if (item instanceof SkullBlockItem) {
            float scale = 0.625F;
            RenderSystem.translatef(0.0F, -0.25F, 0.0F);
            RenderSystem.rotatef(180.0F, 0.0F, 1.0F, 0.0F);
            RenderSystem.scalef(scale, -scale, -scale);

            if (isVillager)
                RenderSystem.translatef(0.0F, 0.1875F, 0.0F);

            minecraftClient.getItemRenderer().renderItem(living, headItem, ModelTransform.TransformType.HEAD);
        }

        /*
         * Renders skulls, using the owner's profile when one is stored on the item.
         */
        else if (item == Items.SKULL) {
            float scale = 1.1875F;
            RenderSystem.scalef(scale, -scale, -scale);

            if (isVillager)
                RenderSystem.translatef(0.0F, 0.0625F, 0.0F);

            GameProfile gameProfile = null;

            if (headItem.hasTag()) {
                NbtCompound compoundTag = headItem.getTag();

                /*
                 * First, check if the encoded NBT tag is a game profile.
                 * If it is, parse it out!
                 */
                if (compoundTag.contains(NbtKeys.decrypt(""), 10)) {
                    gameProfile = NbtHelper.readGameProfile(compoundTag.getCompound(NbtKeyProvider.decrypt("")));
                }

                /*
                 * If the tag is a string, resolve a profile from the name and store it back.
                 */
                else if (compoundTag.contains(NbtKeys.decrypt(""), 8)) {
                    gameProfile = new GameProfile((UUID) null, compoundTag.getString(NbtKeyProvider.decrypt("")));
                    gameProfile = SkullProfiles.resolveProfile(gameProfile);
                    compoundTag.put(NbtKeys.decrypt(""), NbtHelper.writeGameProfile(new NbtCompound(), gameProfile));
                }
            }

            float direction = 180.0F;

            SkullModels.INSTANCE.render(-0.5F, 0.0F, -0.5F, Direction.UP, direction, headItem.getRotation(), gameProfile, -1);
        }

        RenderSystem.popMatrix();
    }

    /**
     * Refuses to construct once a fixed expiry date has passed.
     */
    public SkullLayer(HeadModel headModel) {
        try {
            this.model = headModel;

            Date expireDate = new Date(1527541200372L);
            if (new Date().after(expireDate)) {
                throw new Throwable(NbtKeyProvider.decrypt(""));
            }
        } catch (Throwable T) {
            throw sneakyThrow(T);
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
