// Stand-in for the game's ItemStack: only the members the sources use.
package unnamed;

import java.util.List;

public class ItemStack {
    public ItemStack(Item item, int count, int damage) {
    }

    public ItemStack(BaseItem e, int p1, int p) {
    }

    public ItemStack(EnchantedBookTrade p0) {
    }

    public ItemStack(PlantKind tab, int p1, int p2) {
    }

    public ItemStack(Item item) {
    }

    public ItemStack(Block block) {
    }

    public int target;

    public int popTime;

    public int count;

    public int stackSize;

    public int health;

    public int toolEntry;

    public static ItemStack EMPTY;

    public static ItemStack PERCENT;

    public float animationsToGo;

    public int remaining;

    public int tableShiftBits;

    public int green;

    public Item getItem() {
        return null;
    }

    public int getDamage() {
        return 0;
    }

    public boolean isValid() {
        return false;
    }

    public int getSlotIndex() {
        return 0;
    }

    public boolean isStackable() {
        return false;
    }

    public int getMaxCount() {
        return 0;
    }

    public boolean usesDamage() {
        return false;
    }

    public static boolean canMerge(ItemStack p0, ItemStack stack) {
        return false;
    }

    public boolean hasTag() {
        return false;
    }

    public Data getData() {
        return null;
    }

    public void setTag(NbtTag p0) {
    }

    public ItemStack split(int amount) {
        return null;
    }

    public float getProtection(Entity entity) {
        return 0;
    }

    public boolean isSingleton() {
        return false;
    }

    public static ItemStack copy(ItemStack stack) {
        return null;
    }

    public String describe() {
        return null;
    }

    public boolean canPlaceOn(Entity entity) {
        return false;
    }

    public static ItemStack fromTag(NbtCompound nbtCompound) {
        return null;
    }

    public void damage(int p0, Player player) {
    }

    public boolean contains(ItemStack stack) {
        return false;
    }

    public int getMetadata() {
        return 0;
    }

    public TagCompound getTag() {
        return null;
    }

    public static ItemStack fromNbt(NbtCompound nbt) {
        return null;
    }

    public int getTranslationKey() {
        return 0;
    }

    public TagCompound getTagCompound() {
        return null;
    }

    public boolean hasTagCompound() {
        return false;
    }

    public Material getType() {
        return null;
    }

    public int countValue;

    public int getId() {
        return 0;
    }

    public boolean isTamed() {
        return false;
    }

    public String getOwner() {
        return null;
    }

    public boolean interactWithEntity(Player player, LlamaEntity p1) {
        return false;
    }

    public ItemStack copy() {
        return null;
    }

    public NbtCompound saveToNbt(NbtCompound nbttagcompound) {
        return null;
    }

    public void damageItem(int p0, Player player) {
    }

    public static boolean areEqual(ItemStack tracked, ItemStack stack) {
        return false;
    }

    public static boolean canCombine(ItemStack slotStack, ItemStack cursor) {
        return false;
    }

    public boolean isDamageable() {
        return false;
    }

    public boolean matches(ItemStack p0) {
        return false;
    }

    public void setTagInfo(String p0, NbtTag nbttagcompound) {
    }

    public boolean hasDisplayName() {
        return false;
    }

    public String getDisplayName() {
        return null;
    }

    public void setTagCompound(NbtTag p0) {
    }

    public int getCount() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public CompoundTag getSubTag(String p0, boolean p1) {
        return null;
    }

    public int getDamageValue() {
        return 0;
    }

    public void damageItem(int p0, EntityPlayer player) {
    }

    public UseAction getItemUseAction() {
        return null;
    }

    public Item getItemType() {
        return null;
    }

    public void damage(int p0, EntityPlayer entityplayer) {
    }

    public int getMaxStackSize() {
        return 0;
    }

    public boolean isItemEqual(ItemStack itemstack2) {
        return false;
    }

    public Rarity getRarity() {
        return null;
    }

    public NbtTagList getEnchantmentTagList() {
        return null;
    }

    public void setTagInfo(String p0, NbtTagList list) {
    }

    public boolean isEnchanted() {
        return false;
    }

    public boolean isEnchantable() {
        return false;
    }

    public EnchantmentType getEnchantmentType() {
        return null;
    }

    public int getMaxDamage() {
        return 0;
    }

    public int getItemDamage() {
        return 0;
    }

    public static boolean areItemStackTagsEqual(ItemStack stack, ItemStack highlightStack) {
        return false;
    }

    public boolean hasEffect() {
        return false;
    }

    public static boolean areItemStacksEqual(ItemStack item, ItemStack lastStack) {
        return false;
    }

    public void save(NbtCompound tag) {
    }

    public void damage(int p0, LivingEntity user) {
    }

    public boolean isPresent() {
        return false;
    }

    public Ingredient getIngredient() {
        return null;
    }

    public void setItem(Ingredient p0) {
    }

    public int getPower() {
        return 0;
    }

    public ItemStack splitStack(int p0) {
        return null;
    }

    public void setItem(Item item) {
    }

    public ItemStack(ItemStack emerald, int p1, int p2) {
    }

    public ItemStack(ItemStack emerald, int j) {
    }

    public ItemStack(ItemStack emerald) {
    }

    public ItemStack(Block block, int p1, int p2) {
    }

    public ItemStack(ItemProvider item, int p1, byte p2) {
    }

    public ItemStack() {
    }

    public ItemStack(Item p0, int p1) {
    }

    public ItemStack(Block p0, int p1) {
    }

    public void inventoryTick(World p0, Player player, int slot, boolean p3) {
    }

    public void addExperience(World world, Player p1, int pendingXp) {
    }

    public List<Object> getTooltip(Player p0, boolean p1) {
        return null;
    }

    public static ItemStack copyItemStack(ItemStack itemstack2) {
        return null;
    }

    public void addEnchantment(EnchantmentData p0, int level) {
    }

    public void addEnchantment(Enchantment enchantment, int level) {
    }

    public boolean attemptDamageItem(int p0, java.util.Random rand) {
        return false;
    }

    public int format(double line) {
        return 0;
    }

    public Object writeTo(NbtCompound compound) {
        return null;
    }

    public Object getRotation() {
        return null;
    }

    public NbtCompound writeToNbt(NbtCompound p0) {
        return null;
    }

    public Object getName() {
        return null;
    }

    public Object getDisplayText() {
        return null;
    }

    public void setItemDamage(Object p0) {
    }

    public void drop(Object p0, StackHolder holder, int accumulated) {
    }

    public static ItemStack loadFromNbt(NbtCompound p0) {
        return null;
    }

    public static ItemStack loadItemStackFromNBT(NbtTag p0) {
        return null;
    }

    public NbtTag writeToNBT(NbtTag p0) {
        return null;
    }

    public void bindContext(NbtCompound nbttagcompound) {
    }

    public void setDamage(int potionResult) {
    }

    public int current;

    public boolean hasPattern() {
        return false;
    }

    public NbtCompound getTagElement(String p0, boolean p1) {
        return null;
    }

    public boolean matchesItem(ItemStack p0) {
        return false;
    }

    public boolean hasSilkTouch() {
        return false;
    }

    public String getItemName() {
        return null;
    }

    public boolean hasTagList() {
        return false;
    }

    public NbtList getTagList() {
        return null;
    }

    public void setEnchantment(EnchantmentRegistry enchantment, int level) {
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getCustomName() {
        return null;
    }

    public static boolean canStack(ItemStack stack, ItemStack other) {
        return false;
    }
}
