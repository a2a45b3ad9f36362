package unnamed;

/**
 * Lists what command handling needs from whoever issues a command: identity, location, world,
 * permission checks, and message and progress output. The default methods return null or false or
 * do nothing, so an implementer overrides only those it uses.
 */
public interface CommandSender {
    String getName();

    boolean shouldSendFeedback();

    Position getPositionVector();

    void setProgress(CompletionTracker.Type type, int value);

    CommandTarget getPosition();

    void sendMessage(TextComponent message);

    boolean canUseCommand(int permissionLevel, String commandName);

    TextComponent getDisplayName();

    Location getLocation();

    Entity getEntity();

    World getWorld();

    default CommandTree getCommandTree() {
        return null;
    }

    default NbtTag copyState() {
        return null;
    }

    default void tick(NbtTag message) {
    }

    /**
     * Defaults to false, unlike canUseCommand, which every implementer must supply.
     */
    default boolean hasPermission(int permissionLevel, String commandName) {
        return false;
    }

    default boolean isUsable() {
        return false;
    }

    default void onEvent(SyncData.Type type, int value) {
    }

    default void sendFeedback(Feedback.Type type, int value) {
    }

    default void sendStatus(CommandStatus.Type type, int value) {
    }

    default void sendMessage(CommandStats.Type type, int value) {
    }

    default void sendAttribute(Attribute message) {
    }
}
