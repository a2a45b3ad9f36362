// Stand-in for the game's Endpoints: only the members the sources use.
package unnamed;

public class Endpoints {
    public static String EMPTY_B;

    public static String EMPTY_A;
}
