// Stand-in for the game's MainModel: only the members the sources use.
package unnamed;

public class MainModel extends BaseModel {
    public void render(LivingEntityModel uuid, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public void render(LivingEntity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }
}
