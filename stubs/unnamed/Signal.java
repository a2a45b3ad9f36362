// Stand-in for the game's Signal: only the members the sources use.
package unnamed;

public class Signal {
}
