// Stand-in for the game's ArmorStandEntity: only the members the sources use.
package unnamed;

public class ArmorStandEntity extends Entity {
}
