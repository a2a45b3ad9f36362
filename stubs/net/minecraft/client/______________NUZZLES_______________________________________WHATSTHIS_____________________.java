// Stand-in for the game's net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________: only the members the sources use.
package net.minecraft.client;

import unnamed.Ou;
import unnamed._23;

public class ______________NUZZLES_______________________________________WHATSTHIS_____________________ extends Ou {
    public _23 _23;

    public static Ou Ou() {
        return null;
    }

    public static long MDb() {
        return 0;
    }
}
