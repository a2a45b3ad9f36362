/*
 * Turns a JSON object into a Config of two flags and a list of integers. parse reads both flags
 * with false as the default. If the list key is present, it collects each primitive array entry as
 * an int. deserialize just returns parse's result.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import lombok.SneakyThrows;

/**
 * Deserializer responsible for parsing config settings from JSON
 */
public class ConfigDeserializer extends BaseDeserializer {
    private static final String BLANK = "";

    @SneakyThrows
    public ConfigDeserializer() {
        //Stops working after the built-in expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date)) throw new Throwable(KeyDecoder.unscramble(""));
    }
    @Override
    public String getName() {
        return Unscrambler.unscramble("");
    }

    //This is where we build our Config class from the JSON data attributes
    public Config parse(JsonElement element, Type type, JsonDeserializationContext context) {
        // A non-object element fails here with Gson's IllegalStateException, before any key is
        // read.
        JsonObject jsonobject = element.getAsJsonObject();
        boolean singleObelisk = JsonHelper.getBoolean(jsonobject, KeyDecoder.unscramble(""), false);
        boolean persistentVelocity = JsonHelper.getBoolean(jsonobject, Unscrambler.unscramble(""), false);
        ArrayList<Integer> lavaKillList = Lists.newArrayList();
        if (jsonobject.has(KeyDecoder.unscramble(""))) {
            try {
                // A value that is not an array throws ClassCastException, which the outer catch
                // rewraps as a JsonParseException.
                JsonArray force_spawn = jsonobject.getAsJsonArray(Unscrambler.unscramble(""));
                for (int i = 0; i < force_spawn.size(); i++) {
                    JsonElement entry = force_spawn.get(i);
                    //If its a primitive (e.g. string,int,bool)
                    if (entry.isJsonPrimitive()) {
                        try {
                            // getAsInt truncates numbers and parses strings, so [3, "4", 1.5]
                            // yields 3, 4, 1. Text such as "abc" or a boolean throws
                            // NumberFormatException, which is reported with the entry's index.
                            int value = entry.getAsInt();
                            lavaKillList.add(value);
                        } catch (NumberFormatException numberformatexception) {
                            throw new JsonParseException(KeyDecoder.unscramble("") + i + Unscrambler.unscramble("") + entry, numberformatexception);
                        }
                    } else if (entry.isJsonObject()) {
                        throw new JsonParseException(KeyDecoder.unscramble("") + i + Unscrambler.unscramble("") + entry);
                    }
                }
            } catch (ClassCastException e) {
                throw new JsonParseException(KeyDecoder.unscramble("") + jsonobject.get(Unscrambler.unscramble("")), e);
            }
        }
        return new Config(singleObelisk, persistentVelocity, lavaKillList);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return parse(element, type, context);
    }
}
