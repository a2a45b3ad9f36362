// Stand-in for the game's CreativeTabs: only the members the sources use.
package unnamed;

public class CreativeTabs {
    public static CreativeTabs TAB;

    public static CreativeTabs DECORATIONS;

    public static CreativeTab DEFAULT_STATE;

    public static CreativeTab MISC;

    public static CreativeTab TOOLS;
}
