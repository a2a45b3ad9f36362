// Stand-in for the game's RenderLayer: only the members the sources use.
package unnamed;

import java.util.List;

public class RenderLayer extends Narration {
    public static RenderLayer CUTOUT;

    public static RenderLayer SOLID;

    public static RenderLayer DEFAULT;

    public static RenderLayer TRANSLUCENT;

    public boolean enabled;

    public List<Renderable> queue;

    public RenderLayer(Renderer renderer, ArmorModel p1, float p2) {
    }

    public ModelHolder getModel(Entity entity) {
        return null;
    }

    public float getAngle(LivingEntity entity) {
        return 0;
    }

    public void tick(BodyModel entity, float limbAngle) {
    }

    public void renderLayer(RenderPass pass) {
    }

    public void addToBuffer(Renderable current) {
    }

    public RenderLayer() {
    }

    public String getTagName() {
        return null;
    }

    public String getName() {
        return null;
    }

    public void render(float x, int y) {
    }

    public void render(RenderContext p0, float p1, float p2, float p3, float p4, float p5, float p6, float p7) {
    }

    public boolean isVisible() {
        return false;
    }

    public void prepare(RenderContext context) {
    }

    public boolean shouldRender() {
        return false;
    }

    public SkinLocation getTexture() {
        return null;
    }

    public ArmorModel config;

    public void initModels() {
    }
}
