// Stand-in for the game's net.minecraft.client.ClientStrings: only the members the sources use.
package net.minecraft.client;

public class ClientStrings {
    public static String decode(String p0) {
        return p0;
    }
}
