// Stand-in for the game's MinecartTag: only the members the sources use.
package unnamed;

public class MinecartTag {
}
