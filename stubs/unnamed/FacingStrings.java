// Stand-in for the game's FacingStrings: only the members the sources use.
package unnamed;

public class FacingStrings {
    public static String[] FACING;

    public static int EMPTY_STRING;
}
