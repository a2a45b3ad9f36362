/*
 * Loads key=value translation lines from resource packs into the shared map returned by
 * Language.getTranslations. loadAll builds one or two resource paths from tokens and the current
 * country code. It reads them from ResourceContext.getPackRoot() first, then from each pack in
 * order, so later sources overwrite earlier keys. parseStream skips blank and '#' lines, splits at
 * the first '=', rewrites each value with a pattern and stores it. The other static methods look
 * entries up through Language.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class LanguageLoader
{
    private final static Splitter splitter;
    /**
     * Compiled once at class load; every matching substring of a value is replaced in parseStream.
     */
    private final static Pattern pattern = Pattern.compile(TokenManager.provideToken(""));
    
    public static void loadAll() {
        final Map<String, String> translations = Language.getTranslations();
        final ArrayList<String> list = new ArrayList<String>();
        final String producedToken = TokenManager.provideToken("");
        final String token = "";
        final String producedToken2 = TokenProvider.provideToken("");
        list.add(producedToken + token + producedToken2);
        // The second path is added only when the country code differs from the middle part of the
        // first path, so the two paths are never identical.
        if (!ResourceContext.getLanguageInfo().countryCode.equals(token)) {
            list.add(producedToken + ResourceContext.getLanguageInfo().countryCode + producedToken2);
        }
        final String[] paths = list.toArray((String[])new String[list.size()]);
        // The root is read before the pack list, so a pack entry replaces a root entry with the
        // same key.
        loadSources(ResourceContext.getPackRoot(), paths, translations);
        for (final ResourcePack resourcePack : ResourceContext.getPacks()) {
            loadSources(resourcePack, paths, translations);
        }
    }
    
    public static String getDefaultLocale() {
        return Language.lookup(TokenManager.provideToken(""));
    }
    
    public static String getFallbackLocale() {
        return Language.lookup(TokenProvider.provideToken(""));
    }
    
    private static void loadSources(final ResourcePack resourcePack, final String[] array, final Map<String, String> map) {
        try {
            for (int i = 0; i < array.length; ++i) {
                final ResourceLocation resourceLocation = new ResourceLocation(array[i]);
                // Paths the pack does not have, and null streams, are skipped without error.
                if (resourcePack.hasResource(resourceLocation)) {
                    final InputStream inputStream = resourcePack.openStream(resourceLocation);
                    if (inputStream != null) {
                        parseStream(inputStream, map);
                    }
                }
            }
        }
        catch (IOException ex) {
            // An IOException stops reading the remaining paths of this pack only; it is printed
            // and loadAll moves on to the next pack.
            ex.printStackTrace();
        }
    }
    
    public static String getPackPath() {
        return Language.lookup(TokenProvider.provideToken(""));
    }
    
    public static String getBaseFolder() {
        return Language.lookup(TokenManager.provideToken(""));
    }
    
    public static String resolve(final String s) {
        return Language.lookup(s);
    }
    
    public static void parseStream(final InputStream inputStream, final Map<String, String> map) throws IOException {
        final Iterator<String> iterator = IOUtils.readLines(inputStream, Charsets.UTF_8).iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            // Blank lines and lines starting with '#' are skipped before splitting.
            if (!s.isEmpty() && s.charAt(0) != '#') {
                final String[] array = Iterables.toArray(LanguageLoader.splitter.split((CharSequence)s), String.class);
                // A line with no '=' yields one part and is dropped here; for example "a=b=c"
                // gives key "a" and value "b=c".
                if (array == null || array.length != 2) {
                    continue;
                }
                map.put(array[0], LanguageLoader.pattern.matcher(array[1]).replaceAll(TokenProvider.provideToken("")));
            }
        }
    }
    
    public static String getSourceName() {
        return Language.lookup(TokenManager.provideToken(""));
    }

    public LanguageLoader() {
        try {
            // Refuses to construct once the expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TokenProvider.provideToken(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns s2 when the lookup gives null or echoes the key back, treating both as no
     * translation; for example, lookup("x") returning "x" yields s2.
     */
    public static String translateOrDefault(final String s, final String s2) {
        final String lookup = Language.lookup(s);
        if (lookup == null || lookup.equals(s)) {
            return s2;
        }
        return lookup;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // limit(2) keeps everything after the first '=' inside the value.
        splitter = Splitter.on('=').limit(2);
    }
}
