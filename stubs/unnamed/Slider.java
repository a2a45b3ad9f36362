// Stand-in for the game's Slider: only the members the sources use.
package unnamed;

public class Slider {
    public int getX() {
        return 0;
    }

    public void setWidth(float p0) {
    }

    public double getWidth() {
        return 0;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return false;
    }

    public int getY() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setX(float p0) {
    }

    public void setY(float yPos) {
    }

    public Slider(float p0, float yPos, float p2, Object widgetHeight) {
    }
}
