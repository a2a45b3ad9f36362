// Stand-in for the game's BlendHolder: only the members the sources use.
package unnamed;

public class BlendHolder {
    public BlendSource getBlend() {
        return null;
    }
}
