// Stand-in for the game's Ingredient: only the members the sources use.
package unnamed;

public class Ingredient {
    public Object copy() {
        return null;
    }
}
