/*
 * Holds the shared settings of an emitter: a final position plus public mutable fields for scale,
 * delay, pitch, volume, roll, relative mode, priority and attenuation, each returned unchanged by
 * the matching Emitter getter. The instance initializers run before the constructor body, so every
 * subclass starts with volume and pitch at 1.0, relative off, priority 0 and attenuation NONE. The
 * constructor rethrows any throwable unchecked through sneakyThrow.
 */
package unnamed;

import java.util.Date;

public abstract class AbstractEmitter implements Emitter {
    private static final String ALT_SUFFIX = "";
    
    @Override
    public float getRoll() {
        return this.roll;
    }
    
    @Override
    public AttenuationType getAttenuation() {
        return this.attenuation;
    }
    
    @Override
    public EmitterPosition getPosition() {
        return this.position;
    }
    
    @Override
    public boolean isRelative() {
        return this.relative;
    }
    
    @Override
    public int getPriority() {
        return this.priority;
    }
    
    @Override
    public float getScale() {
        return this.scale;
    }
    
    @Override
    public float getVolume() {
        return this.volume;
    }
    
    @Override
    public float getPitch() {
        return this.pitch;
    }
    
    @Override
    public float getDelay() {
        return this.delay;
    }
    
    public float scale;
    public final EmitterPosition position;
    public float delay;
    public float pitch;
    public float volume;
    public float roll;
    public boolean relative;
    public int priority;
    public AttenuationType attenuation;
    
    {
        // Scale, delay and roll get no initializer, so they keep the float default of 0.
        this.volume = 1.0f;
        this.pitch = 1.0f;
    }
    
    {
        this.relative = false;
        this.priority = 0;
        this.attenuation = AttenuationType.NONE;
    }
    
    /**
     * The cast to the inferred type parameter lets a checked Throwable leave without a throws
     * clause, and the RuntimeException return type lets callers write throw sneakyThrow(t) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    public AbstractEmitter(final EmitterPosition position) {
        try {
            this.position = position;
            // Refuses to construct after a fixed expiry time
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            // The throwable is rethrown as it is, not wrapped, so callers see the original type.
            throw sneakyThrow(t);
        }
    }
}
