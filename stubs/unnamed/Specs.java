// Stand-in for the game's Specs: only the members the sources use.
package unnamed;

public class Specs {
    public Values getValues() {
        return null;
    }
}
