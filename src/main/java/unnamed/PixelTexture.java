/*
 * Holds an integer pixel buffer for a texture and sends it to GL-backed storage when
 * GlCapabilities.isSupported() is true, or to software storage otherwise. Both constructors
 * allocate storage for the texture id right away. The image constructor also copies the image's
 * packed ARGB pixels into the buffer and uploads them at once. Callers can change the array
 * returned by getPixels and then call upload to push the changes. Both constructors throw once the
 * clock passes a fixed instant.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Date;

public class PixelTexture extends AbstractTexture
{
    private final int height;
    private final int width;
    private static final String EMPTY_STRING = "";
    /**
     * Set only after GL allocation, so a texture built on the software path gets its GL storage
     * allocated lazily in upload.
     */
    private boolean initialized = false;
    private final int[] pixels;
    
    public PixelTexture(final int width, final int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height * 3];
        if (GlCapabilities.isSupported()) {
            TextureUploader.allocateTexture(this.getId(), width, height, this);
            this.initialized = true;
        }
        else {
            SoftwareUploader.allocateSoftware(this.getId(), width, height);
        }
        // Refuses to construct after a fixed expiry date
        final Date expiry = new Date(1527541200372L);
        final Date actual = new Date();
        if (actual.after(expiry)) {
            try {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
            catch (Throwable t) {
                throw sneakyThrow0(t);
            }
        }
    }
    
    public PixelTexture(final BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        try {
            // With offset 0 and scansize width, pixel (x, y) lands at index y*width + x, e.g.
            // width 4 puts (1, 2) at 9.
            image.getRGB(0, 0, image.getWidth(), image.getHeight(), this.pixels, 0, image.getWidth());
            this.upload();
            final Date expiry = new Date(1527541200372L);
            final Date actual = new Date();
            if (actual.after(expiry)) {
                try {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
                catch (Throwable t) {
                    throw sneakyThrow0(t);
                }
            }
        }
        catch (Throwable t2) {
            // Any failure from the copy, the upload or the expiry check is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow0(t2);
        }
    }
    
    public int[] getPixels() {
        return this.pixels;
    }
    
    /**
     * Allocates GL storage at most once, then sends the whole buffer on every call.
     */
    public void upload() {
        if (GlCapabilities.isSupported()) {
            if (!this.initialized) {
                TextureUploader.allocateTexture(this.getId(), this.width, this.height, this);
                this.initialized = true;
            }
            TextureUploader.uploadTexture(this.getId(), this.pixels, this.width, this.height, this);
        }
        else {
            SoftwareUploader.uploadSoftware(this.getId(), this.pixels, this.width, this.height);
        }
    }
    
    @Override
    public void load(final ResourceManager manager) throws IOException {
    }
    
    /**
     * The cast to T is erased at runtime, so the original throwable propagates without being
     * declared; callers write throw sneakyThrow0(t) so the compiler treats the call as ending the
     * path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow0(final Throwable t) throws T {
        throw (T) t;
    }
}
