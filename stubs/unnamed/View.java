// Stand-in for the game's View: only the members the sources use.
package unnamed;

public class View {
    public boolean rules;
}
