// Stand-in for the game's MarkerStrings: only the members the sources use.
package unnamed;

public class MarkerStrings {
    public static String first;

    public static String second;

    public static String third;

    public static String fourth;
}
