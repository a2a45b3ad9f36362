// Stand-in for the game's Tables: only the members the sources use.
package unnamed;

public class Tables {
    public static RecipeList createThirdTable() {
        return null;
    }

    public static RecipeList createDefaultTable() {
        return null;
    }
}
