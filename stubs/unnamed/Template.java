// Stand-in for the game's Template: only the members the sources use.
package unnamed;

public class Template {
    public String getDisplayName() {
        return null;
    }
}
