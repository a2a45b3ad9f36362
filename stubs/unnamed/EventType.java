// Stand-in for the game's EventType: only the members the sources use.
package unnamed;

public class EventType {
    public static EventType POST;
}
