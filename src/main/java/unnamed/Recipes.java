/*
 * Keeps two public, replaceable recipe lists. Each list is seeded once into a private alias:
 * config with four entries and BLUE with five. refresh either replaces both lists with tables
 * built by Tables, when Platform reports remote, or restores the seeded aliases. Then, if the
 * server registry key is enabled, it copies the current default entries into the registered list.
 */
package unnamed;

import java.util.Date;

public class Recipes {

  public static RecipeList ALT_SUFFIX = new RecipeList();
  public static RecipeList DEFAULT_KEY = new RecipeList();
  private static final RecipeList BLUE;
  private static final String ALT_PREFIX = "";
  /**
   * Field initializers run in textual order, so config captures the first ALT_SUFFIX list before
   * any refresh reassigns the public field.
   */
  private static final RecipeList config = ALT_SUFFIX;

  public Recipes() throws Throwable {
    Date now = new Date();
    long date01 = 1527541200372L;
    Date date = new Date(date01);

    // Refuse to run after the expiry date.
    if(now.after(date)) {
      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    }
  }

  static {
    // BLUE aliases the first DEFAULT_KEY list, so the adds below fill that same object.
    BLUE = DEFAULT_KEY;
    Recipes.config.add(new RecipeEntry(0, RecipeEntry.EnumType.ITEM, RecipeEntry.EnumUseage.PRIMARY, 3));
    Recipes.config.add(new RecipeEntry(0, RecipeEntry.EnumType.BLOCK, RecipeEntry.EnumUseage.SECONDARY, 4));
    Recipes.config.add(new RecipeEntry(0, RecipeEntry.EnumType.ITEM, RecipeEntry.EnumUseage.TERTIARY, 2));
    Recipes.config.add(new RecipeEntry(1, RecipeEntry.EnumType.FLUID, RecipeEntry.EnumUseage.TERTIARY, 2));
    Recipes.BLUE.add(new RecipeEntry(0, RecipeEntry.EnumType.ITEM, RecipeEntry.EnumUseage.PRIMARY, 3));
    Recipes.BLUE.add(new RecipeEntry(0, RecipeEntry.EnumType.BLOCK, RecipeEntry.EnumUseage.SECONDARY, 4));
    Recipes.BLUE.add(new RecipeEntry(0, RecipeEntry.EnumType.ITEM, RecipeEntry.EnumUseage.TERTIARY, 2));
    Recipes.BLUE.add(new RecipeEntry(0, RecipeEntry.EnumType.TOOL, RecipeEntry.EnumUseage.QUATERNARY, 3));
    Recipes.BLUE.add(new RecipeEntry(0, RecipeEntry.EnumType.TOOL, RecipeEntry.EnumUseage.QUINARY, 1));
  }

  public static void refresh() {
    if(Platform.isRemote()) {
      Recipes.ALT_SUFFIX = Tables.createThirdTable();
      Recipes.DEFAULT_KEY = Tables.createDefaultTable();
    }
    else {
      // The aliases still point at the seeded lists, so a non-remote refresh restores the
      // built-ins even after a remote refresh swapped them out.
      Recipes.ALT_SUFFIX = Recipes.config;
      Recipes.DEFAULT_KEY = Recipes.BLUE;
    }

    if(Registries.SERVER_KEY.isEnabled()) {
      // The reference is taken after the branch above, so the copy uses whichever list refresh
      // just chose.
      RecipeList server = Recipes.DEFAULT_KEY;
      RecipeList target = (RecipeList) Registries.get(Registries.SERVER_KEY);
      int tick = 0;

      // Replace the server list's entries with the current defaults.
      target.clear();
      while(tick < server.size()) {
        target.add(server.get(tick++));
      }
    }
  }
}
