// Stand-in for the game's ChatHandler: only the members the sources use.
package unnamed;

public interface ChatHandler {
    public default Task dispatchChat(Level level, Generator generator, ChatMessage chatMessage, int i) {
        return null;
    }

    public default Cell dispatchChat(WorldView world, Generator generator, Coord coord, int counter) {
        return null;
    }

    public default void sendMessage(String message) {
    }
}
