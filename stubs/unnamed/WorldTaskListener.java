// Stand-in for the game's WorldTaskListener: only the members the sources use.
package unnamed;

public class WorldTaskListener {
    public WorldTaskListener(LanIntegratedServer p0, WorldHolder worldHolder) {
    }
}
