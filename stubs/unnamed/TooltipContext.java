// Stand-in for the game's TooltipContext: only the members the sources use.
package unnamed;

public class TooltipContext {
}
