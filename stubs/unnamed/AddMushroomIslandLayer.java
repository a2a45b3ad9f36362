// Stand-in for the game's AddMushroomIslandLayer: only the members the sources use.
package unnamed;

public class AddMushroomIslandLayer {
    public AddMushroomIslandLayer(int p0, Object MetaworldLocations) {
    }
}
