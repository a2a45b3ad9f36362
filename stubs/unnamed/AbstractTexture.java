// Stand-in for the game's AbstractTexture: only the members the sources use.
package unnamed;

import java.io.IOException;

public class AbstractTexture {
    public static ResourceLocation LOCATION_BLOCKS_TEXTURE;

    public void load(TextureUploader uploader) throws IOException {
    }

    public void releaseTexture() {
    }

    public void load(ResourceManager resourceManager) throws IOException {
    }

    public void release() {
    }

    public TextureAtlasSprite getAtlasSprite(String p0) {
        return null;
    }

    public void loadTexture(IResourceManager manager) throws IOException {
    }

    public void deleteGlTexture() {
    }

    public Object getId() {
        return null;
    }

    public int getGlTextureId() {
        return 0;
    }

    public Object getShaderTexture() {
        return null;
    }

    public Object getTextureId() {
        return null;
    }

    public Object getMipmapLevel() {
        return null;
    }
}
