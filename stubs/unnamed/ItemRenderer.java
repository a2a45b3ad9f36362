// Stand-in for the game's ItemRenderer: only the members the sources use.
package unnamed;

public class ItemRenderer extends BlockRenderer {
    public boolean isBuiltIn(ItemStack p0) {
        return false;
    }

    public void renderItem(ItemStack p0) {
    }

    public static void enableLighting() {
    }

    public static void disableLighting() {
    }

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {
    }

    public void renderItemOverlays(FontRenderer mcFontRenderer, ItemStack stack, int x, int y) {
    }

    public void render(LabelEntity entity, float p1, float p2, float p3, float p4, float p5, float modelScale) {
    }

    public Model getModel() {
        return null;
    }

    public void drawQuad(ItemStack ItemStack, ModelQuad ModelDiag) {
    }

    public float zLevel;

    public void renderItem(ItemDisplay p0, int p1, int p2) {
    }

    public void renderItem(ItemStack p0, int p1, int p2) {
    }

    public void setDisabled(boolean p0) {
    }

    public void renderItem(LivingEntity living, ItemStack headItem, int p2) {
    }

    public void renderItemSide(LivingEntity entityIn, ItemStack itemstack, ItemCameraTransforms.TransformType p2) {
    }

    public void renderItem(Object p0, float p1) {
    }

    public void renderIcon(Object p0, int p1, int p2) {
    }
}
