// Stand-in for the game's Timed: only the members the sources use.
package unnamed;

public class Timed extends Subject {
    public void addProgress(float p0) {
    }

    public Timer getTimer() {
        return null;
    }
}
