// Stand-in for the game's TextureSettings: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class TextureSettings {
    public static boolean isValid(ResourceLocation p0) {
        return false;
    }

    public static ResourcePack[] getPacks() {
        return null;
    }

    public static boolean isReloadEnabled() {
        return false;
    }

    public static TextureOptions getOptions() {
        return null;
    }

    public static InputStream openStream(ResourceLocation location) {
        return null;
    }

    public static ResourcePack findPack(ResourceLocation p0) {
        return null;
    }

    public static int parseIntOrDefault(String p0, int p1) {
        return 0;
    }

    public static void logWarning(String p0) {
    }

    public static void logInfo(String p0) {
    }
}
