// Stand-in for the game's Navigator: only the members the sources use.
package unnamed;

public class Navigator {
    public boolean isDone() {
        return false;
    }

    public void stop() {
    }

    public boolean tryMoveTo(Owner owner, double speed) {
        return false;
    }

    public void moveTo(Filter path, double speed) {
    }

    public void clearPath() {
    }

    public boolean noPath() {
        return false;
    }

    public void findPathTo(LlamaEntity entityllama) {
    }

    public boolean hasPath() {
        return false;
    }

    public void tryMoveToXYZ(double x, double y, double z, double speed) {
    }

    public boolean hasNoPath() {
        return false;
    }

    public void moveTo(double targetX, double targetZ, double targetY, double rate) {
    }

    public void setSpeed(double nearSpeed) {
    }

    public Filter getFilter(Object x, Object y, Object z) {
        return null;
    }

    public void tryMoveToXYZ(double p0, double p1, double p2, float p3, Object p4) {
    }
}
