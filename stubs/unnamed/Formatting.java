// Stand-in for the game's Formatting: only the members the sources use.
package unnamed;

public class Formatting {
    public static String GREEN;

    public static String RED;
}
