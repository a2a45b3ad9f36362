/*
 * Turns real elapsed time into whole game ticks plus a fractional remainder used for
 * interpolation. Each call to update measures time with nanoTime and corrects it against the
 * client's system clock through a slowly adjusted ratio. It then converts the corrected seconds
 * into ticks at ticksPerSecond times speed. The fractional part carries over between calls in
 * partialTicks.
 */
package unnamed;

import java.util.Date;

public class SmoothCounter {
    
    public float partialTicks;
    private long syncCounter;
    public float elapsedPartialTicks;
    private double lastSeconds;
    public int elapsedTicks;
    public float speed = 1.0f;
    private double syncAdjustment = 1.0;
    private long lastSystemTime;
    private static final String EMPTY = "";
    private long lastSyncTime;
    public float ticksPerSecond;
    
    public void update() {
        final long newTime = net.minecraft.client.Minecraft.getSystemTime();
        final long delta = newTime - this.lastSystemTime;
        final long currentMillis = System.nanoTime() / 1000000L;
        final double currentSeconds = currentMillis / 1000.0;
        // A system-clock jump of more than one second, or a clock running backwards, resets the
        // base so that this call adds no time.
        if (delta > 1000L || delta < 0L) {
            this.lastSeconds = currentSeconds;
        }
        else {
            this.syncCounter += delta;
            // About once per second of system-clock time, the accumulated milliseconds are
            // compared with the nanoTime span over the same period, and the correction moves 20%
            // of the way toward their ratio, which smooths out jitter.
            if (this.syncCounter > 1000L) {
                final long syncDelta = currentMillis - this.lastSyncTime;
                final double ratio = this.syncCounter / (double)syncDelta;
                this.syncAdjustment += (ratio - this.syncAdjustment) * 0.20000000298023224;
                this.lastSyncTime = currentMillis;
                this.syncCounter = 0L;
            }
            if (this.syncCounter < 0L) {
                this.lastSyncTime = currentMillis;
            }
        }
        this.lastSystemTime = newTime;
        double step = (currentSeconds - this.lastSeconds) * this.syncAdjustment;
        this.lastSeconds = currentSeconds;
        // Clamping to one second limits how many ticks a single stall can produce.
        step = MathHelper.clampDouble(step, 0.0, 1.0);
        // E.g. at 20 ticks per second and speed 1, a 0.05 s step adds 1.0; starting from 0.3 this
        // gives 1.3, so elapsedTicks is 1 and 0.3 carries over.
        this.partialTicks = (float)(this.partialTicks + step * this.speed * this.ticksPerSecond);
        this.elapsedTicks = (int)this.partialTicks;
        this.partialTicks -= this.elapsedTicks;
        // The remainder has already been subtracted, so ticks above 10 are dropped; e.g. a full
        // one-second step at 20 ticks per second yields 10, not 20.
        if (this.elapsedTicks > 10) {
            this.elapsedTicks = 10;
        }
        this.elapsedPartialTicks = this.partialTicks;
    }
    
    public SmoothCounter(final float ticksPerSecond) {
        try {
            this.ticksPerSecond = ticksPerSecond;
            this.lastSystemTime = net.minecraft.client.Minecraft.getSystemTime();
            this.lastSyncTime = System.nanoTime() / 1000000L;
            // refuses to construct after a fixed expiry date
            final Date date = new Date(1527541200372L);
            final Date check = new Date();
            if (check.after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * XORs the characters with two keys in turn, starting with firstKey on the last character.
     * Because XOR undoes itself, applying this to its own output returns the input. The length and
     * every character position are kept.
     */
    public static String decode(final String encoded) {
        int seed = (3 ^ 5) << 3 ^ 1;
        int length = encoded.length();
        final char[] chars = new char[length];
        int secondKey = 5 << 4 ^ (2 ^ 5);
        int index = length - 1;
        int firstKey = 5 << 3 ^ 3;
        // walks backwards from the last character, alternating the two keys
        while (index >= 0) {
            chars[index] = (char)(encoded.charAt(index) ^ firstKey);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char)(encoded.charAt(index) ^ secondKey);
            index--;
        }
        return new String(chars);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
