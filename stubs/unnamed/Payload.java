// Stand-in for the game's Payload: only the members the sources use.
package unnamed;

public class Payload {
    public Payload(Key key) {
    }

    public static Payload parse(NbtTag tag) {
        return null;
    }

    public NbtTag toTag(NbtTag tag) {
        return null;
    }
}
