// Stand-in for the game's BakedModel: only the members the sources use.
package unnamed;

public class BakedModel {
}
