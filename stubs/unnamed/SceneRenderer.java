// Stand-in for the game's SceneRenderer: only the members the sources use.
package unnamed;

public class SceneRenderer {
    public static class ContainerLocalRenderInformation {
        public ContainerLocalRenderInformation(RenderChunk data, Facing p1, int p2) {
        }
    }
}
