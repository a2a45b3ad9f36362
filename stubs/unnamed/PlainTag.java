// Stand-in for the game's PlainTag: only the members the sources use.
package unnamed;

public class PlainTag extends RenderLayer {
    public PlainTag(String text) {
    }
}
