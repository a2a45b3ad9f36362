// Stand-in for the game's OverrideProperties: only the members the sources use.
package unnamed;

public class OverrideProperties {
    public OverrideProperties(java.util.Properties properties, String p1) {
    }

    public String basePath;

    public int[] score;

    public int delay;

    public Skin skin;

    public int paused;

    public int createdAt;

    public EndTime endTime;

    public DamageRange damageRange;

    public int damageMask;

    public boolean damagePercent;

    public StackSizeRange stackSizeRange;

    public LevelRange levelRange;

    public TagMatcher[] tagMatchers;

    public long deadline;

    public Textures textures;

    public boolean isValid(String p0) {
        return false;
    }

    public void updateIcons(TextureAtlas font) {
    }

    public float getTextureWidth(TextureBinder textureBinder) {
        return 0;
    }

    public ItemModel getModel(ModelContext matchContext) {
        return null;
    }

    public void updateModel(net.minecraft.client.Minecraft p0, ModelGenerator defaultState) {
    }

    public Identifier texture;

    public float gameType;

    public Object mode;
}
