// Stand-in for the game's RenderGlobal: only the members the sources use.
package unnamed;

public class RenderGlobal {
    public String getChunkCount() {
        return null;
    }

    public String getEntityCount() {
        return null;
    }
}
