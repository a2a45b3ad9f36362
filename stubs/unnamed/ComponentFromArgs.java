// Stand-in for the game's ComponentFromArgs: only the members the sources use.
package unnamed;

public class ComponentFromArgs {
    public String getText() {
        return null;
    }
}
