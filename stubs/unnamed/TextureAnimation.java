// Stand-in for the game's TextureAnimation: only the members the sources use.
package unnamed;

public class TextureAnimation {
    public TextureAnimation(String imagePath, byte[] imageData, String path, ResourceLocation location, int mcpatcherVersion, int gridX, int gridY, int frameCount, java.util.Properties props, int p9) {
    }

    public void uploadFrame() {
    }

    public String getGroup() {
        return null;
    }
}
