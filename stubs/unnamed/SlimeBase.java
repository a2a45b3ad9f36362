// Stand-in for the game's SlimeBase: only the members the sources use.
package unnamed;

public class SlimeBase {
    public World world;

    public Random random;

    public SlimeBase(World world) {
    }

    public SlimeBase(World world, EntityBase pos) {
    }

    public SlimeBase(World world, double x, double y, double z) {
    }

    public void onUpdate(Messages messages) {
    }

    public void setDead() {
    }

    public double targetFps;

    public double emptyString2;

    public double posZ;

    public Object spread;

    public Object getSpawnId() {
        return null;
    }
}
