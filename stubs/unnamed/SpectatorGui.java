// Stand-in for the game's SpectatorGui: only the members the sources use.
package unnamed;

public class SpectatorGui {
    public SpectatorGui(net.minecraft.client.Minecraft mc) {
    }

    public void renderTooltip(ScaledResolution res, float partialTicks) {
    }

    public void renderSelectedItem(ScaledResolution res) {
    }
}
