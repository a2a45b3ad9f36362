// Stand-in for the game's PlayerStorage: only the members the sources use.
package unnamed;

import java.util.List;
import net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________;

public interface PlayerStorage {
    public default PlayerData getPlayerData(String name) {
        return null;
    }

    public default boolean isWhitelisted(String name) {
        return false;
    }

    public default void save() {
    }

    public default boolean isIgnored(String string1) {
        return false;
    }

    public default List getPlayers() throws ___________________OWO______________________________________WHATSTHIS_____________________ {
        return null;
    }

    public default boolean hasPermission(String string1) {
        return false;
    }

    public default boolean isBanned(String name) {
        return false;
    }

    public default void setNickname(String string1, String newName) {
    }

    public default String getServerName() {
        return null;
    }

    public default boolean removeEntry(String name) {
        return false;
    }

    public default SaveHandler getEntry(String name, boolean alt) {
        return null;
    }

    public default boolean addEntry(String name, EntrySettings data) {
        return false;
    }
}
