// Stand-in for the game's IconEntry: only the members the sources use.
package unnamed;

public class IconEntry {
    public String name;

    public int[] data;

    public Elements elements;
}
