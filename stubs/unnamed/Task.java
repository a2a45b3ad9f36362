// Stand-in for the game's Task: only the members the sources use.
package unnamed;

public class Task {
    public void setPriority(int p0) {
    }

    public boolean canStart() {
        return false;
    }

    public void start() {
    }

    public boolean hasLocal() {
        return false;
    }

    public Block getTarget() {
        return null;
    }

    public static class Action {
        public static Task.Action RUN;
    }

    public Task(Task.Action p0, NamedNode p1) {
    }

    public Task() {
    }
}
