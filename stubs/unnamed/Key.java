// Stand-in for the game's Key: only the members the sources use.
package unnamed;

public class Key {
    public static Key REGISTRY;

    public String getName() {
        return null;
    }

    public StoneSlab getTypeProperty() {
        return null;
    }

    public Object getNameFor(Key p0) {
        return null;
    }

    public Key(Object p0) {
    }

    public void onChanged(Buffer buffer) {
    }
}
