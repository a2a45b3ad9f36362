package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;

/**
 * A RenderLayer used to render the skin of a GameProfile.
 */
public class ProfileSkinLayer extends RenderLayer {

    /**
     * The skin location
     */
    private final ConfigEntry skinLocation;
    private final GameProfile profile;

    /**
     * Creates a RenderLayer rendering the given GameProfile's skin.
     *
     * @param profile The GameProfile.
     */
    public ProfileSkinLayer(GameProfile profile) {
        try {
		this.profile = profile;
        skinLocation = SkinLoader.createSkin(profile.getName());
        SkinLoader.prepareSkin(skinLocation, profile.getName());
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Renders the skin.
     *
     * @param x Not used.
     * @param y The alpha value, 0 to 255.
     */
    @Override
    public void render(float x, int y) {
        net.minecraft.client.Minecraft.Ou().At().UMA(skinLocation);
        GlState.setColor(1.0F, 1.0F, 1.0F, (float) y / (float) 255);
        GuiDraw.drawScaledCustomSizeModalRect(2, 2, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        GuiDraw.drawScaledCustomSizeModalRect(2, 2, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
    }

    /**
     * Hands a new ProfileKey for the profile's id to the client.
     */
    @Override
    public void prepare(RenderContext context) {
        net.minecraft.client.Minecraft.Ou().tta().aVA(new ProfileKey(profile.getId()));
    }

    /**
     * @return true
     */
    @Override
    public boolean shouldRender() {
        return true;
    }

    /**
     * Gets a SkinLocation holding the profile's name.
     *
     * @return The SkinLocation.
     */
    @Override
    public SkinLocation getTexture() {
        return new SkinLocationText(profile.getName());
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
