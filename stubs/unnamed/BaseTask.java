// Stand-in for the game's BaseTask: only the members the sources use.
package unnamed;

public class BaseTask {
    public int y;

    public Random random;

    public World world;

    public BaseTask(World worldIn, double x, double y, double z) {
    }

    public BaseTask(World worldIn, Entity entityIn) {
    }

    public void update(Messages messages) {
    }

    public Entity getEntity() {
        return null;
    }

    public void finish() {
    }

    public void reset() {
    }

    public Object x;

    public Object z;
}
