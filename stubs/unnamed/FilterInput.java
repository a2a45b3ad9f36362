// Stand-in for the game's FilterInput: only the members the sources use.
package unnamed;

public class FilterInput {
    public int kind;
}
