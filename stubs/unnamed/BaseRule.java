// Stand-in for the game's BaseRule: only the members the sources use.
package unnamed;

public class BaseRule {
    public BaseRule() {
    }

    public BaseRule(Priorities p0) {
    }

    public Result resultFor(State choices) {
        return null;
    }

    public boolean useOnTarget(HeldItem core, Context context, Slot slot) {
        return false;
    }

    public void setFlag(Flag p0) {
    }
}
