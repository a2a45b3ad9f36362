// Stand-in for the game's InteractionManager: only the members the sources use.
package unnamed;

public class InteractionManager {
    public InteractionManager(net.minecraft.client.Minecraft client, ClientPlayNetworkHandler networkHandler) {
    }

    public boolean interactWithBlock(ClientPlayerEntity player, World world, ItemStack stack, BlockPos pos, Direction side, BlockHitResult blockRayTraceResult) {
        return false;
    }

    public boolean onPlayerDamageBlock(BlockPos posBlock, Direction directionFacing) {
        return false;
    }

    public boolean useItemOnBlockWithStack(PlayerEntity playerIn, Hand hand, ItemStack stack) {
        return false;
    }

    public boolean clickBlockSurvival(BlockPos pos, Direction side) {
        return false;
    }

    public void setWorld(WorldServer worldserver1) {
    }

    public void initializeGameType(WorldSettings.GameType p0) {
    }

    public void startDigging(BlockPos blockpos) {
    }

    public void stopDigging() {
    }

    public void setWorld(ServerWorld worldserver1) {
    }

    public boolean isCreative() {
        return false;
    }

    public boolean isSurvivalOrAdventure() {
        return false;
    }

    public void tryUseItem(ServerPlayer player, ServerWorld world, ItemStackHolder heldStack) {
    }

    public Object getGameType() {
        return null;
    }

    public Object getGameMode() {
        return null;
    }

    public void setGameType(Object p0) {
    }

    public void onBlockClicked(BlockPos blockpos, Object p1) {
    }

    public void useItemOnBlock(ServerPlayer player, ServerWorld world, ItemStackHolder heldStack, BlockPos blockpos, Facing facing, Object p5, Object p6, Object p7) {
    }

    public void placeBlock(Object p0, int p1, int p2, int p3, Player p4) {
    }
}
