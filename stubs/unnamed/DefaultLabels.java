// Stand-in for the game's DefaultLabels: only the members the sources use.
package unnamed;

public class DefaultLabels {
    public static Renderable getDefault() {
        return null;
    }
}
