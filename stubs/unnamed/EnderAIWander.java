// Stand-in for the game's EnderAIWander: only the members the sources use.
package unnamed;

public class EnderAIWander {
    public EnderAIWander(Enderman p0) {
    }
}
