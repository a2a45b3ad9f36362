// Stand-in for the game's Item: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.Iterator;

public class Item {
    public static class ToolMaterial {
        public static Item.ToolMaterial NONE;

        public Object getMaxUses() {
            return null;
        }
    }

    public static RegistryNamespaced<Item> registry;

    public static Item REGISTRY;

    public int maxStackSize;

    public net.minecraft.client.Minecraft mc;

    public int rateLimit;

    public static Random random;

    public static RegistryNamespaced<Item> itemRegistry;

    public boolean isFull3D() {
        return false;
    }

    public boolean isHandHeld() {
        return false;
    }

    public boolean hasEffect(ItemStack stack) {
        return false;
    }

    public void addTooltip(ItemStack stack, TooltipContext context, List tooltip, boolean advanced) {
    }

    public Rarity getRarity(ItemStack stack) {
        return null;
    }

    public boolean isEnchantable(ItemStack stack) {
        return false;
    }

    public static int getIdOf(Item p0) {
        return 0;
    }

    public BlockHolder getHolder(int meta) {
        return null;
    }

    public BlockHolder getDefaultHolder() {
        return null;
    }

    public Direction getDirection() {
        return null;
    }

    public Item.ToolMaterial getToolMaterial() {
        return null;
    }

    public static Item fromBlock(BeaconPlacer p0) {
        return null;
    }

    public void getSubItems(Item item, CreativeTab p1, List items) {
    }

    public void setStackLimit(int p0) {
    }

    public ItemStack insertStack(ItemStack stack, World versatile, Inventory inventory) {
        return null;
    }

    public ItemStack tickStack(ItemStack stack, World versatile, Inventory inventory) {
        return null;
    }

    public static int getItemId(ToolItem p0) {
        return 0;
    }

    public UseAction getDefaultValue(ItemStack stack) {
        return null;
    }

    public int getMaxStackSize(ItemStack stack) {
        return 0;
    }

    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public boolean onItemUse(ItemStack player, EntityPlayer is, World blocks, BlockPos pos, EnumFacing side, float hx, float hy, float hz) {
        return false;
    }

    public boolean useOn(ItemStack stack, Player player, Level level, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack use(ItemStack stack, Level level, Player player) {
        return null;
    }

    public BlockHitResult raycast(Level level, Player player, boolean p2) {
        return null;
    }

    public int getId(DyedItem p0) {
        return 0;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
        return null;
    }

    public ItemStack onItemUseFinish(ItemStack stack, World world, Player player) {
        return null;
    }

    public static int getIdFromItem(EffectItem p0) {
        return 0;
    }

    public UseAction getItemUseAction(ItemStack stack) {
        return null;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public static int indexOf(Item item) {
        return 0;
    }

    public static Item find(Items items) {
        return null;
    }

    public boolean isHidden() {
        return false;
    }

    public void setHasSubtypes(boolean p0) {
    }

    public void addInformation(ItemStack item, EntityPlayer entityIn, List tooltip, boolean advanced) {
    }

    public void onUpdate(ItemStack item, World world, Entity entity, int i, boolean flag) {
    }

    public Packet getMapPacket(ItemStack item, World world, EntityPlayer player) {
        return null;
    }

    public void onCreated(ItemStack item, World world, EntityPlayer player) {
    }

    public boolean canDespawn(CommandSender commandSender) {
        return false;
    }

    public boolean canPlaceAt(ItemStack stack, Player entity, World world, BlockPos pos, Facing face, float hitX, float hitY, float hitZ) {
        return false;
    }

    public static int getIdFromItem(ProjectileItem p0) {
        return 0;
    }

    public static void registerItems() {
    }

    public static int getId(ThrowableItem p0) {
        return 0;
    }

    public boolean isFull3D(ItemStack item) {
        return false;
    }

    public static Item getItem(Block block) {
        return null;
    }

    public static int getId(Item p0) {
        return 0;
    }

    public boolean isDamageable() {
        return false;
    }

    public int getExtraCount(BlockHolder holder) {
        return 0;
    }

    public static Item fromBlock(Block p0) {
        return null;
    }

    public static int getIdFromItem(Item p0) {
        return 0;
    }

    public List getEnchantments(ItemStack s) {
        return null;
    }

    public int getDefaultMaxCount() {
        return 0;
    }

    public boolean isBrewingIngredient(ItemStack stack) {
        return false;
    }

    public CreativeTab getCreativeTab() {
        return null;
    }

    public void getAll(Enchantment enchantment, List items) {
    }

    public int getItemEnchantability() {
        return 0;
    }

    public void addEnchantment(ItemStack stack, EnchantmentData data1) {
    }

    public void addEnchantedBookEntry(ItemStack itemstack, EnchantmentData enchantmentinstance) {
    }

    public MapData getMapData(ItemStack p0, World world) {
        return null;
    }

    public boolean isRegistryName(String p0) {
        return false;
    }

    public ResourceLocation getKey(Item item) {
        return null;
    }

    public int getIdFromItem(NuzzleItem p0) {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean hasContainerItem() {
        return false;
    }

    public boolean sendsTag() {
        return false;
    }

    public boolean sharesTag() {
        return false;
    }

    public static Item getItemFromBlock(AxisRotatingBlock p0) {
        return null;
    }

    public static NuzzleItem byName(String p0) {
        return null;
    }

    public static Item byId(int p0) {
        return null;
    }

    public static Item getItemFromBlock(Block glass) {
        return null;
    }

    public static Item PLACEHOLDER;

    public EnchantedBookTrade getCode() {
        return null;
    }

    public EnchantedBookTrade getContainerItem() {
        return null;
    }

    public void setCreativeTab(CreativeTab p0) {
    }

    public void setCategory(ItemCategory p0) {
    }

    public void setCreativeTab(CreativeModeTab p0) {
    }

    public void setMaxDamage(Object p0) {
    }

    public ItemStack getStack(Object index) {
        return null;
    }

    public static int getBlockId(Item p0) {
        return 0;
    }

    public static Item getItemById(int p0) {
        return null;
    }

    public List getPotionEffects(int z) {
        return null;
    }

    public boolean hasRecipeRemainder() {
        return false;
    }

    public Object getMixIngredient(ItemStack maybeIngredient) {
        return null;
    }

    public Item getRecipeRemainder() {
        return null;
    }

    public boolean isBannerBase() {
        return false;
    }

    public Item getBannerBase() {
        return null;
    }

    public Set keySet() {
        return null;
    }

    public Iterator iterator() {
        return null;
    }

    public Object getName(Item item) {
        return null;
    }

    public BlockState withVariant(BlockIds p0) {
        return null;
    }
}
