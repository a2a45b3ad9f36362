// Stand-in for the game's SkinManager: only the members the sources use.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import unnamed.ResourceLocation;

public class SkinManager {
    public void loadProfileTextures(GameProfile p0, SkinAvailableCallback p1, boolean p2) {
    }

    public interface SkinAvailableCallback {
        void onSkinAvailable(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture profileTexture);
    }
}
