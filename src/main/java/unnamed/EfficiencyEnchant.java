/*
 * Handles using the item. It ray-traces from the player, and when it hits a block that the player
 * may mine and place against, whose material is AIR and whose property value is zero, it sets the
 * block above to the registry's default state.
 */
package unnamed;

import java.util.Date;

public class EfficiencyEnchant extends BaseEnchantment {
  private static final String EMPTY_TEXT = "";

  @Override
  public ItemStack onUse(ItemStack stack, World world, Player user) {
    HitResult hitResult = rayTrace(world, user, true);
    if (hitResult == null) { return stack; }

    if (hitResult.type == HitResult.MovingObjectType.BLOCK) {
      BlockPos pos = hitResult.getBlockPos();

      if (!world.canMine(user, pos)) { return stack; }
      if (!user.canPlace(pos.offset(hitResult.face), hitResult.face, stack)) { return stack; }

      BlockPos upPos = pos.getUp();
      IBlockState state = world.getBlockState(pos);

      if ((state.getBlock().getMaterial() == Material.AIR) && ((Integer) state.getValue(BlockProperties.EMPTY_LABEL)).intValue() == 0 && world.canBreak(upPos)) {
        world.setBlockState(upPos, Registry.STATES.getDefaultState());
        // The stack's toolEntry counter is spent only when the inventory's goldEntry flag is off.
        if (!user.inventory.goldEntry) { stack.toolEntry--; }
        user.updateTab(Items.tabSlots[Tabs.indexOf(this)]);
      }
    }

    return stack;
  }

  /**
   * The bonus ignores base and comes only from the stack's damage value, which is mapped to a
   * state and then to a level.
   */
  @Override public int getToolBonus(ItemStack stack, int base) { return Registry.STATES.toLevel(Registry.STATES.fromDamage(stack.getDamage())); } public EfficiencyEnchant(EnchantmentType efficiency) {
    super(efficiency, false);
    // Refuses to be constructed after a fixed expiry date
    try {
      Date date = new Date(1527541200372L);
      if (new Date().after(date))
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
}
