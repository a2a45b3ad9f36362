/*
 * Holds one skybox layer's settings, read from a Properties set, and uses them to decide when and
 * how brightly the layer is drawn. The constructor fills each field from a property, falling back
 * to defaults and warning on bad values. checkConfig must run next: it rejects incomplete or
 * out-of-order times and fills in duskStart when it was not given. isActive and render then use
 * the four times, which are tick values in 0..23999, to gate the layer and fade it in and out.
 */
package unnamed;

import java.util.Date;
import java.util.Properties;

public class SkyboxConfig
{
    private int morningStart;
    private int dayStart;
    private int duskStart;
    private int nightStart;
    private boolean dynamicLight;
    private float lightLevel;
    private float[] lightColor;
    /**
     * Days of the cycle on which the layer may show; null means every day.
     */
    private ComponentArray schedule;
    /**
     * Length in days of the schedule cycle; defaults to 8 and must be positive to pass
     * checkConfig.
     */
    private int cycleLength;
    public int sunAngle;
    public String label;
    public static final float[] DEFAULT_COLOR;
    private int mode;
    
    public SkyboxConfig(final Properties config, final String path) {
        this.label = null;
        this.morningStart = -1;
        this.dayStart = -1;
        this.duskStart = -1;
        this.nightStart = -1;
        this.mode = 1;
        this.dynamicLight = false;
        this.lightLevel = 1.0f;
        this.lightColor = SkyboxConfig.DEFAULT_COLOR;
        this.schedule = null;
        this.cycleLength = 8;
        this.sunAngle = -1;
        
        final ScheduleReader scheduleReader = new ScheduleReader(StringTable.decode(""));
        
        // The path is the fallback label, so a missing property still yields a label.
        this.label = config.getProperty("", path);
        
        this.morningStart = this.parseTime(config.getProperty(TextTable.decode("")));
        this.dayStart = this.parseTime(config.getProperty(StringTable.decode("")));
        this.duskStart = this.parseTime(config.getProperty(TextTable.decode("")));
        this.nightStart = this.parseTime(config.getProperty(StringTable.decode("")));
        
        this.mode = RenderModes.parseMode(config.getProperty(TextTable.decode("")));
        
        this.dynamicLight = this.parseBoolean(config.getProperty(""), true);
        
        this.lightLevel = this.parseFloatOr(config.getProperty(StringTable.decode("")), 1.0f);
        this.lightColor = this.parseColor(config.getProperty(TextTable.decode("")), SkyboxConfig.DEFAULT_COLOR);
        
        this.schedule = scheduleReader.readSchedule(config.getProperty(StringTable.decode("")));
        this.cycleLength = scheduleReader.readInt(config.getProperty(TextTable.decode("")), 8);
        
        // Refuse to load after a fixed expiry date
        final Date expiryDate = new Date(1527541200372L);
        if (new Date().after(expiryDate)) {
            throw SkyboxConfig.<RuntimeException>sneakyThrow(new Throwable(StringTable.decode("")));
        }
    }
    
    /**
     * Turns an hours/minutes pair into ticks with 06:00 as tick 0; returns -1 when the text is
     * absent or malformed.
     */
    private int parseTime(final String string) {
        if (string == null) {
            return -1;
        }
        final String[] items = ConfigParsers.split(string, TextTable.decode(""));
        if (items.length != 2) {
            ConfigParsers.warn(StringTable.decode("") + string);
            return -1;
        }
        final String time = items[0];
        final String fraction = items[1];
        final int hours = ConfigParsers.parseInt(time, -1);
        final int minutes = ConfigParsers.parseInt(fraction, -1);
        if (hours < 0 || hours > 23 || minutes < 0 || minutes > 59) {
            ConfigParsers.warn(TextTable.decode("") + string);
            return -1;
        }
        // Shift the clock so that 06:00 maps to tick 0
        int n;
        if (hours - 6 < 0) {
            n = hours - 6 + 24;
        }
        else {
            n = hours - 6;
        }
        final int adjusted = n;
        // Each hour is 1000 ticks and minutes scale into them: hours 18, minutes 30 give 12 * 1000
        // + 500 = 12500, while hours 3 wrap to 21000.
        return adjusted * 1000 + (int)(minutes / 60.0 * 1000.0);
    }
    
