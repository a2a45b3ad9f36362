// Stand-in for the game's ModelQuad: only the members the sources use.
package unnamed;

public class ModelQuad {
    public boolean isValid() {
        return false;
    }
}
