// Stand-in for the game's MobBase: only the members the sources use.
package unnamed;

public class MobBase {
    public MobBase(World par1World, MobConfig p1, float p2) {
    }

    public void addModel(ModelSource p0) {
    }

    public void addModel(ModelOverlay p0) {
    }

    public ModelHolder getModelFor(EntityView entity) {
        return null;
    }

    public void renderEntity(EntityView entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderLiving(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderEntityRef(EntityRef entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderLiving(EntityState entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public Object target;
}
