// Stand-in for the game's EntityData: only the members the sources use.
package unnamed;

public interface EntityData {
    public default void set(int p0, byte p1) {
    }

    public default void define(int p0, byte p1) {
    }

    public default int get(int p0) {
        return 0;
    }

    public default void define(int p0, Byte p1) {
    }

    public default byte getByte(int p0) {
        return 0;
    }

    public default void set(int p0, Byte p1) {
    }
}
