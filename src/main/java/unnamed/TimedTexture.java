/*
 * Loads one image resource into a GL texture, taking optional clamp and blur flags from the
 * resource's metadata. The constructor only stores the location. Each call to loadTexture releases
 * the current GL texture, reads the image and uploads it through one of two paths chosen by
 * Config.isEnabled().
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimedTexture extends AbstractTexture
{
    private static final Logger LOGGER = LogManager.getLogger();
    public final ResourceLocation location;
    private static final String EMPTY_LABEL = "";
    
    /**
     * Throwables, including the expiry one, propagate unchecked through rethrow.
     */
    public TimedTexture(final ResourceLocation location) {
        try {
            this.location = location;
            // Refuses to construct once the built-in expiry date has passed.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public void loadTexture(final IResourceManager manager) throws IOException {
        // Releases whatever an earlier load left behind before the upload below.
        this.deleteGlTexture();
        // Stays null if getResource throws, so the finally block closes only a stream that was
        // actually opened.
        InputStream is = null;
        try {
            final IResource e = manager.getResource(this.location);
            is = e.getInputStream();
            boolean blur = false;
            final BufferedImage image = ImageReader.read(is);
            boolean clamp = false;
            // Clamp and blur stay false when there is no metadata or the section is null. They
            // also stay false when reading it throws a RuntimeException, which is logged with the
            // location while loading continues.
            if (e.hasMetadata()) {
                try {
                    final TextureMetadata texturemetadatasection2 = e.getMetadata(StringDecoder.decodeString(""));
                    if (texturemetadatasection2 != null) {
                        clamp = texturemetadatasection2.getTextureClamp();
                        blur = texturemetadatasection2.getTextureBlur();
                    }
                }
                catch (RuntimeException ex) {
                    TimedTexture.LOGGER.warn(MessageDecoder.decode("") + this.location, (Throwable)ex);
                }
            }
            // The enabled path also passes the manager, location and mipmap level; the other path
            // uploads the image with only the two flags.
            if (Config.isEnabled()) {
                TextureLoader.loadTexture(this.getGlTextureId(), image, clamp, blur, manager, this.location, this.getMipmapLevel());
            }
            else {
                ImageReader.uploadTexture(this.getGlTextureId(), image, clamp, blur);
            }
        }
        finally {
            // Closes the stream whether the upload succeeded or threw.
            if (is != null) {
                is.close();
            }
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
