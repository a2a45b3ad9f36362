package unnamed;

// An object whose event methods run only while it is enabled, unless it is always active.
public abstract class ListenerBase {
    public boolean alwaysActive;
}
