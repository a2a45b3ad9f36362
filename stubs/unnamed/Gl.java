// Stand-in for the game's Gl: only the members the sources use.
package unnamed;

public class Gl {
    public void enableBlend() {
    }

    public void disableCull() {
    }

    public void setupRender() {
    }

    public void blendFunc(int p0, int p1) {
    }

    public void restoreBlend() {
    }

    public void restoreCull() {
    }

    public void restoreState() {
    }

    public void pushMatrix() {
    }

    public void setColor(int p0) {
    }

    public void translate(double p0, double p1, double p2) {
    }

    public void enableLightmap() {
    }

    public void blendFunc(int p0, int p1, int p2, int p3) {
    }

    public void disableBlend() {
    }

    public void popMatrix() {
    }

    public void disableLightmap() {
    }
}
