// Stand-in for the game's TripWire: only the members the sources use.
package unnamed;

public class TripWire {
    public static TripWire DISARMED;

    public static TripWire POWERED;
}
