// Stand-in for the game's RecipeTable: only the members the sources use.
package unnamed;

public class RecipeTable {
    public void clear() {
    }

    public void add(RecipeEntry p0) {
    }
}
