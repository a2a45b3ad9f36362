// Stand-in for the game's SkinLoader: only the members the sources use.
package unnamed;

public class SkinLoader {
    public static ConfigEntry createSkin(String p0) {
        return null;
    }

    public static void prepareSkin(ConfigEntry skinLocation, String p1) {
    }

    public void refreshSkin(SkinEntryData p0) throws java.net.UnknownHostException {
    }
}
