package unnamed;

import java.util.Date;

public class AutoArmor extends Module
{
    public AutoArmor()
    {
        super(Strings.unscramble(""), 0, -16777216, Category.COMBAT);
        try {
            this.settings.add(this.POWERED);
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Decoder.decodeString(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public NumberSetting<Integer> POWERED = new NumberSetting<Integer>(Decoder.decodeString(""), Strings.unscramble(""), 30, 0.0, 200.0, 5.0);
    private TimerUtil EMPTY_LABEL = new TimerUtil();
    
    private boolean shouldEquip(final ItemStack stack, final boolean hasArmorInSlot) {
        if (stack == null) {
            return false;
        }
        if (hasArmorInSlot) {
            final double damageReduceAmount = this.getArmorValue(stack);
            if ((this.getArmorValue(this.mc.player.getArmor(1)) < damageReduceAmount && stack.getDisplayName().contains(Strings.unscramble(""))) || (this.getArmorValue(this.mc.player.getArmor(2)) < damageReduceAmount && stack.getDisplayName().contains(Decoder.decodeString(""))) || (this.getArmorValue(this.mc.player.getArmor(3)) < damageReduceAmount && stack.getDisplayName().contains(Strings.unscramble(""))) || (this.getArmorValue(this.mc.player.getArmor(4)) < damageReduceAmount && stack.getDisplayName().contains(Decoder.decodeString("")))) {
                return true;
            }
        }
        else {
            if ((this.mc.player.getArmor(1) == null && stack.getDisplayName().contains(Strings.unscramble(""))) || (this.mc.player.getArmor(2) == null && stack.getDisplayName().contains(Decoder.decodeString(""))) || (this.mc.player.getArmor(3) == null && stack.getDisplayName().contains(Strings.unscramble(""))) || (this.mc.player.getArmor(4) == null && stack.getDisplayName().contains(Decoder.decodeString("")))) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    private double getArmorValue(final ItemStack stack) {
        if (stack == null || !(stack.getItem() instanceof ArmorItem)) {
            return 0.0;
        }
        final int j = EnchantmentHelper.getLevelFromNbt(Enchantments.PROTECTION.id, stack);
        return ((ArmorItem)stack.getItem()).protection + ((j > 0) ? MathHelper.floorFloatToInt((6 + j * j) / 3.0f * 0.75f) : 0.0f);
    }
    
    @Subscribe
    public void onUpdate(final UpdateEvent event) {
        if (!this.EMPTY_LABEL.hasElapsed(this.POWERED.getValue()) || this.mc.player == null || (this.mc.currentScreen != null && !(this.mc.currentScreen instanceof InventoryScreen) && this.mc.currentScreen.getClass().getName().contains(Strings.unscramble("")))) {
            return;
        }
        boolean hasArmorInSlot = true;
        for (final ItemStack stack : this.mc.player.inventory.armor) {
            if (stack == null) {
                hasArmorInSlot = false;
                break;
            }
        }
        int item = -1;
        double bestArmor = -1.0;
        for (int j = 9; j < 45; ++j) {
            final ItemStack is = this.mc.player.playerScreenHandler.getSlot(j).getStack();
            if (this.shouldEquip(is, true)) {
                final double armor = this.getArmorValue(is);
                if (armor >= bestArmor) {
                    bestArmor = armor;
                    item = j;
                }
            }
        }
        if (item != -1) {
            final ItemStack is2 = this.mc.player.playerScreenHandler.getSlot(item).getStack();
            if (!this.shouldEquip(is2, false)) {
                this.mc.interactionManager.placeBlock(this.mc.player.playerScreenHandler.syncId, is2.getDisplayName().contains(Decoder.decodeString("")) ? 7 : (is2.getDisplayName().contains(Strings.unscramble("")) ? 6 : (is2.getDisplayName().contains(Decoder.decodeString("")) ? 5 : 8)), 0, hasArmorInSlot ? 4 : 1, this.mc.player);
            }
            this.mc.interactionManager.placeBlock(this.mc.player.playerScreenHandler.syncId, item, 0, 1, this.mc.player);
            this.EMPTY_LABEL.reset();
        }
    }
    
    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
