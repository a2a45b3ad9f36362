/*
 * Contract for objects that store and return a single Gson JsonElement.
 */
package unnamed;

import com.google.gson.JsonElement;

public interface JsonHolder {
   void setJson(JsonElement json);

   JsonElement getJson();
}
