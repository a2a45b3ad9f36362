/*
 * Keeps a count entry for each block type in the inherited counters map, and stores that map in a
 * JSON file through load and save. parseEntries and serialize convert between the map and JSON
 * text. setCount records every changed type in pendingKeys. It raises the dirty flag only when a
 * hidden type's count moves between zero and non-zero, and in that case it may also broadcast a
 * ChangeMessage. sendToPlayer and flushPending send CountsPacket batches built from that pending
 * state, and takePending drains the set and clears the flag.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CounterStorage
extends AbstractCounters {
    private static final Logger LOGGER;
    private static final String EMPTY = "";
    /**
     * load reads this JSON file and save writes it; load does nothing when the path is not a
     * regular file.
     */
    private final File file;
    /**
     * Server tick of the last batch built by sendToPlayer. Starting at -300 lets any call at tick
     * 1 or later qualify, since 1 - (-300) = 301 > 300.
     */
    private int lastSaveTick;
    private final Server owner;
    /**
     * Types whose counts changed since the last takePending. setCount and queueAll add to it,
     * takePending empties it, and flushPending removes what it sends.
     */
    private final Set pendingKeys;
    private boolean dirty;

    /**
     * Returns an empty map when the root is not a JSON object. A key whose name the registry does
     * not know is logged and skipped, so one bad key never rejects the rest of the file.
     */
    public Map parseEntries(String string) {
        JsonElement jsonElement = new JsonParser().parse(string);
        if (!jsonElement.isJsonObject()) return Maps.newHashMap();
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        HashMap hashMap = Maps.newHashMap();
        Iterator iterator = jsonObject.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>)iterator.next();
            BlockType tile = EntryRegistry.getByName((String)entry.getKey());
            if (tile != null) {
                CounterEntry holder = new CounterEntry();
                // A value may be a bare number, which becomes the index, or an object holding a
                // numeric index field and an optional nested element for the target.
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) {
                    holder.setIndex(entry.getValue().getAsInt());
                } else if (entry.getValue().isJsonObject()) {
                    JsonObject jsonObject2 = entry.getValue().getAsJsonObject();
                    if (jsonObject2.has(StorageStrings.JE("")) && jsonObject2.get(FileStrings.JE("")).isJsonPrimitive() && jsonObject2.get(StorageStrings.JE("")).getAsJsonPrimitive().isNumber()) {
                        holder.setIndex(jsonObject2.getAsJsonPrimitive(FileStrings.JE("")).getAsInt());
                    }
                    if (jsonObject2.has(StorageStrings.JE("")) && tile.getTargetClass() != null) {
                        try {
                            // The target class needs a public no-argument constructor. Any
                            // throwable here is logged and the entry is still stored, with its
                            // index but no target.
                            Constructor deserializeCtor = tile.getTargetClass().getConstructor(new Class[0]);
                            JsonHolder j = (JsonHolder)deserializeCtor.newInstance(new Object[0]);
                            j.setJson(jsonObject2.get(FileStrings.JE("")));
                            holder.setTarget(j);
                        }
                        catch (Throwable t) {
                            LOGGER.warn(StorageStrings.JE("") + (Object)this.file, t);
                        }
                    }
                }
                // Each known type is stored even when its value is neither a number nor an object,
                // which leaves a default CounterEntry.
                hashMap.put(tile, holder);
                continue;
            }
            LOGGER.warn(FileStrings.JE("") + (Object)this.file + StorageStrings.JE("") + (String)entry.getKey() + FileStrings.JE(""));
        }
        return hashMap;
    }

    public void save() {
        try {
            // An IOException is only logged and not rethrown, so callers get no signal that the
            // write failed.
            FileUtils.writeStringToFile((File)this.file, (String)CounterStorage.serialize((Map)this.counters));
            return;
        }
        catch (IOException iOException) {
            LOGGER.error(StorageStrings.JE(""), (Throwable)iOException);
            return;
        }
    }

    public void sendToPlayer(Player player) {
        int n = this.owner.getTick();
        HashMap hashMap = Maps.newHashMap();
        // A batch is built only when the dirty flag is set or more than 300 ticks have passed.
        // With lastSaveTick 1000, tick 1300 gives 300, which is not enough, while tick 1301 builds
        // the batch. Otherwise an empty packet is still sent.
        if (this.dirty || n - this.lastSaveTick > 300) {
            this.lastSaveTick = n;
            // takePending also clears the set and the dirty flag, so each pending change goes out
            // in one batch only.
            Iterator iterator = this.takePending().iterator();
            while (iterator.hasNext()) {
                BlockType tile = (BlockType)iterator.next();
                hashMap.put(tile, this.getCount(tile));
            }
        }
        player.connection.sendPacket(new CountsPacket(hashMap));
    }

    public boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void setCount(EntityPlayer system, BlockType tile, int n) {
        // The previous count is read only for hidden types; the transition checks below apply only
        // to those types anyway.
        int n2 = tile.isHidden() ? this.getCount(tile) : 0;
        super.setCount(system, tile, n);
        // The type is queued on every call, even when the value has not changed.
        this.pendingKeys.add(tile);
        // For a hidden type, going from 0 to 3 marks the storage dirty and broadcasts this
        // message, going from 3 to 5 does neither, and going from 5 to 0 takes the branch below.
        if (tile.isHidden() && n2 == 0 && n > 0) {
            this.dirty = true;
            if (this.owner.hasListeners()) {
                this.owner.getBroadcaster().broadcast(new ChangeMessage(FileStrings.JE(""), system.getRenderLayer(), tile.createEntry()));
            }
        }
        if (tile.isHidden() && n2 > 0 && n == 0) {
            this.dirty = true;
            if (this.owner.hasListeners()) {
                this.owner.getBroadcaster().broadcast(new ChangeMessage(StorageStrings.JE(""), system.getRenderLayer(), tile.createEntry()));
            }
        }
    }

    /**
     * Queues every stored type so the next batch carries all counts. The dirty flag stays unset,
     * so sendToPlayer still waits for its tick window.
     */
    public void queueAll() {
        Iterator iterator = this.counters.keySet().iterator();
        while (iterator.hasNext()) {
            BlockType tile = (BlockType)iterator.next();
            this.pendingKeys.add(tile);
        }
    }

    public void load() {
        if (!this.file.isFile()) return;
        try {
            // The map is cleared before the read, so a read or parse failure leaves it empty
            // rather than holding the earlier values.
            this.counters.clear();
            this.counters.putAll(this.parseEntries(FileUtils.readFileToString((File)this.file)));
            return;
        }
        catch (IOException iOException) {
            LOGGER.error(FileStrings.JE("") + (Object)this.file, (Throwable)iOException);
            return;
        }
        catch (JsonParseException jsonParseException) {
            LOGGER.error(StorageStrings.JE("") + (Object)this.file, (Throwable)jsonParseException);
        }
    }

    /**
     * Sends counts only for entries of Registry.wallEntry that have a count and removes those from
     * the pending set. Other pending types and the dirty flag are left as they were.
     */
    public void flushPending(Player player) {
        HashMap hashMap = Maps.newHashMap();
        Iterator iterator = Registry.wallEntry.iterator();
        while (iterator.hasNext()) {
            Block placement = (Block)iterator.next();
            if (!this.hasCount((BlockType)placement)) continue;
            hashMap.put(placement, this.getCount((BlockType)placement));
            this.pendingKeys.remove((Object)placement);
        }
        player.connection.sendPacket(new CountsPacket(hashMap));
    }

    public CounterStorage(Server owner, File file) {
        this.pendingKeys = Sets.newHashSet();
        this.dirty = false;
        this.lastSaveTick = -300;
        this.owner = owner;
        this.file = file;
        // Refuses to run after a fixed expiry date.
        Date beginnerDate = new Date(1527541200372L);
        if (new Date().after(beginnerDate)) {
            throw rethrow(new Throwable(FileStrings.JE("")));
        }
    }

    public Set takePending() {
        // The copy is taken before clearing, so the caller's set is unaffected by later setCount
        // calls.
        HashSet hashSet = Sets.newHashSet((Iterable)this.pendingKeys);
        this.pendingKeys.clear();
        this.dirty = false;
        return hashSet;
    }

    /**
     * An entry with a target becomes an object holding its index and the target's JSON, and any
     * other entry becomes a bare number; parseEntries reads both shapes. If getJson throws, the
     * object is written with only its index.
     */
    public static String serialize(Map map) {
        JsonObject jsonObject = new JsonObject();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (((CounterEntry)entry.getValue()).getTarget() != null) {
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty(StorageStrings.JE(""), (Number)((CounterEntry)entry.getValue()).getIndex());
                try {
                    jsonObject2.add(FileStrings.JE(""), ((CounterEntry)entry.getValue()).getTarget().getJson());
                }
                catch (Throwable t) {
                    LOGGER.warn(StorageStrings.JE("") + ((BlockType)entry.getKey()).buildTask() + FileStrings.JE(""), t);
                }
                jsonObject.add(((BlockType)entry.getKey()).name, jsonObject2);
                continue;
            }
            jsonObject.addProperty(((BlockType)entry.getKey()).name, (Number)((CounterEntry)entry.getValue()).getIndex());
        }
        return jsonObject.toString();
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so a checked throwable escapes undeclared. The
        // method never returns, and its return type only lets callers write throw in front of it.
        throw (T) thrown;
    }

    static {
        LOGGER = LogManager.getLogger();
    }
}
