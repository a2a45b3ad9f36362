// Stand-in for the game's NbtValue: only the members the sources use.
package unnamed;

public interface NbtValue {
    default Object copy() {
        return null;
    }
}
