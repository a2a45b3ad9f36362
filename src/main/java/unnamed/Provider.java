/*
 * Declares a contract that must supply a root command node and a names list; value, default value
 * and texture lookups default to null.
 */
package unnamed;

import java.util.List;

public interface Provider {
   CommandNode getRoot();
   List getNames();

   default Value getValue(VariantLocation location) {
      return null;
   }

   default Value getDefaultValue() {
      return null;
   }

   default TextureAtlas getTextures() {
      return null;
   }
}
