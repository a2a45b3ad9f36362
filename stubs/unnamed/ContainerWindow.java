// Stand-in for the game's ContainerWindow: only the members the sources use.
package unnamed;

public class ContainerWindow {
    public ContainerWindow(ContainerView p0, int width, int height, int top, int bottom, int itemHeight) {
    }

    public void refresh() {
    }

    public int getCount() {
        return 0;
    }

    public void setCount(int count) {
    }

    public void setActive(int index) {
    }

    public int getSlotCount() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void moveTo(int width, int height, float padding) {
    }
}
