// Stand-in for the game's BlurEvent: only the members the sources use.
package unnamed;

public class BlurEvent {
}
