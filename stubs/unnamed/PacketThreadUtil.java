// Stand-in for the game's PacketThreadUtil: only the members the sources use.
package unnamed;

public class PacketThreadUtil {
    public static void checkThreadAndEnqueue(SteerVehiclePacket packetplayinsteervehicle, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(ClientSettingsPacket packet, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(TabCompletePacket packetplayintabcomplete, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(ClickWindowPacket packetplayinwindowclick, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(HeldItemPacket packetplayinheldslot, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(TransactionPacket packetplayinwindowcustomclick, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(DiggingPacket packetplayinuseentity, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(UseEntityPacket packetplayinuseentity, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(CustomPayloadPacket packetplayincustompayload, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(CloseWindowPacket packet, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(SpectatePacket packetplayinspectate, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(PlayerMovePacket packet, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(EntityActionPacket packetplayinentityaction, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(AnimationPacket packetplayinblockplace, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(UpdateSignPacket packet, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(EnchantItemPacket packet, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(CreativeSlotPacket packetplayinsetcreativeslot, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(AbilitiesPacket packetplayinabilities, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(ChatMessagePacket packetplayinchat, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(ClientStatusPacket packetplayinclientcommand, PlayerConnection p1, ServerWorld p2) {
    }

    public static void checkThreadAndEnqueue(BlockPlacePacket packet, PlayerConnection p1, ServerWorld p2) {
    }
}
