// Stand-in for the game's TextComponentHolder: only the members the sources use.
package unnamed;

public class TextComponentHolder {
    public Title getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public Object icon;
}
