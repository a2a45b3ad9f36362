// Stand-in for the game's UseAction: only the members the sources use.
package unnamed;

public class UseAction {
    public static UseAction BLOCK;

    public static UseAction BOW;

    public static UseAction DEFAULT;

    public static UseAction EAT;
}
