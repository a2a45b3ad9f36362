// Stand-in for the game's PackList: only the members the sources use.
package unnamed;

import java.util.List;

public class PackList {
    public PackList(BootCertificate bootCertificate, int p1, int height, List leftEntries) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void setLeft(int p0) {
    }

    public void setSlotSize(int p0, int p1) {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void onGuiClosed() {
    }
}
