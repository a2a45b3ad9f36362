// Stand-in for the game's AddSnowLayer: only the members the sources use.
package unnamed;

public class AddSnowLayer {
    public AddSnowLayer(int p0, Object Climate) {
    }
}
