// Stand-in for the game's CubeSet: only the members the sources use.
package unnamed;

public class CubeSet {
    public Elements elements;

    public void setScale(float p0) {
    }
}
