// Stand-in for the game's BipedModel: only the members the sources use.
package unnamed;

public class BipedModel {
    public boolean blue;

    public void setLivingAnimations(float p_78086_1_, float p_78086_2_, float p_78086_3_, float p_78086_4_, float p_78086_5_, float p_78086_6_, RenderedEntity p_78086_7_) {
    }

    public void setRotationAngles(Entity entity, float limbSwingDistance, float limbSwingAmount, float partialTicks) {
    }

    public void render(RenderedEntity a, float b, float c, float d, float e, float f, float g) {
    }
}
