// Stand-in for the game's list of targets that a name looks up: only the members the sources use.
package unnamed;

public class TargetList {
    public Target find(String name) {
        return null;
    }
}
