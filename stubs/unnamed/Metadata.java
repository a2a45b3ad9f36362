// Stand-in for the game's Metadata: only the members the sources use.
package unnamed;

public class Metadata {
    public static Metadata DEFAULT_PREFIX;
}
