// Stand-in for the game's CreatureRenderer: only the members the sources use.
package unnamed;

public class CreatureRenderer extends Renderer {
    public CreatureRenderer(RenderDispatcher renderer, CreatureModel p1, float p2) {
    }

    public boolean canRenderLiving(LivingEntityBase entity) {
        return false;
    }

    public BaseModel getBaseModel() {
        return null;
    }

    public TextureLocation getEntityTexture(EntityBase entity) {
        return null;
    }

    public boolean canRenderEntity(EntityBase entity) {
        return false;
    }

    public void applyRotation(LivingEntityBase entity, float ageInTicks, float yaw, float partialTicks) {
    }

    public void addModel(AttachedLayer p0) {
    }

    public void addModel(ArmorModelLayer p0) {
    }

    public void addModel(PartLayer p0) {
    }
}
