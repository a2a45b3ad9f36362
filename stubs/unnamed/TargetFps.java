// Stand-in for the game's TargetFps: only the members the sources use.
package unnamed;

public class TargetFps {
    public int nextInt(int p0) {
        return 0;
    }
}
