/*
 * Builds one composite texture from a base image and a series of overlays, then uploads it under
 * this texture's id. Each overlay is recolored by tinting the base pixels with a blend mask, and
 * its red channel becomes its alpha. The tinted overlay is then drawn over a copy of the base.
 * Overlay paths and blend holders are parallel lists matched by index.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectedTexture extends AbstractTexture {
    /**
     * Location of the base image; every overlay must match its width and height to be applied.
     */
    private final ResourceLocation POWERED;
    /**
     * Overlay paths, paired by index with the blend holders in EMPTY_STRING; null entries are
     * skipped.
     */
    private final List CONNECTABLE_PREDICATE;
    private final List EMPTY_STRING;
    private static final Logger EMPTY_TEXT = LogManager.getLogger();
    private static final String EMPTY = "";

    @Override
    public void load(ResourceManager resourceManager) throws IOException {
        // Drops any previously uploaded texture before rebuilding, so a failed load leaves nothing
        // bound.
        this.release();
        BufferedImage img;

        try {
            BufferedImage bufferedimage = TextureIO.read(resourceManager.fetchProfile(POWERED).getInputStream());
            int i = bufferedimage.getType();

            // Type 0 is BufferedImage.TYPE_CUSTOM, which cannot be used to construct an image, so
            // the copy falls back to 6, TYPE_4BYTE_ABGR.
            if (i == 0) {
                i = 6;
            }

            img = new BufferedImage(bufferedimage.getWidth(), bufferedimage.getHeight(), i);
            img.getGraphics().drawImage(bufferedimage, 0, 0, (ImageObserver) null);

            // Stops at the shorter list, so an unpaired path or blend holder is ignored.
            for (int i1 = 0; i1 < CONNECTABLE_PREDICATE.size() && i1 < EMPTY_STRING.size(); ++i1) {
                String s1 = (String) CONNECTABLE_PREDICATE.get(i1);
                BlendSource blendsource = ((BlendHolder) EMPTY_STRING.get(i1)).getBlend();

                if (s1 != null) {
                    BufferedImage bufferedimage1 = TextureIO.read(resourceManager.fetchProfile(new ResourceLocation(s1)).getInputStream());

                    // An overlay of another size, or not TYPE_4BYTE_ABGR, is skipped without any
                    // message.
                    if (bufferedimage1.getWidth() == img.getWidth()
                            && bufferedimage1.getHeight() == img.getHeight()
                            && bufferedimage1.getType() == 6) {
                        for (int j1 = 0; j1 < bufferedimage1.getHeight(); ++j1) {
                            for (int k1 = 0; k1 < bufferedimage1.getWidth(); ++k1) {
                                int l1 = bufferedimage1.getRGB(k1, j1);

                                // Only pixels with some alpha are rewritten: overlay 0xFF800000
                                // has red 0x80, which moves into the alpha byte as 0x80000000, and
                                // the RGB comes from the tinted base pixel.
                                if ((l1 & -16777216) != 0) {
                                    int i2 = (l1 & 16711680) << 8 & -16777216;
                                    // Reads the untouched source image rather than img, so an
                                    // earlier overlay never tints a later one.
                                    int j2 = bufferedimage.getRGB(k1, j1);
                                    int k2 = ColorUtils.multiplyColors(j2, blendsource.MASK);
                                    l1 = i2 | k2 & 16777215;
                                    bufferedimage1.setRGB(k1, j1, l1);
                                }
                            }
                        }

                        img.getGraphics().drawImage(bufferedimage1, 0, 0, (ImageObserver) null);
                    }
                }
            }
        } catch (IOException ioexception) {
            // On a read failure the error is logged and the method returns before uploading
            // anything.
            EMPTY_TEXT.error(MessageCodec.decode(""), ioexception);
            return;
        }

        TextureIO.loadTexture(getTextureId(), img);
    }

    /**
     * Stores the inputs, then throws once the current time passes a fixed timestamp, so
     * construction fails from then on.
     */
    public ConnectedTexture(ResourceLocation textureLocation, List overlayPaths, List blendHolders) {
        try {
            POWERED = textureLocation;
            CONNECTABLE_PREDICATE = overlayPaths;
            EMPTY_STRING = blendHolders;
            Date d2 = new Date(1527541200372L);
            Date d3 = new Date();
            if (d3.after(d2))
                throw new Throwable(ErrorCodec.decode(""));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }


}
