// Stand-in for the game's StateDef: only the members the sources use.
package unnamed;

public class StateDef {
    public FirstState firstState() {
        return null;
    }
}
