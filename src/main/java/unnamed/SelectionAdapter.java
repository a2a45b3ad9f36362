/*
 * Gson serializer and deserializer for Selection objects. readSelection reads an integer level
 * that defaults to 1, an optional array of entries, two optional integers that use -1 to mean
 * absent, and a boolean that defaults to false. writeSelection writes the count, writes the
 * optional integers only when they are not -1, and writes the entries only when there are any.
 * parseEntry turns each array element into a SelectionEntry from either a bare integer or an
 * object. Range checks use commons-lang3 Validate, which throws IllegalArgumentException rather
 * than JsonParseException.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.Validate;

public class SelectionAdapter extends JsonAdapterBase implements JsonSerializer {
  private static final String EMPTY_STRING = "";

  public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
    return readSelection(element, type, context);
  }

  public Selection readSelection(JsonElement element, Type type, JsonDeserializationContext context) {
    ArrayList<SelectionEntry> entries = Lists.newArrayList();
    JsonObject val = JsonHelper.asJsonObject(element, UNCOPYABLE_STRINGS.decodeString(""));

    int level = JsonHelper.getInt(val, BYTES.decodeString(""), 1);

    // The default of 1 skips validation, but any explicit value must be at least 1, so 0 or -5 is
    // rejected.
    if (level != 1) {
      Validate.inclusiveBetween(1L, 2147483647L, level, UNCOPYABLE_STRINGS.decodeString(""));
    }

    if (val.has(BYTES.decodeString(""))) {
      try {
        JsonArray jsonArray = JsonHelper.getJsonArray(val, UNCOPYABLE_STRINGS.decodeString(""));

        for (int n = 0; n < jsonArray.size(); n++) {
          SelectionEntry selectionEntry = parseEntry(n, jsonArray.get(n));

          // parseEntry returns null for elements that are neither primitives nor objects, such as
          // nested arrays, and those are skipped without any error.
          if (selectionEntry != null) {
            entries.add(selectionEntry);
          }
        }
      } catch (ClassCastException e) {
        throw new JsonParseException(BYTES.decodeString("") + val.get(UNCOPYABLE_STRINGS.decodeString("")), e);
      }
    }

    int secondary = JsonHelper.getInt(val, BYTES.decodeString(""), -1);
    int tertiary = JsonHelper.getInt(val, UNCOPYABLE_STRINGS.decodeString(""), -1);

    // -1 means absent and bypasses the check, so an explicit -1 reads the same as a missing
    // member, while 0 fails.
    if (secondary != -1) {
      Validate.inclusiveBetween(1L, 2147483647L, secondary, BYTES.decodeString(""));
    }
    if (tertiary != -1) {
      Validate.inclusiveBetween(1L, 2147483647L, tertiary, UNCOPYABLE_STRINGS.decodeString(""));
    }

    boolean someVal = JsonHelper.getBoolean(val, BYTES.decodeString(""), false);

    return new Selection(entries, secondary, tertiary, level, someVal);
  }

  public JsonElement writeSelection(Selection selection, Type type, JsonSerializationContext context) {
    int n;
    JsonObject val = new JsonObject();

    val.addProperty(UNCOPYABLE_STRINGS.decodeString(""), Integer.valueOf(selection.getCount()));

    if (selection.getSecondary() != -1) {
      val.addProperty(BYTES.decodeString(""), Integer.valueOf(selection.getSecondary()));
    }

    if (selection.getTertiary() != -1) {
      val.addProperty(UNCOPYABLE_STRINGS.decodeString(""), Integer.valueOf(selection.getTertiary()));
    }

    // An empty selection writes no array at all, and readSelection then reads back an empty entry
    // list.
    if (selection.size() > 0) {
      JsonArray entries = new JsonArray();

      for (n = 0; n < selection.size(); n++) {
        // Simple entries keep both integers as an object. Other entries keep only the first
        // integer as a bare number, which parseEntry reads back as a one-argument SelectionEntry.
        if (selection.isSimple(n)) {
          JsonObject entry = new JsonObject();
          entry.addProperty(BYTES.decodeString(""), Integer.valueOf(selection.getFirst(n)));
          entry.addProperty(UNCOPYABLE_STRINGS.decodeString(""), Integer.valueOf(selection.getSecond(n)));
          entries.add(entry);
        } else {
          entries.add(new JsonPrimitive(Integer.valueOf(selection.getFirst(n))));
        }
      }
      val.add(BYTES.decodeString(""), entries);
    }
    return (JsonElement)val;
  }

  public JsonElement serialize(Object object, Type type, JsonSerializationContext context) {
    return writeSelection((Selection)object, type, context);
  }

  private SelectionEntry parseEntry(int id, JsonElement element) {
    if (element.isJsonPrimitive()) {
      return new SelectionEntry(JsonHelper.asInt(element, UNCOPYABLE_STRINGS.decodeString("") + id + BYTES.decodeString("")));
    }

    if (element.isJsonObject()) {
      JsonObject entry = JsonHelper.asJsonObject(element, UNCOPYABLE_STRINGS.decodeString("") + id + BYTES.decodeString(""));

      // count defaults to -1 and is range-checked only when the checked member exists, so an
      // object holding only the required integer, say 3, yields SelectionEntry(3, -1).
      int count = JsonHelper.getInt(entry, UNCOPYABLE_STRINGS.decodeString(""), -1);

      if (entry.has(BYTES.decodeString(""))) {
        Validate.inclusiveBetween(1L, 2147483647L, count, UNCOPYABLE_STRINGS.decodeString(""));
      }

      int id1 = JsonHelper.getInt(entry, BYTES.decodeString(""));

      // The required integer may be 0 but not negative.
      Validate.inclusiveBetween(0L, 2147483647L, id1, UNCOPYABLE_STRINGS.decodeString(""));

      return new SelectionEntry(id1, count);
    }
    return null;
  }

  @Override
  public String getName() {
    return UNCOPYABLE_STRINGS.decodeString("");
  }

  public SelectionAdapter() {
    // Refuses to be constructed after a fixed expiry date
    try {
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable(BYTES.decodeString(""));
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
}
