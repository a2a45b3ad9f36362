// Stand-in for the game's EntrySettings: only the members the sources use.
package unnamed;

public class EntrySettings {
    public static class GameType {
        public static EntrySettings.GameType SURVIVAL;

        public static EntrySettings.GameType CREATIVE;

        public static EntrySettings.GameType ADVENTURE;

        public static EntrySettings.GameType SPECTATOR;

        public int getId() {
            return 0;
        }
    }
}
