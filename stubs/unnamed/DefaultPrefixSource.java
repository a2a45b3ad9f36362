// Stand-in for the game's DefaultPrefixSource: only the members the sources use.
package unnamed;

public class DefaultPrefixSource extends AnimatedSprite {
    public DefaultPrefixSource(String name) {
        super(name);
    }
}
