// Stand-in for the game's BlockPatternBuilder: only the members the sources use.
package unnamed;

public class BlockPatternBuilder {
    public static Start start() {
        return null;
    }
}
