// Stand-in for the game's IMob: only the members the sources use.
package unnamed;

public interface IMob {
}
