package unnamed;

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
}
