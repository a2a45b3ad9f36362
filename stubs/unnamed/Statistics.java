// Stand-in for the game's Statistics: only the members the sources use.
package unnamed;

public class Statistics {
    public static Statistics[] MINED;
}
