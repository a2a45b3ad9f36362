package unnamed;

// Fired once every game tick.
public class TickEvent extends Event {
}
