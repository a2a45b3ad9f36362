// Stand-in for the game's ParseResults: only the members the sources use.
package unnamed;

public class ParseResults extends Container {
    public void run() {
    }
}
