// Stand-in for the game's Renderable: only the members the sources use.
package unnamed;

public interface Renderable {
    public static class EnumVisible {
        public static Renderable.EnumVisible parse(String p0) {
            return null;
        }
    }

    public default String getName() {
        return null;
    }

    public default RenderLayer getRenderLayer() {
        return null;
    }

    public default Type getType() {
        return null;
    }

    public default boolean isVisible() {
        return false;
    }

    public default void render(Entity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
    }

    public default RenderEntry prepare(int passId) {
        return null;
    }

    public default void setup() {
    }
}
