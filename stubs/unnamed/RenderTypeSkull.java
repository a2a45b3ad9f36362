// Stand-in for the game's RenderTypeSkull: only the members the sources use.
package unnamed;

public class RenderTypeSkull extends Item {
}
