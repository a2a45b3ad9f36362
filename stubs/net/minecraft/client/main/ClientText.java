// Stand-in for the game's net.minecraft.client.main.ClientText: only the members the sources use.
package net.minecraft.client.main;

public class ClientText {
    public static String decodeString(String p0) {
        return p0;
    }
}
