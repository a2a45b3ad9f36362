// Stand-in for the game's TargetFilters: only the members the sources use.
package unnamed;

public class TargetFilters {
    public static TargetFilters DEFAULT;
}
