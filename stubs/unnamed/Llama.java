// Stand-in for the game's Llama: only the members the sources use.
package unnamed;

public class Llama {
}
