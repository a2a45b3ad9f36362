// Stand-in for the game's HolderEvents: only the members the sources use.
package unnamed;

public class HolderEvents {
    public static HolderEvents MATCHED;
}
