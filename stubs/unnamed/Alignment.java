// Stand-in for the game's Alignment: only the members the sources use.
package unnamed;

public class Alignment {
    public Alignment(String p0) {
    }
}
