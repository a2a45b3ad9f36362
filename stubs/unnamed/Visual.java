// Stand-in for the game's Visual: only the members the sources use.
package unnamed;

public interface Visual {
    public default boolean isVisible() {
        return false;
    }

    public default void render(BaseEntity entity, float value, float over, float scale, float yaw, float pitch, float value2, float value3) {
    }
}
