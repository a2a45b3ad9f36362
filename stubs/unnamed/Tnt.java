// Stand-in for the game's Tnt: only the members the sources use.
package unnamed;

public class Tnt {
    public static Tnt EXPLODE;
}
