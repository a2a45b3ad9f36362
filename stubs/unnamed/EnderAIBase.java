// Stand-in for the game's EnderAIBase: only the members the sources use.
package unnamed;

public class EnderAIBase {
    public boolean shouldExecute() {
        return false;
    }

    public void updateTask() {
    }
}
