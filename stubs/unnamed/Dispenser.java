// Stand-in for the game's Dispenser: only the members the sources use.
package unnamed;

public class Dispenser {
    public static Dispenser TRIGGERED;
}
