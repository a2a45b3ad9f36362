// Stand-in for the game's Ui: only the members the sources use.
package unnamed;

public class Ui {
    public Font font;
}
