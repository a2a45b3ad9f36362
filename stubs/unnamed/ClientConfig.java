// Stand-in for the game's ClientConfig: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class ClientConfig {
    public static boolean isItemOverridesEnabled() {
        return false;
    }

    public static AssetPack[] getResourcePacks() {
        return null;
    }

    public static AssetPack getDefaultPack() {
        return null;
    }

    public static InputStream getResourceStream(ResourcePath location) {
        return null;
    }

    public static boolean parseBoolean(String p0, boolean p1) {
        return false;
    }

    public static void log(String p0) {
    }

    public static void warn(String p0) {
    }

    public static TextureBinder getTextureBinder() {
        return null;
    }

    public static boolean isShaders() {
        return false;
    }

    public static Object concat(String[] array, String[] p1) {
        return null;
    }
}
