// Stand-in for the game's net.minecraft.StringTable: only the members the sources use.
package net.minecraft;

public class StringTable {
    public static String JE(String p0) {
        return p0;
    }
}
