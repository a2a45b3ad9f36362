// Stand-in for the game's CactusFeature: only the members the sources use.
package unnamed;

public class CactusFeature extends WorldFeature {
}
