// Stand-in for the game's ShaderType: only the members the sources use.
package unnamed;

public class ShaderType {
    public static ShaderType DEFAULT;

    public static ShaderType ALT;

    public int getGlType() {
        return 0;
    }
}
