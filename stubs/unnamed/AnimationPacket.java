// Stand-in for the game's AnimationPacket: only the members the sources use.
package unnamed;

public class AnimationPacket {
}
