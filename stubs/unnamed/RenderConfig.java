// Stand-in for the game's RenderConfig: only the members the sources use.
package unnamed;

public class RenderConfig {
    public boolean useWeighted;

    public static boolean isMultiTexture() {
        return false;
    }

    public static boolean useAltUploader() {
        return false;
    }

    public static void beforeGlInit() {
    }

    public static boolean isFramebufferDisabled() {
        return false;
    }

    public static boolean isFramebufferBlocked() {
        return false;
    }

    public static boolean isVboDisabled() {
        return false;
    }

    public static boolean isBlendEnabled() {
        return false;
    }
}
