/*
 * Loads a named profile from a JSON resource, then binds its values and entries into shared state
 * through ConfigUtil and ConfigWriter. The constructor reads two loader names, an optional list of
 * value names, optional alternate names and optional entry definitions, with parseName and
 * parseEntry handling each element. After ConfigRegistry supplies the count and registers the
 * profile, resolveNames turns names into indices and drops or skips any that are not found.
 * Callers then supply objects with put and call apply to write them out, and reset zeroes what
 * apply wrote. The static fields track the last applied profile and count, so they are shared by
 * every instance.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProfileConfig {
    private final int maxCount;
    private final String name;
    /**
     * Maps each value name to the object bound by put; a null value means nothing is bound, and
     * apply and reset skip that name.
     */
    private final Map values = Maps.newHashMap();
    /**
     * Kept parallel to indices by resolveNames, so position i in one matches position i in the
     * other.
     */
    private final List names;
    private final List indices;
    private final List entries;
    private final UserList userList;
    /**
     * Holds the looked-up index of each entry whose name resolved, in entries order.
     */
    private final List defaultIndices;
    private final List alternateNames;
    private final List alternateIndices;
    private final Map entryMap;
    private final boolean enabled;
    private final ShaderLoader DEFAULT_PREFIX;
    private final ShaderLoader ALT_SUFFIX;
    private boolean authenticated;
    private static ProfileConfig current = null;
    /**
     * Holds the count last passed to ConfigUtil.setCount by apply; -1 forces the next apply to set
     * it again.
     */
    private static int cachedMaxCount = -1;
    private static final String EMPTY_STRING = "";
    private static boolean ready = true;
    private static final Logger LOGGER = LogManager.getLogger();
    private static final EmptyEntry EMPTY = new EmptyEntry();

    public ConfigEntry getEntry(String s) {
        if (this.entryMap.containsKey(s)) {
            return (ConfigEntry) this.entryMap.get(s); }


        return null;
    }

    public int getMaxCount() { return this.maxCount; }

    public ConfigEntry getEntryOrEmpty(String s) {
        // Returns the shared EMPTY entry instead of null, so callers can use the result without a
        // null check.
        return this.entryMap.containsKey(s) ? (ConfigEntry) this.entryMap.get(s) : EMPTY;
    }

    /**
     * Any earlier value under the same name is replaced, and the dirty flag is set; apply clears
     * that flag.
     */
    public void put(String s, Object owo) {

        if (this.values.containsKey(s)) {
            this.values.remove(s);
        }

        this.values.put(s, owo);
        this.markDirty();
    }

    public void apply() {
        this.authenticated = false;
        current = this;
        this.userList.clear();
        // Skips the setCount call when the previously applied profile used the same count.
        if (this.maxCount != cachedMaxCount) {
            ConfigUtil.setCount(this.maxCount);
            cachedMaxCount = this.maxCount;


        }

        if (this.enabled) {
            ConfigWriter.beginAlt();


        } else {
            ConfigWriter.beginAll();


        }


        // Only names that hold a non-null value are written, so names that were never given a
        // value through put are skipped.
        for (int i = 0; i < this.indices.size(); i++) {
            if (this.values.get(this.names.get(i)) != null) {
                ConfigWriter.beginEntry(ConfigUtil.BASE_INDEX + i);
                ConfigWriter.endEntry();
                Object owo = this.values.get(this.names.get(i));
                // The index stays -1 for any object that is not a RenderTarget, ModelElement or
                // Integer, and then nothing is written for it.
                int i2 = -1;
                if (owo instanceof RenderTarget) {
                    RenderTarget element = (RenderTarget) owo;


                    i2 = element.textureId;


                }

                else if (owo instanceof ModelElement) {
                    ModelElement wumboX2 = (ModelElement) owo;

                    i2 = wumboX2.getTextureId();


                }

                else if (owo instanceof Integer) {
                    i2 = ((Integer) owo).intValue();


                }


                if (i2 != -1) {
                    ConfigWriter.writeCount(i2);
                    // The name is looked up again with the current count, so the stored index
                    // comes from this lookup, not from the indices list.
                    ConfigUtil.setIndex(ConfigUtil.findIndex(this.maxCount, (CharSequence) this.names.get(i)), i);


                }


            }


        }

        // Every parsed entry is flushed, including entries that resolveNames skipped because their
        // name was not found.
        for (Iterator iterator = this.entries.iterator(); iterator.hasNext(); ) {
            ConfigEntry entry = (ConfigEntry) iterator.next();
            entry.flush();


        }


    }

    public void markDirty() { this.authenticated = true; }

    public void release() {
        ConfigRegistry.registry().release(this);
    }

    public ShaderLoader getDefaultPrefix() { return this.DEFAULT_PREFIX; }

    public ShaderLoader getAltSuffix() { return this.ALT_SUFFIX; }

    /**
     * Undoes apply: the count goes to 0, and cachedMaxCount returns to -1 so the next apply sets
     * the count again. Each name with a bound value has its slot written with 0.
     */
    public void reset() {
        ConfigUtil.setCount(0);
        cachedMaxCount = -1;
        current = null;
        ready = true;

        for (int i = 0; i < this.indices.size(); i++) {
            if (this.values.get(this.names.get(i)) != null) {
                ConfigWriter.beginEntry(ConfigUtil.BASE_INDEX + i);
                ConfigWriter.writeCount(0);


            }


        }


    }

    private void resolveNames() {
        // Removing a name and then stepping i1 back keeps the loop on the next name. With names
        // [a, b, c] and b not found, b is dropped at i1 = 1, and c, now at position 1, is checked
        // next.
        for (int i = 0, i1 = 0; i1 < this.names.size(); i++, i1++) {
            String s = (String) this.names.get(i1);


            int j;


            if ((j = ConfigUtil.findIndex(this.maxCount, s)) == -1) {
                LOGGER.warn(StringDecoder.decode("") +


                        this.name +
                        ExpiredLicenseCheck.decode("") +


                        s +
                        StringDecoder.decode(""));


                // The value is dropped along with the name, so names and indices stay parallel and
                // apply never reaches an unresolved name.
                this.values.remove(s);
                this.names.remove(i1--);


                continue;


            }
            this.indices.add(Integer.valueOf(j));


        }


        // An entry whose name is not found is logged and left out of entryMap and defaultIndices,
        // but it stays in entries.
        for (ConfigEntry configEntry : (List<ConfigEntry>) this.entries) {
            String s = configEntry.getName();
            int j;
            if ((j = ConfigUtil.findIndex(this.maxCount, s)) == -1) {
                LOGGER.warn(ExpiredLicenseCheck.decode("") + s + StringDecoder.decode(""));


                continue;


            }
            this.defaultIndices.add(Integer.valueOf(j));
            configEntry.setIndex(j);
            this.entryMap.put(s, configEntry);
        }
    }

    /**
     * Every element adds its name. Only when the object lacks the second string key is a null
     * value stored for the name up front.
     */
    private void parseName(JsonElement element) {
        JsonObject json = JsonHelper.asJsonObject(element, ExpiredLicenseCheck.decode(""));
        String s = JsonHelper.getString(json, StringDecoder.decode(""));


        if (!JsonHelper.hasString(json, ExpiredLicenseCheck.decode(""))) {


            this.values.put(s, null);


            this.names.add(s);


            return;


        }
        this.names.add(s);


    }


    private void parseEntry(JsonElement element) throws ConfigException {
        JsonObject json = JsonHelper.asJsonObject(element, ExpiredLicenseCheck.decode(""));
        String s = JsonHelper.getString(json, StringDecoder.decode(""));
        int id = ConfigEntry.parseMode(JsonHelper.getString(json, ""));
        int size;
        // The buffer holds at least 16 floats, so the first four slots read below always exist and
        // any unfilled slot is 0.
        float[] points = new float[Math.max(size = JsonHelper.getInt(json, ExpiredLicenseCheck.decode("")), 16)];


        JsonArray array;


        // An array with zero or one element is accepted whatever the declared size; any other
        // length must equal the size exactly.
        if ((array = JsonHelper.getJsonArray(json, StringDecoder.decode(""))).size() != size && (array.size() > 1)) {


            throw new ConfigException(ExpiredLicenseCheck.decode("") +


                    size +
                    StringDecoder.decode("") +


                    array.size() +
                    ExpiredLicenseCheck.decode(""));


        }

        int posn = 0;
        for (Iterator iterator = array.iterator(); iterator.hasNext(); ) {
            JsonElement wumbo = (JsonElement) iterator.next();
            try {
                JsonElement element2 = wumbo;
                // If an element cannot be read as a float, the wrapped exception reports the
                // position reached so far.
                points[posn] = JsonHelper.asFloat(element2, StringDecoder.decode(""));
                posn++;


            } catch (Exception e) {


                ConfigException wumboX3;
                (wumboX3 =


                        ConfigException.wrap(e)).addMessage(


                        ExpiredLicenseCheck.decode("") + posn +


                                StringDecoder.decode(""));


                throw wumboX3;


            }


        }

        // a single value is repeated to fill every component
        if ((size > 1) && (array.size() == 1)) {
            // Every pass sets i back to posn, so the loop runs until posn reaches size. With size
            // 4 and one value 0.5, slots 1 to 3 become 0.5.
            for (int i = posn; i < size; i = posn) {


                points[posn++] = points[0];


            }


        }


        // For modes below 8 with a size from 2 to 4, the mode is offset by size - 1. Mode 4 with
        // size 3 becomes 6; any other case keeps the mode unchanged.
        int i = (int) ((size > 1) && (size <= 4) && (id < 8) ? size - 1 : 0);


        ConfigEntry entry = new ConfigEntry(s, id + i, size, this);


        // Modes 0 to 3 take the first four values as integers and modes 4 to 7 take them as
        // floats. Higher modes take the whole buffer.
        if (id <= 3) {


            entry.setRect4i((int) points[0], (int) points[1], (int) points[2], (int) points[3]);


        } else if (id <= 7) {
            entry.setRectf(points[0], points[1], points[2], points[3]);


        } else {

            entry.setRect(points);


        }


        this.entries.add(entry);


    }


    public ProfileConfig(ResourceManager manager, String s) throws ConfigException {
        this.names = Lists.newArrayList();
        this.indices = Lists.newArrayList();
        this.entries = Lists.newArrayList();
        this.defaultIndices = Lists.newArrayList();
        this.entryMap = Maps.newHashMap();
        JsonObject pJsonObject = null;
        JsonParser parser = new JsonParser();
        // The resource path is the profile name with a decoded prefix and suffix added; the same
        // path is attached to any load failure.
        ResourceLocation wumboX2 = new ResourceLocation(StringDecoder.decode("") + s + ExpiredLicenseCheck.decode(""));


        this.name = s;

        InputStream stream = null;
        try {
            stream = manager.getResource(wumboX2).getInputStream();


            JsonObject pJsonString;


            pJsonString = parser.parse(IOUtils.toString(stream, Charsets.UTF_8)).getAsJsonObject();


            // Both loader names are read with no default, so a profile without them fails here and
            // the error is wrapped below.
            String defaultName = JsonHelper.getString(pJsonObject = pJsonString, StringDecoder.decode(""));
            String altName = JsonHelper.getString(pJsonObject, ExpiredLicenseCheck.decode(""));




            JsonArray wumboX3;
            int i = 0;

            // Each of the three arrays is optional. A failing element is rethrown with its
            // position in the array, and parsing stops there.
            if ((wumboX3 = JsonHelper.getJsonArray(pJsonObject, StringDecoder.decode(""), (JsonArray) null)) != null)
                for (Iterator iterator = wumboX3.iterator(); iterator.hasNext(); ) {
                    JsonElement wumbo = (JsonElement) iterator.next();
                    try {
                        this.parseName(wumbo);
                        i++;


                    } catch (Exception e) {


                        ConfigException wumboX4;
                        (wumboX4 =


                                ConfigException.wrap(e)).addMessage(


                                ExpiredLicenseCheck.decode("") + i +


                                        StringDecoder.decode(""));


                        throw wumboX4;


                    }


                }




            i = 0;

            JsonArray alternateNames;


            if ((alternateNames = JsonHelper.getJsonArray(pJsonObject, ExpiredLicenseCheck.decode(""), (JsonArray) null)) != null) {


                this.alternateIndices = Lists.newArrayListWithCapacity(alternateNames.size());
                this.alternateNames = Lists.newArrayListWithCapacity(alternateNames.size());



                for (Iterator iterator = alternateNames.iterator(); iterator.hasNext(); ) {
                    JsonElement wumbo = (JsonElement) iterator.next();
                    try {
                        this.alternateNames.add(JsonHelper.asString(wumbo, StringDecoder.decode("")));
                        i++;


                    } catch (Exception e) {
                        ConfigException wumboX5 = ConfigException.wrap(e);


                        wumboX5.addMessage(ExpiredLicenseCheck.decode("") + i + StringDecoder.decode(""));


                        throw wumboX5;


                    }


                }
            } else {


                // With no alternate array, both alternate lists are null, and the loop after
                // resolveNames is skipped.
                this.alternateNames =


                        (this.alternateIndices = null);


            }

            i = 0;
            JsonArray entries;


            if ((entries = JsonHelper.getJsonArray(pJsonObject, ExpiredLicenseCheck.decode(""), (JsonArray) null)) != null) {


                for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
                    JsonElement renderManager = (JsonElement) iterator.next();
                    try {
                        this.parseEntry(renderManager);


                        i++;


                    } catch (Exception e) {


                        ConfigException wumboX6;
                        (wumboX6 =


                                ConfigException.wrap(e)).addMessage(StringDecoder.decode("") +


                                i + ExpiredLicenseCheck.decode(""));


                        throw wumboX6;


                    }


                }
            }


            this.userList = UserList.from(JsonHelper.getJsonObject(pJsonObject, StringDecoder.decode(""), (JsonObject) null));


            // Defaults to true, so apply uses beginAlt unless the profile turns it off.
            this.enabled = JsonHelper.getBoolean(pJsonObject, ExpiredLicenseCheck.decode(""), true);


            this.DEFAULT_PREFIX = ShaderLoader.resolvePath(manager, ShaderType.DEFAULT, defaultName);


            this.ALT_SUFFIX = ShaderLoader.resolvePath(manager, ShaderType.ALT, altName);


            // The count must be set, and the profile registered, before resolveNames, because
            // every lookup there uses maxCount.
            this.maxCount = ConfigRegistry.registry().getMaxCount();


            ConfigRegistry.registry().init(this);


            this.resolveNames();




            if (this.alternateNames != null) {
                for (Iterator iterator = this.alternateNames.iterator(); iterator.hasNext(); ) {
                    String s2 = (String) iterator.next();

                    // Each alternate name's index is added exactly as lookupIndex returns it, with
                    // no filtering.
                    int j = ConfigUtil.lookupIndex(this.maxCount, s2);


                    this.alternateIndices.add(Integer.valueOf(j));


                }
            }


        } catch (Exception exception) {

            // Any failure during loading, including a wrapped element error, is rethrown as a
            // ConfigException tagged with the resource path. The finally block closes the stream
            // either way.
            ConfigException wumboX6;

            (wumboX6 = ConfigException.wrap(exception)).setCause(wumboX2.getPath());

            throw wumboX6;


        } finally {

            IOUtils.closeQuietly(stream);


        }

        // A new profile starts dirty, so its first apply clears the flag.
        this.markDirty();


        Date date;


        // Once the clock passes the fixed millisecond instant, construction fails after loading,
        // and the Throwable is thrown unchecked.
        if (new Date().after(date = new Date(1527541200372L)))


            throw sneakyThrow(new Throwable(ExpiredLicenseCheck.decode("")));


    }


    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast has no effect at run time, so the Throwable is rethrown
        // unchanged. The RuntimeException return type lets a caller write throw sneakyThrow(...).
        throw (T) thrown;
    }


}
