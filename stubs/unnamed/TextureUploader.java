// Stand-in for the game's TextureUploader: only the members the sources use.
package unnamed;

public class TextureUploader {
    public ResourceProvider fetchProfile(ResourceLocation fileLocation) {
        return null;
    }

    public static void uploadFrame(int[][] interpolated, int width, int height, int offsetX, int priority, boolean p5, boolean p6) {
    }

    public static void uploadTexture(int[][] frame, int width, int height, int x, int y, boolean blur, boolean clamp) {
    }

    public static int genTexture() {
        return 0;
    }

    public static void uploadTexture(int glId, int mipLevel, int width, int height) {
    }

    public static void deleteTexture(int glId) {
    }

    public static Object generateMipmaps(int mipmapLevels, int width, int[][] frame) {
        return null;
    }

    public static void allocateTexture(Object p0, int width, int height, PixelTexture p3) {
    }

    public static void uploadTexture(Object p0, int[] pixels, int width, int height, PixelTexture p4) {
    }

    public static void uploadMipmap(int[][] p0, Object width, Object height, Object originX, Object originY, boolean p5, boolean p6) {
    }
}
