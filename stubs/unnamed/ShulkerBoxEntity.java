// Stand-in for the game's ShulkerBoxEntity: only the members the sources use.
package unnamed;

public class ShulkerBoxEntity extends Entity {
    public int prevX;

    public int x;

    public int prevY;

    public int y;

    public int prevZ;

    public int z;

    public int prevYaw;

    public int yaw;

    public Vec3d getRenderOffset(double x, double y, double z) {
        return null;
    }

    public Vec3d getLidPoint(double x, double y, double z, double sampleOffset) {
        return null;
    }

    public float getOpenness() {
        return 0;
    }

    public float getOpenTime() {
        return 0;
    }

    public int getMaxLidAngle() {
        return 0;
    }

    public int getSlide() {
        return 0;
    }

    public RenderType getDisplayedState() {
        return null;
    }
}
