// Stand-in for the game's EnderAILook: only the members the sources use.
package unnamed;

public class EnderAILook {
    public EnderAILook(Enderman p0) {
    }
}
