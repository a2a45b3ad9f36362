// Stand-in for the game's net.minecraft.client.ClientBrand: only the members the sources use.
package net.minecraft.client;

public class ClientBrand {
    public static String getBrand() {
        return null;
    }
}
