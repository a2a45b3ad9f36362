// Stand-in for the game's PartTexture: only the members the sources use.
package unnamed;

public class PartTexture {
}
