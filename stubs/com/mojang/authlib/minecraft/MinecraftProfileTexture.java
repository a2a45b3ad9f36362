// Stand-in for com.mojang.authlib.minecraft.MinecraftProfileTexture (library not available): only the members the sources use.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type {
        CAPE, SKIN;
    }

    public String getMetadata(Object p0) {
        return null;
    }
}
