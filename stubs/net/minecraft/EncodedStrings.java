// Stand-in for the game's net.minecraft.EncodedStrings: only the members the sources use.
package net.minecraft;

public class EncodedStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
