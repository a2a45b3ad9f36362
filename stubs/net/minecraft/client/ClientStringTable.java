// Stand-in for the game's net.minecraft.client.ClientStringTable: only the members the sources use.
package net.minecraft.client;

public class ClientStringTable {
    public static String lookup(String p0) {
        return p0;
    }
}
