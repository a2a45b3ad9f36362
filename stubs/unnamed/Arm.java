// Stand-in for the game's Arm: only the members the sources use.
package unnamed;

public class Arm {
    public static Arm RIGHT;
}
