// Stand-in for the game's CreeperModel: only the members the sources use.
package unnamed;

public class CreeperModel {
}
