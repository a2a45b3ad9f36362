// Stand-in for the game's RenderPass: only the members the sources use.
package unnamed;

public class RenderPass {
    public int passIndex;

    public void render(float partialTicks, int arg) {
    }

    public void setupView(float partialTicks, int p1) {
    }

    public int ordinal() {
        return 0;
    }
}
