// Stand-in for the game's net.minecraft.client.main.XorStrings: only the members the sources use.
package net.minecraft.client.main;

public class XorStrings {
    public static String decode(String p0) {
        return p0;
    }
}
