// Stand-in for the game's Height: only the members the sources use.
package unnamed;

public class Height {
    public Height(float minHeight, float maxHeight) {
    }
}
