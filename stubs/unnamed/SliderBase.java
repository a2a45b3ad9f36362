// Stand-in for the game's SliderBase: only the members the sources use.
package unnamed;

public class SliderBase {
    public SliderBase(int id, int x, int y, int width, int p4, String p5) {
    }

    public Button getButton() {
        return null;
    }

    public int getHoverState(boolean mouseOver) {
        return 0;
    }

    public void mousePressed(int mouseX, int mouseY) {
    }

    public void mouseDragged(int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void drawTexturedRect(int p0, int y, int p2, int p3, int p4, int p5) {
    }

    public ParticleKey buttonTextures;
}
