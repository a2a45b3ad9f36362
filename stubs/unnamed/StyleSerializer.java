// Stand-in for the game's StyleSerializer: only the members the sources use.
package unnamed;

public class StyleSerializer {
    public static class Serializer {
    }
}
