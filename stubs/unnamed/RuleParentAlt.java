// Stand-in for the game's RuleParentAlt: only the members the sources use.
package unnamed;

public class RuleParentAlt {
    public int category;
}
