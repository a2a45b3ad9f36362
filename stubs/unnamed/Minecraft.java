// Stand-in for the game's client as the sources name it without an import: the same class as net.minecraft.client.Minecraft.
package unnamed;

import java.io.File;

public class Minecraft extends net.minecraft.client.Minecraft {
    public Minecraft(File mcDataDir) {
        super(mcDataDir);
    }

    public static Minecraft getMinecraft() {
        return (Minecraft) net.minecraft.client.Minecraft.getMinecraft();
    }

    public static net.minecraft.client.Minecraft getInstance() {
        return null;
    }

    public void displayGuiScreen(BaseScreen parentScreen) {
    }

    public static void sendChatMessage(String p0) {
    }

    public Buffer getBuffer() {
        return null;
    }

    public int getRenderDistanceChunks() {
        return 0;
    }
}
