package unnamed;

// Fired before and after the player's update in each game tick.
public class UpdateEvent extends Event {
    public EventType state;

    public UpdateEvent(EventType state) {
        this.state = state;
    }

    public enum EventType {
        PRE, POST
    }
}
