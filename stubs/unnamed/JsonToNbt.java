// Stand-in for the game's JsonToNbt: only the members the sources use.
package unnamed;

public class JsonToNbt {
    public static NbtCompound getTagFromJson(String nbtJson) {
        return null;
    }

    public static NBTTagCompound parseTag(String tagJson) {
        return null;
    }
}
