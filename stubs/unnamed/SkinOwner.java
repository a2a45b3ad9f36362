// Stand-in for the game's SkinOwner: only the members the sources use.
package unnamed;

public class SkinOwner {
    public String getSkinUrl() {
        return null;
    }

    public void setSkinLocation(ResourceLocation resourceLocation) {
    }
}
