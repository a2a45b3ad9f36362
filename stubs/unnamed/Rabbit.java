// Stand-in for the game's Rabbit: only the members the sources use.
package unnamed;

public class Rabbit extends Entity {
    public int getVariant() {
        return 0;
    }
}
