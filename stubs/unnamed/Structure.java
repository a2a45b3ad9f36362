// Stand-in for the game's Structure: only the members the sources use.
package unnamed;

public class Structure {
    public static class Factory {
        public static Create create(String id) {
            return null;
        }
    }

    public int fixedId;
}
