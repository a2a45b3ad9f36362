// Stand-in for the game's WorldGenShrub: only the members the sources use.
package unnamed;

public class WorldGenShrub extends WorldGenerator {
    public WorldGenShrub(boolean p0, boolean p1) {
    }
}
