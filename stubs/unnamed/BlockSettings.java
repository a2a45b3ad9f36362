// Stand-in for the game's BlockSettings: only the members the sources use.
package unnamed;

public class BlockSettings {
    public static BlockSettings DEFAULT;

    public static BlockSettings SETTINGS;
}
