/*
 * Loads animated texture definitions from properties files in resource packs and keeps them in one
 * static array whose frames can be uploaded again on demand. reload scans every pack through
 * gatherEntries and loadEntries, parses each properties file with loadFromProperties, and reads
 * the referenced image through loadBytes and readPixels into RGBA bytes. updateAll and
 * reloadIfChanged then call uploadFrame on every cached animation, but only while a cache is
 * present and reloading is enabled. clearCache drops the array, and the update calls do nothing
 * until reload runs again.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

import javax.imageio.ImageIO;

public class TextureCache
{
    /**
     * Null until reload fills it and again after clearCache. It holds animations in pack order,
     * then in file order within each pack.
     */
    private static TextureAnimation[] cache;
    
    public static void clearCache() {
        TextureCache.cache = null;
    }
    
    /**
     * Returns null and logs a warning when either path key is missing, any numeric key is missing
     * or negative, the image can't be read, or the animation location fails validation. Otherwise
     * it builds a TextureAnimation from the trimmed, resolved paths and the whole props.
     */
    public static TextureAnimation loadFromProperties(final Properties props, final ResourceLocation locationSource) {
        final String pathImageSource = props.getProperty(KeyDecoder.decode(""));
        final String pathAnimationSource = props.getProperty(MessageDecoder.decode(""));
        // Each numeric key falls back to -1 through parseIntOrDefault, so the check below treats
        // that default like any negative value, while zero passes.
        final int mcpatcherVersion = TextureSettings.parseIntOrDefault(props.getProperty(KeyDecoder.decode("")), -1);
        final int gridX = TextureSettings.parseIntOrDefault(props.getProperty(MessageDecoder.decode("")), -1);
        final int gridY = TextureSettings.parseIntOrDefault(props.getProperty(KeyDecoder.decode("")), -1);
        final int frameCount = TextureSettings.parseIntOrDefault(props.getProperty(MessageDecoder.decode("")), -1);
        if (pathImageSource == null || pathAnimationSource == null) {
            TextureSettings.logWarning(MessageDecoder.decode(""));
            return null;
        }
        if (mcpatcherVersion < 0 || gridX < 0 || gridY < 0 || frameCount < 0) {
            TextureSettings.logWarning(KeyDecoder.decode(""));
            return null;
        }
        final String pathImage = pathImageSource.trim();
        final String pathAnimation = pathAnimationSource.trim();
        // Both paths are resolved by PathUtil against a base derived from the properties file's
        // own location, so they can be written relative to it.
        final String basePath = PathUtil.rootOf(locationSource.getPath());
        final String imagePath = PathUtil.resolve(pathImage, basePath);
        final String path = PathUtil.resolve(pathAnimation, basePath);
        final byte[] imageData;
        // gridY is passed as the frame width, so readPixels scales the image to gridY pixels wide
        // whenever gridY is above zero.
        if ((imageData = loadBytes(imagePath, gridY)) == null) {
            TextureSettings.logWarning(KeyDecoder.decode("") + path);
            return null;
        }
        final ResourceLocation location;
        if (!TextureSettings.isValid(location = new ResourceLocation(path))) {
            TextureSettings.logWarning(MessageDecoder.decode("") + path);
            return null;
        }
        final TextureAnimation animation = new TextureAnimation(imagePath, imageData, path, location, mcpatcherVersion, gridX, gridY, frameCount, props, 1);
        return animation;
    }
    
    public static void reload() {
        // Clearing first makes reloadIfChanged and updateAll skip work while the new array is
        // built, and it leaves the cache null if gathering throws.
        TextureCache.cache = null;
        TextureCache.cache = gatherEntries(TextureSettings.getPacks());
        if (TextureSettings.isReloadEnabled()) {
            updateAll();
        }
    }
    
    /**
     * Concatenates each pack's animations in array order. Packs with no matching files return null
     * and are skipped, so the result is an empty array rather than null when nothing is found.
     */
    public static TextureAnimation[] gatherEntries(final ResourcePack[] packs) {
        final ArrayList entries = new ArrayList();
        for (int i = 0; i < packs.length; ++i) {
            final TextureAnimation[] cur;
            if ((cur = loadEntries(packs[i])) != null) {
                entries.addAll(Arrays.asList(cur));
            }
        }
        return (TextureAnimation[])entries.toArray(new TextureAnimation[entries.size()]);
    }
    
    public static void updateAll() {
        if (TextureCache.cache != null) {
            for (int i = 0; i < TextureCache.cache.length; ++i) {
                // Entries come from toArray over lists that only receive non-null animations, so
                // no per-element null check is needed.
                TextureCache.cache[i].uploadFrame();
            }
        }
    }
    
    /**
     * Draws the whole source into a new TYPE_INT_ARGB image (type 2) with bilinear interpolation,
     * stretching it to exactly the given size; keeping the aspect ratio is up to the caller.
     */
    public static BufferedImage resizeImage(final BufferedImage originalImage, final int scaledWidth, final int scaledHeight) {
        final BufferedImage scaledBI = new BufferedImage(scaledWidth, scaledHeight, 2);
        final Graphics2D g = scaledBI.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(originalImage, 0, 0, scaledWidth, scaledHeight, null);
        return scaledBI;
    }
    
    /**
     * Returns width*height*4 bytes in R, G, B, A order, or null when the stream can't be opened,
     * the image can't be decoded, or any exception occurs. A missing file returns null silently,
     * while other errors print a stack trace.
     */
    private static byte[] readPixels(final String path, final int numPlanes) {
        final TextureOptions options = TextureSettings.getOptions();
        try {
            final ResourceLocation location = new ResourceLocation(path);
            final InputStream is;
            if ((is = TextureSettings.openStream(location)) == null) {
                return null;
            }
            BufferedImage image = readImage(is);
            is.close();
            if (image == null) {
                return null;
            }
            // Scales to numPlanes wide and keeps the aspect ratio: a 32x64 image with numPlanes 16
            // gets height (int)(16*(64/32.0)) = 32. A non-positive numPlanes keeps the original
            // size.
            if (numPlanes > 0 && image.getWidth() != numPlanes) {
                final int numderp = (int)(numPlanes * ((double)image.getHeight() / image.getWidth()));
                image = resizeImage(image, numPlanes, numderp);
            }
            final int imgWidth = image.getWidth();
            final int imgHeight = image.getHeight();
            final int[] pixels = new int[imgWidth * imgHeight];
            final byte[] data = new byte[imgWidth * imgHeight * 4];
            image.getRGB(0, 0, imgWidth, imgHeight, pixels, 0, imgWidth);
            // getRGB yields packed ARGB ints, so alpha is the top byte, and the loop reorders each
            // pixel into RGBA bytes.
            for (int i = 0; i < pixels.length; ++i) {
                final int alpha = pixels[i] >> 24 & 0xFF;
                int red = pixels[i] >> 16 & 0xFF;
                int green = pixels[i] >> 8 & 0xFF;
                int blue = pixels[i] & 0xFF;
                if (options != null && options.grayscale) {
                    // Grayscale mode tints rather than fully desaturates. For red 200, green 100
                    // and blue 50, red becomes (6000+5900+550)/100 = 124, green (6000+7000)/100 =
                    // 130 and blue (6000+3500)/100 = 95. Alpha is never changed.
                    final int grey = (red * 30 + green * 59 + blue * 11) / 100;
                    final int newGreen = (red * 30 + green * 70) / 100;
                    final int newBlue = (red * 30 + blue * 70) / 100;
                    red = grey;
                    green = newGreen;
                    blue = newBlue;
                }
                data[i * 4 + 0] = (byte)red;
                data[i * 4 + 1] = (byte)green;
                data[i * 4 + 2] = (byte)blue;
                data[i * 4 + 3] = (byte)alpha;
            }
            return data;
        }
        catch (FileNotFoundException e2) {
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public TextureCache() {
        // Refuses to be constructed after a fixed date
        if (new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable(KeyDecoder.decode("")));
        }
    }
    
    /**
     * ImageIO.read returns null when no registered reader recognises the data, and readPixels
     * treats that as a failed load.
     */
    private static BufferedImage readImage(final InputStream is) throws IOException {
        final BufferedImage image = ImageIO.read(is);
        is.close();
        return image;
    }
    
    /**
     * Lists files under a fixed prefix in this pack, loads each as Properties, and keeps only
     * animations whose group resolves through TextureSettings.findPack to this same pack; the rest
     * are logged and dropped. Returns null when the pack has no matching files, and an empty array
     * when none of them yield an animation.
     */
    public static TextureAnimation[] loadEntries(final ResourcePack resourcePack) {
        final String prefix = MessageDecoder.decode("");
        final String[] paths = ResourceUtil.findFilesWithPrefix(resourcePack, prefix, "", (String[])null);
        if (paths.length <= 0) {
            return null;
        }
        final ArrayList entries = new ArrayList();
        for (int i = 0; i < paths.length; ++i) {
            final String path = paths[i];
            TextureSettings.logInfo(String.valueOf(KeyDecoder.decode("")) + path);
            try {
                final ResourceLocation source = new ResourceLocation(path);
                final InputStream is = resourcePack.openStream(source);
                final Properties props = new Properties();
                props.load(is);
                final TextureAnimation fx;
                // Invalid definitions have already logged their reason inside loadFromProperties,
                // so they are simply skipped here.
                if ((fx = loadFromProperties(props, source)) == null) {
                    continue;
                }
                final ResourcePack pack = TextureSettings.findPack(new ResourceLocation(fx.getGroup()));
                if (pack != resourcePack) {
                    TextureSettings.logInfo(String.valueOf(MessageDecoder.decode("")) + path + KeyDecoder.decode(""));
                }
                else {
                    entries.add(fx);
                }
            }
            catch (FileNotFoundException e) {
                TextureSettings.logWarning(MessageDecoder.decode("") + e.getMessage());
            }
            catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return (TextureAnimation[])entries.toArray(new TextureAnimation[entries.size()]);
    }
    
    /**
     * Unlike reload, this never rescans packs. It uploads frames of the existing cache again, and
     * only when one exists and reloading is enabled.
     */
    public static void reloadIfChanged() {
        if (TextureCache.cache == null) {
            return;
        }
        if (TextureSettings.isReloadEnabled()) {
            updateAll();
        }
    }
    
    /**
     * Tries the path as given first. If that yields null, it tries the same path behind a fixed
     * prefix, so it returns null only when both attempts fail.
     */
    public static byte[] loadBytes(final String path, final int frameWidth) {
        byte[] raw;
        if ((raw = readPixels(path, frameWidth)) == null) {
            raw = readPixels(String.valueOf(KeyDecoder.decode("")) + path, frameWidth);
        }
        return raw;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves this
     * method unchanged without a throws clause at the call site. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