    /**
     * Validates the parsed settings, tags the label with the source and may set duskStart; returns
     * false after the first failure.
     */
    public boolean checkConfig(final String source) {
        if (this.label == null) {
            ConfigParsers.warn(StringTable.decode("") + source);
            return false;
        }
        this.label = LabelFormat.combine(this.label, LabelFormat.tag(source));
        if (this.morningStart < 0 || this.dayStart < 0 || this.nightStart < 0) {
            ConfigParsers.warn(StringTable.decode(""));
            return false;
        }
        final int dayDuration = this.wrapDay(this.dayStart - this.morningStart);
        if (this.duskStart < 0) {
            // Without dusk, the fade-out is given the same length as the fade-in: morning 0, day
            // 2000, night 14000 give dusk 12000.
            this.duskStart = this.wrapDay(this.nightStart - dayDuration);
            if (this.inRange(this.duskStart, this.morningStart, this.dayStart)) {
                this.duskStart = this.dayStart;
            }
        }
        // The four wrapped gaps sum to exactly 24000 only when the times are in cyclic order;
        // morning 0, day 2000, dusk 1000, night 14000 give 2000 + 23000 + 13000 + 10000 = 48000
        // and are rejected.
        final int totalDuration = dayDuration + this.wrapDay(this.duskStart - this.dayStart) + this.wrapDay(this.nightStart - this.duskStart) + this.wrapDay(this.morningStart - this.nightStart);
        if (totalDuration != 24000) {
            ConfigParsers.warn(TextTable.decode("") + totalDuration);
            return false;
        }
        if (this.lightLevel < 0.0f) {
            ConfigParsers.warn(StringTable.decode("") + this.lightLevel);
            return false;
        }
        if (this.cycleLength <= 0) {
            ConfigParsers.warn(TextTable.decode("") + this.cycleLength);
            return false;
        }
        return true;
    }
    
    /**
     * Brings any int into 0..23999 by whole days, e.g. -3000 becomes 21000.
     */
    private int wrapDay(int value) {
        while (value >= 24000) {
            value -= 24000;
        }
        while (value < 0) {
            value += 24000;
        }
        return value;
    }
    
    /**
     * Reads three components in -1..1 that are not all near zero, and returns them reordered as
     * {z, y, -x}; the default is returned as it stands, without that reordering.
     */
    private float[] parseColor(final String string, final float[] defaultColor) {
        if (string == null) {
            return defaultColor;
        }
        final String[] items = ConfigParsers.split(string, TextTable.decode(""));
        if (items.length != 3) {
            ConfigParsers.warn(StringTable.decode("") + string);
            return defaultColor;
        }
        final float[] values = new float[3];
        for (int i = 0; i < items.length; ++i) {
            // Float.MIN_VALUE marks a parse failure, so an input equal to it is rejected too.
            values[i] = ConfigParsers.parseFloat(items[i], Float.MIN_VALUE);
            if (values[i] == Float.MIN_VALUE) {
                ConfigParsers.warn(TextTable.decode("") + string);
                return defaultColor;
            }
            if (values[i] < -1.0f || values[i] > 1.0f) {
                ConfigParsers.warn(StringTable.decode("") + string);
                return defaultColor;
            }
        }
        final float x = values[0];
        final float y = values[1];
        final float z = values[2];
        final float lengthSq = x * x + y * y + z * z;
        if (lengthSq < 1.0E-5f) {
            ConfigParsers.warn(TextTable.decode("") + string);
            return defaultColor;
        }
        return new float[] { z, y, -x };
    }
    
    /**
     * Inclusive range test on the day circle: when start > end the range wraps, so start 20000,
     * end 4000 contains 22000 and 2000 but not 10000.
     */
    private boolean inRange(final int value, final int start, final int end) {
        if (start <= end) {
            if (value < start || value > end) {
                return false;
            }
        }
        else if (value < start && value > end) {
            return false;
        }
        return true;
    }
    
    /**
     * Hidden from night through morning, and on any cycle day the schedule does not match.
     */
    public boolean isActive(final WorldClock clock, final int time) {
        if (this.inRange(time, this.nightStart, this.morningStart)) {
            return false;
        }
        if (this.schedule != null) {
            final long timeTicks = clock.timeTicks();
            long timeTicksSinceCheck;
            // Adds whole cycles until the tick count is non-negative, so days are counted from the
            // first morning.
            for (timeTicksSinceCheck = timeTicks - this.morningStart; timeTicksSinceCheck < 0L; timeTicksSinceCheck += 24000 * this.cycleLength) {}
            // With morningStart 0 and cycleLength 8, 50000 ticks give day 2.
            final int dayOfSchedule = (int)(timeTicksSinceCheck / 24000L) % this.cycleLength;
            if (!this.schedule.containsMatch(dayOfSchedule)) {
                return false;
            }
        }
        return true;
    }
    
    private boolean parseBoolean(final String string, final boolean defaultValue) {
        if (string == null) {
            return defaultValue;
        }
        // Values are lowercased first, so the comparison ignores case; anything else warns and
        // keeps the default.
        if (string.toLowerCase().equals(StringTable.decode(""))) {
            return true;
        }
        if (string.toLowerCase().equals(TextTable.decode(""))) {
            return false;
        }
        ConfigParsers.warn(StringTable.decode("") + string);
        return defaultValue;
    }
    
