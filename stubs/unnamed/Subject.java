// Stand-in for the game's Subject: only the members the sources use.
package unnamed;

public class Subject {
    public State state;

    public boolean isLocal() {
        return false;
    }

    public void setAmount(int p0) {
    }

    public int getCurrent() {
        return 0;
    }

    public int getMax() {
        return 0;
    }

    public void setAmount(float p0) {
    }

    public void setAttribute(DamageSource p0, int j) {
    }

    public void setAttribute(Object p0, int j) {
    }

    public void setAttribute(DamageSource p0, float p1) {
    }
}
