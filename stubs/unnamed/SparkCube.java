// Stand-in for the game's SparkCube: only the members the sources use.
package unnamed;

public class SparkCube {
    public int minX;

    public int maxX;

    public int minY;

    public int maxY;

    public int minZ;

    public int maxZ;
}