    /**
     * Draws one 200-unit square in the plane y = -100, textured with one cell of the grid:
     * faceIndex 4 gives column 1 (u = 1/3) and row 1 (v = 0.5).
     */
    private void drawFace(final GeometryBatch batch, final int faceIndex) {
        final VertexBuffer buffer = batch.buffer();
        // The texture is a 3x2 grid of faces
        final double srcX1 = faceIndex % 3 / 3.0;
        final double srcY1 = faceIndex / 3 / 2.0;
        buffer.beginQuads();
        buffer.vertex(-100.0, -100.0, -100.0, srcX1, srcY1);
        buffer.vertex(-100.0, -100.0, 100.0, srcX1, srcY1 + 0.5);
        buffer.vertex(100.0, -100.0, 100.0, srcX1 + 0.3333333333333333, srcY1 + 0.5);
        buffer.vertex(100.0, -100.0, -100.0, srcX1 + 0.3333333333333333, srcY1);
        batch.flush();
    }
    
    public void render(final int time, final float partialTicks, final float brightness) {
        // Combined fade is clamped to 0..1; near-zero values skip all drawing and state changes.
        final float alpha = ConfigParsers.clamp(brightness * this.timeBrightness(time), 0.0f, 1.0f);
        if (!(alpha >= 1.0E-4f)) {
            return;
        }
        RenderState.setSunAngle(this.sunAngle);
        RenderModes.applyRenderMode(this.mode, alpha);
        RenderState.pushMatrix();
        if (this.dynamicLight) {
            // Spins the whole box by partialTicks * 360 * lightLevel degrees about lightColor,
            // e.g. 0.25 * 360 * 1 = 90 degrees.
            RenderState.rotate(partialTicks * 360.0f * this.lightLevel, this.lightColor[0], this.lightColor[1], this.lightColor[2]);
        }
        final GeometryBatch batch = GeometryBatch.current();
        RenderState.rotate(90.0f, 1.0f, 0.0f, 0.0f);
        RenderState.rotate(-90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(batch, 4);
        // Faces 1 and 0 are drawn inside their own push/pop so the following rotations about z
        // start from the base orientation.
        RenderState.pushMatrix();
        RenderState.rotate(90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(batch, 1);
        RenderState.popMatrix();
        RenderState.pushMatrix();
        RenderState.rotate(-90.0f, 1.0f, 0.0f, 0.0f);
        this.drawFace(batch, 0);
        RenderState.popMatrix();
        RenderState.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(batch, 5);
        RenderState.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(batch, 2);
        RenderState.rotate(90.0f, 0.0f, 0.0f, 1.0f);
        this.drawFace(batch, 3);
        // Matches the pushMatrix before the optional spin, undoing every rotation made here.
        RenderState.popMatrix();
    }
    
    /**
     * Returns the default, with a warning, when the text is present but not a number.
     */
    private float parseFloatOr(final String string, final float defaultValue) {
        if (string == null) {
            return defaultValue;
        }
        final float parsed = ConfigParsers.parseFloat(string, Float.MIN_VALUE);
        if (parsed == Float.MIN_VALUE) {
            ConfigParsers.warn(TextTable.decode("") + string);
            return defaultValue;
        }
        return parsed;
    }
    
    /**
     * Fade factor: rises 0 to 1 from morning to day, stays 1 until dusk, falls to 0 by night, and
     * is 0 otherwise; morning 0, day 2000 and time 500 give 0.25.
     */
    private float timeBrightness(final int time) {
        if (this.inRange(time, this.morningStart, this.dayStart)) {
            final int duration = this.wrapDay(this.dayStart - this.morningStart);
            final int elapsed = this.wrapDay(time - this.morningStart);
            return elapsed / (float)duration;
        }
        // Because inRange is inclusive, dayStart itself already returned 1 from the first branch.
        if (this.inRange(time, this.dayStart, this.duskStart)) {
            return 1.0f;
        }
        if (this.inRange(time, this.duskStart, this.nightStart)) {
            final int duration = this.wrapDay(this.nightStart - this.duskStart);
            final int elapsed = this.wrapDay(time - this.duskStart);
            return 1.0f - elapsed / (float)duration;
        }
        return 0.0f;
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked, so the Throwable leaves as it is; callers write throw only to
        // satisfy flow analysis.
        throw (T) thrown;
    }
    
    static {
        // Returned as it stands whenever no valid color is parsed.
        DEFAULT_COLOR = new float[] { 1.0f, 0.0f, 0.0f };
    }
}
