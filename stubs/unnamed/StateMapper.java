// Stand-in for the game's StateMapper: only the members the sources use.
package unnamed;

public class StateMapper {
    public Locations getLocations() {
        return null;
    }
}
