// Stand-in for the game's Wall: only the members the sources use.
package unnamed;

public class Wall {
    public static Wall VARIANT;
}
