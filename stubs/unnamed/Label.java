// Stand-in for the game's Label: only the members the sources use.
package unnamed;

public class Label {
    public String getText() {
        return null;
    }
}
