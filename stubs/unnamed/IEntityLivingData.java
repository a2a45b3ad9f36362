// Stand-in for the game's IEntityLivingData: only the members the sources use.
package unnamed;

public class IEntityLivingData {
}
