// Stand-in for the game's Reed: only the members the sources use.
package unnamed;

public class Reed {
    public static Reed AGE;
}
