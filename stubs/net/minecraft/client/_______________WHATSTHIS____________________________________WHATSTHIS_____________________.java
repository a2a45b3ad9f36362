// Stand-in for the game's net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________: only the members the sources use.
package net.minecraft.client;

public class _______________WHATSTHIS____________________________________WHATSTHIS_____________________ {
    public static String JE(String p0) {
        return p0;
    }

    public static String REb() {
        return null;
    }
}
