// Stand-in for the game's ShaderState: only the members the sources use.
package unnamed;

public class ShaderState {
    public static boolean shadowPass;

    public static boolean isEnabled() {
        return false;
    }

    public int getProgramId() {
        return 0;
    }
}
