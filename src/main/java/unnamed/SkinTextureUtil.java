/*
 * Helpers for player skins. ensureCachedSkin builds a download URL and a texture location from an
 * owner's skin URL, reuses a texture that has finished loading, and otherwise registers a new
 * downloading texture with the game's texture manager. The image processor it creates pads each
 * downloaded image through toPowerOfTwo and, on flush, gives the owner the texture's location.
 * xorDecode XORs each character with one of two keys, and failures in the constructor and
 * ensureCachedSkin are rethrown through throw$.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;

import net.minecraft.client.Minecraft;
import org.apache.commons.io.FilenameUtils;

public class SkinTextureUtil {
    // Walks the string from its end, XOR-ing characters with two alternating keys
    public static String xorDecode(String s) {
        int offset = (3 ^ 5) << 4 ^ (2 ^ 5);
        int len = s.length();
        char[] result = new char[len];
        // Shift binds tighter than XOR, so the keys are 64 ^ 6 = 70 for m and 80 ^ 6 = 86 for n.
        int m = 4 << 4 ^ 3 << 1;
        int n = 5 << 4 ^ 3 << 1;
        // The last character always takes n and the keys alternate backwards, so for length 3,
        // indices 2 and 0 use n and index 1 uses m; the break keeps odd lengths from reading index
        // -1.
        int index = len - 1;
        while (index >= 0) {
            result[index] = (char) (s.charAt(index) ^ n);
            index--;
            if (index < 0) {
                break;
            }
            result[index] = (char) (s.charAt(index) ^ m);
            index--;
        }
        return new String(result);
    }

    public static BufferedImage toPowerOfTwo(BufferedImage bufferedImage) {
        int newWidth = 64;
        int newHeight = 32;
        int width = bufferedImage.getWidth();
        int height = bufferedImage.getHeight();
        // Doubles both sides together from 64 by 32 until the image fits, keeping a 2:1 canvas; a
        // 100 by 40 image gives 128 by 64, and a 64 by 32 image stays that size.
        while (newWidth < width || newHeight < height) {
            newWidth *= 2;
            newHeight *= 2;
        }
        BufferedImage output = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = output.getGraphics();
        // Copies the source to the top-left corner; the rest of the new ARGB canvas stays fully
        // transparent.
        graphics.drawImage(bufferedImage, 0, 0, null);
        graphics.dispose();
        return output;
    }

    public static void ensureCachedSkin(SkinOwner skinOwner) {
        try {
            String url = skinOwner.getSkinUrl();
            if (url != null && !url.isEmpty()) {
                String localSkinUrl = TextCipher.decode("") + url + "";
                // The file base name of the built URL serves as the texture key, so URLs with the
                // same base name share one texture.
                String hash = FilenameUtils.getBaseName(localSkinUrl);
                ResourceLocation resourceLocation = new ResourceLocation(StringDecoder.decode("") + hash);
                Minecraft mc = Minecraft.getMinecraft();
                TextureManager textureManager = mc.getTextureManager();
                TextureObject loadedTexture = textureManager.getTexture(resourceLocation);
                // A finished download is reused and one with loaded false is not retried; only a
                // missing texture, a different texture type or a download with loaded still null
                // leads to a new download below.
                if (loadedTexture != null) {
                    if (loadedTexture instanceof DownloadingTexture) {
                        DownloadingTexture downloadingTexture = (DownloadingTexture) loadedTexture;
                        if (downloadingTexture.loaded != null) {
                            if (downloadingTexture.loaded) {
                                skinOwner.setSkinLocation(resourceLocation);
                            }
                            return;
                        }
                    }
                }
                ImageProcessor imageProcessor = new ImageProcessor() {
                    public SkinImageBuffer buffer = new SkinImageBuffer();

                    {
                        // A Throwable from this initializer reaches the outer catch of
                        // ensureCachedSkin and is rethrown from there.
                        Date expires = new Date(1527541200372L);
                        if (new Date().after(expires)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public BufferedImage filter(BufferedImage bufferedImage) {
                        return toPowerOfTwo(bufferedImage);
                    }

                    @Override
                    public void flush() {
                        // Gives the owner the same location the texture is registered under below.
                        skinOwner.setSkinLocation(resourceLocation);
                    }
                };
                DownloadingTexture downloadingTexture = new DownloadingTexture((File) null, localSkinUrl, (ResourceLocation) null, imageProcessor);
                // The texture is registered under resourceLocation, so the lookup above finds it
                // on the next call for the same hash.
                downloadingTexture.forceLoad = true;
                textureManager.loadTexture(resourceLocation, downloadingTexture);
            }
        }
        catch (Throwable t) {
            throw$(t);
        }
    }

    public SkinTextureUtil() throws Throwable {
        // Refuses to run after a fixed expiry date
        Date expires = new Date(1527541200372L);
        if (new Date().after(expires)) {
            throw new Throwable(StringDecoder.decode(""));
        }
    }

    private static <T extends java.lang.Throwable> void throw$(final java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
