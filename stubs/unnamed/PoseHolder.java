// Stand-in for the game's PoseHolder: only the members the sources use.
package unnamed;

public class PoseHolder extends ItemSink {
}
