/*
 * Reads a JSON index file named after the given name and maps each entry key to a File under a
 * root subdirectory of dir. The path uses the first two characters of a string field as a folder.
 * Parse errors and a missing file are logged, which leaves the map empty or partly filled. An
 * expiry check then runs, and any Throwable from the constructor is rethrown unchecked.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileIndex {
   /**
    * Filled only by the constructor and later exposed as-is through getFiles.
    */
   private final Map files = Maps.newHashMap();
   private static final String BLANK = "";
   private static final Logger LOGGER = LogManager.getLogger();

   public FileIndex(File dir, String name) {
      try {
         // A null name skips loading entirely, leaving an empty map, but the expiry check still
         // runs.
         if (name != null) {
            File rootDir = new File(dir, StringDecoder.decode(""));
            // Reassigns dir, so the log messages below print the index file path rather than the
            // original directory.
            dir = new File(dir, TextDecoder.decode("") + name + StringDecoder.decode(""));
            BufferedReader reader = null;

            try {
               reader = Files.newReader(dir, Charsets.UTF_8);
               JsonObject indexHeader = (new JsonParser()).parse(reader).getAsJsonObject();
               // Passing null as the default means a missing section yields no entries rather than
               // an error.
               JsonObject objectsSection = JsonHelper.getJsonObject(indexHeader, TextDecoder.decode(""), (JsonObject)null);
               if (objectsSection != null) {
                  Iterator objectIt = objectsSection.entrySet().iterator();

                  while(true) {
                     if (!objectIt.hasNext()) {
                        break;
                     }

                     Entry objectEntry = (Entry)objectIt.next();
                     // A value that is not a JSON object throws ClassCastException, which is not
                     // caught locally and reaches the outer rethrow after the reader is closed.
                     JsonObject curObject = (JsonObject)objectEntry.getValue();
                     // The limit of 2 splits only at the first separator, so later occurrences
                     // stay inside the second part.
                     String[] invalidSubstrings = ((String)objectEntry.getKey()).split(StringDecoder.decode(""), 2);
                     // A key without the separator is used unchanged. Otherwise both halves are
                     // rejoined with a different decoded string.
                     String indexName = invalidSubstrings.length == 1?invalidSubstrings[0]:new StringBuilder().insert(0, invalidSubstrings[0]).append(TextDecoder.decode("")).append(invalidSubstrings[1]).toString();
                     String realIndex = JsonHelper.getString(curObject, StringDecoder.decode(""));
                     // For realIndex "3f9a", the path is "3f" plus the decoded separator plus
                     // "3f9a". Fewer than two characters throws StringIndexOutOfBoundsException.
                     File objectFile = new File(rootDir, new StringBuilder().insert(0, realIndex.substring(0, 2)).append(TextDecoder.decode("")).append(realIndex).toString());
                     // A later key that yields the same indexName overwrites the earlier File.
                     this.files.put(indexName, objectFile);
                  }
               }
            } catch (JsonParseException e) {
               LOGGER.error(new StringBuilder().insert(0, StringDecoder.decode("")).append(dir).toString());
            } catch (FileNotFoundException e) {
               LOGGER.error(new StringBuilder().insert(0, TextDecoder.decode("")).append(dir).toString());
            } finally {
               // Runs on success and on every failure, and tolerates a null reader when opening
               // failed.
               IOUtils.closeQuietly(reader);
            }
         }
         // refuses to construct once a fixed expiry time has passed
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringDecoder.decode(""));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Map getFiles() {
      // Returns the internal map itself, so changes made by callers affect this index.
      return this.files;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
