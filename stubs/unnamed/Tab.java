// Stand-in for the game's Tab: only the members the sources use.
package unnamed;

public class Tab {
    public static Tab MAIN;
}
