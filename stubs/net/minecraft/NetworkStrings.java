// Stand-in for the game's net.minecraft.NetworkStrings: only the members the sources use.
package net.minecraft;

public class NetworkStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
