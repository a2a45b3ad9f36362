// Stand-in for the game's SourceRuleType: only the members the sources use.
package unnamed;

public class SourceRuleType extends SourceType {
    public static int countSources(SourceEntry primarySource) {
        return 0;
    }
}
