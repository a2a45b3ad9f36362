// Stand-in for the game's FeatureConfig: only the members the sources use.
package unnamed;

public class FeatureConfig {
}
