// Stand-in for the game's ScrollList: only the members the sources use.
package unnamed;

public class ScrollList {
    public static class Entry {
        public String getTitle() {
            return null;
        }

        public String getSubtitle() {
            return null;
        }

        public void drawIcon(TextureManager p0) {
        }
    }
}
