// Stand-in for the game's LakeFeature: only the members the sources use.
package unnamed;

public class LakeFeature extends WorldFeature {
}
