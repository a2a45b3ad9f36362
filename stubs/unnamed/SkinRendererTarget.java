// Stand-in for the game's SkinRendererTarget: only the members the sources use.
package unnamed;

public class SkinRendererTarget {
    public SkinRendererTarget(SkinRenderer p0) {
    }
}
