// Stand-in for the game's net.minecraft.client.main.______________NOTICESBULGE__________________________________WHATSTHIS_____________________: only the members the sources use.
package net.minecraft.client.main;

public class ______________NOTICESBULGE__________________________________WHATSTHIS_____________________ {
    public static String JE(String p0) {
        return p0;
    }
}
