// Stand-in for the game's BaseHandler: only the members the sources use.
package unnamed;

public class BaseHandler {
    public int authFailureReason;

    public boolean onUse(Player player, Entity item, Entity entity) {
        return false;
    }

    public boolean onAttack(Player player, Wielder target, Entity entity) {
        return false;
    }

    public void cleanup() {
    }

    public void setup(Category p0) {
    }

    public BaseScreen getScreen() {
        return null;
    }
}
