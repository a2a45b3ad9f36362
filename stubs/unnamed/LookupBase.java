// Stand-in for the game's LookupBase: only the members the sources use.
package unnamed;

public class LookupBase extends SimpleRegistry {
}
