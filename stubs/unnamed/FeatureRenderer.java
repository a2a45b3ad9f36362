// Stand-in for the game's FeatureRenderer: only the members the sources use.
package unnamed;

public interface FeatureRenderer {
    public default void render(LivingEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public default void render(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public default void render(RenderContext renderContext, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
    }

    public default boolean isVisible() {
        return false;
    }
}
