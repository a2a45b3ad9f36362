// Stand-in for the game's ShaderRenderHooks: only the members the sources use.
package unnamed;

public class ShaderRenderHooks {
    public static void beginEffect() {
    }

    public static void endEffect() {
    }
}
