// Stand-in for the game's ReportedObject: only the members the sources use.
package unnamed;

public class ReportedObject {
    public static int countFrames(ReportedObject object) {
        return 0;
    }

    public Object summary() {
        return null;
    }
}
