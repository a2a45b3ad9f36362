// Stand-in for the game's Trigger: only the members the sources use.
package unnamed;

public class Trigger extends Block {
    public static Trigger NONE;

    public static Trigger ACTIVE;
}
