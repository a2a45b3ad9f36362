// Stand-in for the game's ResourceLister: only the members the sources use.
package unnamed;

public class ResourceLister {
    public static String[] listFilesMatching(AssetPack source, String[] array2, String[] array3) {
        return null;
    }

    public static String[] listFiles(AssetPack location, String p1, String p2, String[] p3) {
        return null;
    }
}
