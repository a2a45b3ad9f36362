/*
 * Reads resources from a zip archive that is opened lazily. getZipFile opens the archive on first
 * use and caches it. containsResource, getInputStream and getNamespaces all go through it. close
 * releases the archive and clears the field, so a later call reopens it, and finalize calls close.
 * The constructor fails after a fixed instant.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack extends AbstractResourcePack implements Closeable {
    /**
     * Splits on '/', drops empty segments and keeps at most three parts, with the remainder in the
     * last one. For example, "a/b/c/d.png" gives a, b and c/d.png.
     */
    public static final Splitter SPLITTER = Splitter.on('/').omitEmptyStrings().limit(3);
    private ZipFile zipFile;

    @Override
    public boolean containsResource(String name) {
        try {
            return this.getZipFile().getEntry(name) != null;
        } catch (IOException e) {
            // An archive that cannot be opened is reported as not containing the resource.
            return false;
        }
    }

    @Override
    public InputStream getInputStream(String name) throws IOException {
        ZipFile zip = this.getZipFile();
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            // The exception names both the pack file and the requested entry.
            throw new ResourceNotFoundException(this.file, name);
        } else {
            return zip.getInputStream(entry);
        }
    }

    @Override
    public Set getNamespaces() {
        ZipFile zip;
        try {
            zip = this.getZipFile();
        } catch (IOException e) {
            // An unreadable archive yields an empty set instead of an exception.
            return Collections.emptySet();
        }

        Enumeration entries = zip.entries();
        HashSet namespaces = Sets.newHashSet();

        while(entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            String name = entry.getName();
            if (name.startsWith(Strings.decrypt(""))) {
                ArrayList parts = Lists.newArrayList(SPLITTER.split(name));
                if (parts.size() > 1) {
                    // The second path segment is taken as the namespace, so "x/ns/file" gives ns.
                    String namespace = (String)parts.get(1);
                    String namespaceName = namespace;
                    // Names containing uppercase letters are logged and left out of the result.
                    if (!namespace.equals(namespace.toLowerCase())) {
                        this.logInvalidNamespace(namespaceName);
                    } else {
                        namespaces.add(namespaceName);
                    }
                }
            }
        }

        return namespaces;
    }

    @Override
    public void close() throws IOException {
        if (this.zipFile != null) {
            this.zipFile.close();
            // Clearing the field makes close safe to call twice and lets getZipFile reopen the
            // archive.
            this.zipFile = null;
        }

    }

    @Override
    public void finalize() throws Throwable {
        // close runs before super.finalize, so the archive is released even if the superclass
        // finalizer throws.
        this.close();
        super.finalize();
    }

    private ZipFile getZipFile() throws IOException {
        if (this.zipFile == null) {
            this.zipFile = new ZipFile(this.file);
        }

        return this.zipFile;
    }

    public ZipResourcePack(File file) {

        super(file);

        try {
            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable(MessageStrings.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
