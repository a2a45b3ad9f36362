// Stand-in for the game's AttributeKey: only the members the sources use.
package unnamed;

public class AttributeKey {
}
