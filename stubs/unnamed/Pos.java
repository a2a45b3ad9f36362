// Stand-in for the game's Pos: only the members the sources use.
package unnamed;

public class Pos {
    public Pos(int l, int j, int i1) {
    }

    public int getY() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public double x;

    public double y;

    public double z;

    public Pos down() {
        return null;
    }

    public Pos getBranchPos(int k3) {
        return null;
    }

    public Vec3 directionTo(Pos pos) {
        return null;
    }

    public double yCoord;

    public int xCoord;

    public int zCoord;
}
