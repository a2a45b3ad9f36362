// Stand-in for the game's FeatureHolder: only the members the sources use.
package unnamed;

public class FeatureHolder extends Holder {
    public FeatureHolder(Object name) {
    }
}
