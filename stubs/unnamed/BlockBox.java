// Stand-in for the game's BlockBox: only the members the sources use.
package unnamed;

public class BlockBox {
    public BlockBox(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public int minX;

    public int minY;

    public int minZ;

    public int maxX;

    public int maxY;

    public int maxZ;
}
