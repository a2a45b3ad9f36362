// Stand-in for the game's EquipmentSlot: only the members the sources use.
package unnamed;

public class EquipmentSlot extends RenderableEntity {
}
