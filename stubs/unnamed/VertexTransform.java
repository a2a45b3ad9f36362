// Stand-in for the game's VertexTransform: only the members the sources use.
package unnamed;

public class VertexTransform {
    public boolean isLoaded() {
        return false;
    }
}
