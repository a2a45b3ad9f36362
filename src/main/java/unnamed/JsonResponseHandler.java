/*
 * Turns a response body into registered entries. reportFailure decodes the bytes as text, parses
 * them with Gson, and hands the tree to an EntryParser built with the stored url. On success it
 * marks the result loaded and registers it under that url. Any parsing error is caught and logged
 * with the source and the exception's class and message, so it never reaches the caller.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Date;

public class JsonResponseHandler implements ResponseCallback {
   private String url = null;

   public JsonResponseHandler(String url) {
      try {
         this.url = url;
         // refuses to run after a fixed date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(MessageStrings.decode(""));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void reportFailure(String source, byte[] data, Throwable error) {
      // A null body is ignored without logging anything.
      if (data != null) {
         try {
            JsonParser parser = new JsonParser();
            JsonElement json = parser.parse(new String(data, TextStrings.decode("")));
            EntryList entries;
            // A null result from parseEntries means nothing is marked or registered.
            if ((entries = new EntryParser(this.url).parseEntries(json)) == null) {
               return;
            }

            entries.markLoaded(true);
            EntryRegistry.register(this.url, entries);
         } catch (Exception e) {
            ErrorLog.logError(MessageStrings.decode("") + source + TextStrings.decode("") + e.getClass().getName() + MessageStrings.decode("") + e.getMessage());
         }
      }
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
