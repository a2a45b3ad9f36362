// Stand-in for the game's CreativeInventoryListener: only the members the sources use.
package unnamed;

public class CreativeInventoryListener {
    public CreativeInventoryListener(net.minecraft.client.Minecraft mc) {
    }
}
