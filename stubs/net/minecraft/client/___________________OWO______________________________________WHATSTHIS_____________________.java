// Stand-in for the game's net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________: only the members the sources use.
package net.minecraft.client;

public class ___________________OWO______________________________________WHATSTHIS_____________________ extends RuntimeException {
    public static String JE(String p0) {
        return p0;
    }
}
