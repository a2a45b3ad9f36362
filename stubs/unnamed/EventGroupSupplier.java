// Stand-in for the game's EventGroupSupplier: only the members the sources use.
package unnamed;

public class EventGroupSupplier<T> {
    public T createGroup() {
        return null;
    }

    public T get() {
        return null;
    }
}
