// Stand-in for the game's StateBuilder: only the members the sources use.
package unnamed;

public class StateBuilder {
    public StateBuilder(PatternBlock p0, AbstractBlock p1) {
    }
}
