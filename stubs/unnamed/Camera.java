// Stand-in for the game's Camera: only the members the sources use.
package unnamed;

public class Camera {
    public void begin() {
    }

    public void color(float light, float p1, float p2, float alpha) {
    }

    public void vertex(float p0, float dY, float p2, double p3, double p4) {
    }

    public float offsetX;

    public float offsetZ;

    public float offsetY;

    public boolean accepts(EntityBoundingBox p0) {
        return false;
    }
}
