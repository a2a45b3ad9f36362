// Stand-in for the game's LightningBoltEntity: only the members the sources use.
package unnamed;

public class LightningBoltEntity {
}
