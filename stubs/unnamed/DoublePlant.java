// Stand-in for the game's DoublePlant: only the members the sources use.
package unnamed;

public class DoublePlant {
    public static DoublePlant VARIANT;
}
