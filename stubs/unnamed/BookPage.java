// Stand-in for the game's BookPage: only the members the sources use.
package unnamed;

public class BookPage {
    public boolean hasText(String p0, int p1) {
        return false;
    }

    public String getText(String p0) {
        return null;
    }
}
