// Stand-in for the game's ChunkBuilder: only the members the sources use.
package unnamed;

public class ChunkBuilder {
    public void setSection(int k, int i, int l, Section section) {
    }
}
