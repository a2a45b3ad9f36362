// Stand-in for the game's ModelResolver: only the members the sources use.
package unnamed;

public class ModelResolver {
    public StateMapper getStateMapper() {
        return null;
    }
}
