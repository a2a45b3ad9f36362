// Stand-in for the game's Silverfish: only the members the sources use.
package unnamed;

public class Silverfish {
    public static Silverfish VARIANT;
}
