// Stand-in for the game's WrapperBase: only the members the sources use.
package unnamed;

public class WrapperBase {
    public WrapperHolder createHead(EntityBase entity) {
        return null;
    }

    public WrapperHolder createBody(ContextHolder holder) {
        return null;
    }

    public void addGoal(Goal1 p0) {
    }

    public WrapperBase(WrapperSource source, Size p1, float p2, float p3) {
    }

    public void addGoal(Goal2 p0) {
    }
}
