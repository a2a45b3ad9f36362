// Stand-in for the game's Emitter: only the members the sources use.
package unnamed;

public interface Emitter {
    public default float getRoll() {
        return 0;
    }

    public default AttenuationType getAttenuation() {
        return null;
    }

    public default EmitterPosition getPosition() {
        return null;
    }

    public default boolean isRelative() {
        return false;
    }

    public default int getPriority() {
        return 0;
    }

    public default float getScale() {
        return 0;
    }

    public default float getVolume() {
        return 0;
    }

    public default float getPitch() {
        return 0;
    }

    public default float getDelay() {
        return 0;
    }

    public default boolean isActive() {
        return false;
    }

    public default Object id() {
        return null;
    }
}
