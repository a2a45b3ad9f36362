// Stand-in for the game's CommandStatus: only the members the sources use.
package unnamed;

public class CommandStatus {
    public static class Type {
        public static CommandStatus.Type INFO;
    }
}
