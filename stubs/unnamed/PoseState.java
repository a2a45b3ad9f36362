// Stand-in for the game's PoseState: only the members the sources use.
package unnamed;

public class PoseState extends PoseHolder {
    public boolean isSitting() {
        return false;
    }
}
