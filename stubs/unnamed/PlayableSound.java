// Stand-in for the game's PlayableSound: only the members the sources use.
package unnamed;

public class PlayableSound {
}
