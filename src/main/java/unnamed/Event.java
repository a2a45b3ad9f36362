package unnamed;

// Base of the add-on's events: dispatch() hands the event to every method registered for its class.
public class Event extends EventDispatcher {
    private boolean cancelled;

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
