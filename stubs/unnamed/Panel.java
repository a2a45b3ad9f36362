// Stand-in for the game's Panel: only the members the sources use.
package unnamed;

import java.io.IOException;

public class Panel {
    public int width;

    public Frame frame;

    public static float DEFAULT_KEY;

    public static float ALT_SUFFIX;

    public static float DEFAULT_SUFFIX;

    public boolean visible;

    public Panel(float x, float y, Frame parent, Rect bounds) {
    }

    public void drawSelection(int i, int j) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public boolean isClosable() {
        return false;
    }

    public void update() {
    }

    public boolean weight;

    public Panel() {
    }

    public void clear() {
    }

    public Panel(int p0, int p1, Module slot, Frame p3) {
    }

    public Panel(String p0, int p1, int p2, Rect p3) {
    }
}
