// Stand-in for the game's Timer: only the members the sources use.
package unnamed;

public class Timer {
    public float timerSpeed;

    public void start(int p0, float p1) {
    }
}
