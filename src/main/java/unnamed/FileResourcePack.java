/*
 * A resource pack that looks up each resource in three sources in turn: first through
 * ResourceLoader, then through this class's own resources, and last in a map from
 * resource-location strings to files. openStream tries them in that order and throws
 * FileNotFoundException if none yields a stream. hasResource checks the same sources, but for the
 * map it only tests for a key. Pack metadata is parsed from a file stored in the map under a fixed
 * key. The caller supplies the map and the pack keeps a reference to it.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class FileResourcePack
        implements ResourcePack {
    private static final String EMPTY_LABEL = "";
    /**
     * Keyed by ResourceLocation.toString(). Values are cast to File on lookup, so any other value
     * type raises ClassCastException.
     */
    private final Map fileMap;
    public static final Set DOMAINS = ImmutableSet.of(NibbleArray.decodeString(""), ResourceKeys.unscramble(""));

    @Override
    public String getName() {
        return "";
    }

    @Override
    public BufferedImage getIcon()
            throws IOException {
        return ImageLoader.readImage(FileResourcePack.class.getResourceAsStream(new StringBuilder().insert(0, ResourceKeys.unscramble("")).append(new ResourceLocation(NibbleArray.decodeString("")).getPath()).toString()));
    }

    @Override
    public Set getNamespaces() {
        return DOMAINS;
    }

    private InputStream openResourceStream(ResourceLocation location) {
        InputStream inputStream = ResourceLoader.openResource(new StringBuilder().insert(0, NibbleArray.decodeString("")).append(location.getNamespace()).append(ResourceKeys.unscramble("")).append(location.getPath()).toString());
        if (inputStream != null) {
            return inputStream;
        }
        // The fallback builds the same path string but resolves it through this class's
        // getResourceAsStream.
        return FileResourcePack.class.getResourceAsStream(new StringBuilder().insert(0, NibbleArray.decodeString("")).append(location.getNamespace()).append(ResourceKeys.unscramble("")).append(location.getPath()).toString());
    }

    @Override
    public InputStream openStream(ResourceLocation location)
            throws IOException {
        InputStream inputStream = this.openResourceStream(location);
        if (inputStream != null) {
            return inputStream;
        }
        inputStream = this.openMappedFile(location);
        if (inputStream != null) {
            return inputStream;
        }
        throw new FileNotFoundException(location.getPath());
    }

    @Override
    public boolean hasResource(ResourceLocation location) {
        // A map key alone counts as present here. openMappedFile also requires the entry to be an
        // existing regular file.
        return this.openResourceStream(location) != null || this.fileMap.containsKey(location.toString());
    }

    public MetadataSection getPackMetadata(MetadataSerializer serializer, String name) throws IOException {
        try {
            // A null map entry makes the FileInputStream constructor throw NullPointerException,
            // which the RuntimeException handler turns into null. A missing file also gives null,
            // while other IOExceptions propagate.
            return MetadataParser.parseMetadata(serializer, new FileInputStream((File) this.fileMap.get(ResourceKeys.unscramble(""))), name);
        } catch (RuntimeException runtimeException) {
            return null;
        } catch (FileNotFoundException fileNotFoundException) {
            return null;
        }
    }

    public FileResourcePack(Map fileMap) {
        try {
            this.fileMap = fileMap;
            // stops working after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NibbleArray.decodeString(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Resource open(ResourceLoader loader, String string) throws IOException {
        return null;
    }

    public InputStream openMappedFile(ResourceLocation location) throws IOException {
        File file = (File) this.fileMap.get(location.toString());
        // Returns null instead of throwing for absent or non-file entries, so openStream can fall
        // through to its own FileNotFoundException.
        if (file != null && file.isFile()) {
            return new FileInputStream(file);
        }
        return null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
