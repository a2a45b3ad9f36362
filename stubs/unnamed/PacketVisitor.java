// Stand-in for the game's PacketVisitor: only the members the sources use.
package unnamed;

public class PacketVisitor extends PacketHandler {
    public void visitBlockUpdate(BlockUpdatePacket p0) {
    }

    public void visitEffect(EffectPacket p0) {
    }

    public void visitEntityInfo(EntityInfoPacket p0) {
    }

    public void visitEntitySpawn(EntitySpawnPacket p0) {
    }

    public void visit(IntByteTag p0) {
    }

    public void handleIntPacket(IntPacket p0) {
    }

    public void visit(ListTag p0) {
    }

    public void visit(PathDescriptor p0) {
    }

    public void handleRenderState(RenderStatePacket p0) {
    }

    public void visit(Sample p0) {
    }

    public void handleSlotData(SlotData p0) {
    }

    public void handleSnapshotList(SnapshotList p0) {
    }

    public void visit(StringArrayPacket p0) {
    }

    public void visit(TagPacket p0) {
    }

    public void visitTeam(TeamPacket p0) {
    }

    public void handleTriggerState(TriggerState p0) {
    }

    public void handleValuePacket(ValuePacket p0) {
    }

    public void visit(Waypoint p0) {
    }

    public void visit(ColorData p0) {
    }

    public void handleSkinPacket(SkinPacketPayload p0) {
    }

    public void visit(MultiBlockChangePacket p0) {
    }
}
