// Stand-in for the game's DownloadingTexture: only the members the sources use.
package unnamed;

import java.io.File;

public class DownloadingTexture implements TextureObject {
    public DownloadingTexture(File p0, String localSkinUrl, ResourceLocation p2, ImageProcessor imageProcessor) {
    }

    public Boolean loaded;

    public boolean forceLoad;
}
