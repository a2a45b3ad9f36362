// Stand-in for the game's SelectorHolder: only the members the sources use.
package unnamed;

public class SelectorHolder extends ParseResults {
    public EntityArgument getSelection() {
        return null;
    }
}
