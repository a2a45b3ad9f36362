package unnamed;

// Measures the time since it was made or last reset.
public class TimerUtil {
    private long start = System.currentTimeMillis();

    public long getElapsed() {
        return System.currentTimeMillis() - this.start;
    }

    public boolean hasElapsed(double millis) {
        return getElapsed() >= millis;
    }

    public void reset() {
        this.start = System.currentTimeMillis();
    }
}
