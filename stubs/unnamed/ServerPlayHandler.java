// Stand-in for the game's ServerPlayHandler: only the members the sources use.
package unnamed;

public interface ServerPlayHandler {
    void onOpen(SteerVehiclePacket packet);

    void onResize(ClientSettingsPacket packet);

    void onDrop(TabCompletePacket packet);

    void onReset(ClickWindowPacket packet);

    void onTick2(HeldItemPacket packet);

    void onStart(TransactionPacket packet);

    void onScroll(DiggingPacket packet);

    void onLoad2(UseEntityPacket packet);

    void onChange(CustomPayloadPacket packet);

    void onExit(CloseWindowPacket packet);

    void onDrop2(KeepAliveReplyPacket packet);

    void onTick(ChatComponent packet);

    void onLoad(SpectatePacket packet);

    void onPlayerMove(PlayerMovePacket packet);

    void onStop(EntityActionPacket packet);

    void onClick(AnimationPacket packet);

    void onChange2(UpdateSignPacket packet);

    void onBlur(ResourcePackStatusPacket packet);

    void onSave(EnchantItemPacket packet);

    void onMove(CreativeSlotPacket packet);

    void onAbilities(AbilitiesPacket packet);

    void onClose(ChatMessagePacket packet);

    void onPress(ClientStatusPacket packet);

    void onPlace(BlockPlacePacket packet);
}
