// Stand-in for the game's PoseInfo: only the members the sources use.
package unnamed;

public class PoseInfo {
}
