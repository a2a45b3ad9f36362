// Stand-in for the game's ChannelHolder: only the members the sources use.
package unnamed;

public class ChannelHolder {
}
