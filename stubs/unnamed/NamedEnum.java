// Stand-in for the game's NamedEnum: only the members the sources use.
package unnamed;

public interface NamedEnum {
    String getName();
}
