// Stand-in for the game's ReedFeature: only the members the sources use.
package unnamed;

public class ReedFeature extends WorldFeature {
}
