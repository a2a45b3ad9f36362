// Stand-in for the game's ResourceLoaderStrings: only the members the sources use.
package unnamed;

public class ResourceLoaderStrings {
    public static String DEFAULT_NAME;
}
