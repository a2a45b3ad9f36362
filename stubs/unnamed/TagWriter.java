// Stand-in for the game's TagWriter: only the members the sources use.
package unnamed;

public class TagWriter {
    public void write(TagReader reader, Object[] p1) {
    }
}
