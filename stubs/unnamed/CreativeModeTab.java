// Stand-in for the game's CreativeModeTab: only the members the sources use.
package unnamed;

public class CreativeModeTab {
    public static CreativeTabs DECORATIONS;

    public static CreativeModeTab MISC;
}
