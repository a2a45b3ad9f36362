// Stand-in for the game's MapData: only the members the sources use.
package unnamed;

public class MapData {
    public MapData(String s1) {
    }

    public byte dimension;

    public int scale;

    public int zCenter;

    public int xCenter;

    public byte[] colors;

    public void markDirty(int k1, int l1) {
    }

    public void enable() {
    }

    public void updatePlayer(EntityPlayer entityplayer, ItemStack item) {
    }

    public Packet getPacket(ItemStack item, World world, EntityPlayer player) {
        return null;
    }

    public MapInfo getMapInfo(EntityPlayer p0) {
        return null;
    }

    public void setup(int p0, int p1, int scale) {
    }
}
