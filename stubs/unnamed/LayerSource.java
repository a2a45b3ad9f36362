// Stand-in for the game's LayerSource: only the members the sources use.
package unnamed;

public class LayerSource {
}
