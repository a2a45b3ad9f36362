// Stand-in for the game's TileRenderer: only the members the sources use.
package unnamed;

public class TileRenderer {
    public static TileRenderer instance;

    public void render(TileEntity tile, double p1, double p2, double p3, float p4) {
    }
}
