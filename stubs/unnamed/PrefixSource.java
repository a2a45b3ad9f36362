// Stand-in for the game's PrefixSource: only the members the sources use.
package unnamed;

public class PrefixSource extends AnimatedSprite {
    public PrefixSource(String name) {
        super(name);
    }
}
