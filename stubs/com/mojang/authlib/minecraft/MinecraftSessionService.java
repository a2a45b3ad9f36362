// Stand-in for com.mojang.authlib.minecraft.MinecraftSessionService (library not available): only the members the sources use.
package com.mojang.authlib.minecraft;

public class MinecraftSessionService {
    public void joinServer(String p0, Object p1, String s1) {
    }
}
