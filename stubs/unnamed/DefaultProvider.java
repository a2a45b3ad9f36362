// Stand-in for the game's DefaultProvider: only the members the sources use.
package unnamed;

import java.util.List;

public class DefaultProvider implements Provider {
    public CommandNode getRoot() {
        return null;
    }

    public List getNames() {
        return null;
    }
}
