// Stand-in for the game's SectionEntry: only the members the sources use.
package unnamed;

public class SectionEntry {
    public SectionEntry(Emitter emitter) {
    }

    public void releaseCells(MatrixStack cache) {
    }

    public int getLastSection() {
        return 0;
    }

    public double getLastX() {
        return 0;
    }

    public double getLastY() {
        return 0;
    }

    public double getLastZ() {
        return 0;
    }

    public boolean isVisible() {
        return false;
    }

    public void update(MatrixStack cache) {
    }
}
