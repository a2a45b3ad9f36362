// Stand-in for the game's net.minecraft.NameDecoder: only the members the sources use.
package net.minecraft;

public class NameDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
