// Stand-in for the game's ShaderPass: only the members the sources use.
package unnamed;

public class ShaderPass extends RenderContext {
    public ShaderState getState() {
        return null;
    }
}
