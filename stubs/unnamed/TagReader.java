// Stand-in for the game's TagReader: only the members the sources use.
package unnamed;

public class TagReader {
    public TagReader(NbtTag material) {
    }

    public TagReader(Entry result, int count) {
    }
}
