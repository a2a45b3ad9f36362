// Stand-in for the game's RuleParent: only the members the sources use.
package unnamed;

public class RuleParent {
    public int category;
}
