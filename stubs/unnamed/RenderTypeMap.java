// Stand-in for the game's RenderTypeMap: only the members the sources use.
package unnamed;

public class RenderTypeMap extends Item {
}
