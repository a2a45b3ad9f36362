// Stand-in for the game's ModelShapes: only the members the sources use.
package unnamed;

public class ModelShapes {
    public RenderItem getModelManager() {
        return null;
    }
}
