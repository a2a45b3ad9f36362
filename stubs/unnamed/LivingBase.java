// Stand-in for the game's LivingBase: only the members the sources use.
package unnamed;

public class LivingBase extends EquipmentSlot {
}
