// Stand-in for the game's BaseDeserializer: only the members the sources use.
package unnamed;

public class BaseDeserializer {
    public String getName() {
        return null;
    }
}
