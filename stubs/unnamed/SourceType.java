// Stand-in for the game's SourceType: only the members the sources use.
package unnamed;

public class SourceType {
    public static SourceType PRIMARY;

    public static SourceType SECONDARY;
}
