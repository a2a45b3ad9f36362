// Stand-in for the game's Prefixes: only the members the sources use.
package unnamed;

public class Prefixes {
    public static String notFoundPrefix;

    public static String separator;
}
