// Stand-in for the game's BufferSink: only the members the sources use.
package unnamed;

public class BufferSink {
    public void draw(Object p0, float p1) {
    }
}
