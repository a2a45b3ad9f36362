// Stand-in for the game's TempCategory: only the members the sources use.
package unnamed;

public class TempCategory {
    public static TempCategory MAIN;
}
