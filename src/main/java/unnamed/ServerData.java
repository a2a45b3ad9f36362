/*
 * Declares what a server record offers: adding, fetching and removing named entries, per-username
 * permission, ban, ignore and whitelist checks, nickname changes, listing players and saving.
 */
package unnamed;

import java.util.List;

public interface ServerData
{
    boolean addEntry(String name, NbtTag nbt);

    Setting getPlayerData(String username);

	String getServerName();

	String getAddress();

	boolean hasPermission(String username);

	boolean isBanned(String username);

	boolean isIgnored(String username);

	boolean isWhitelisted(String username);

	List getPlayers()
            throws net.minecraft.client.ServerList;

	void setNickname(String username, String nickname);
	
    boolean removeEntry(String name);

	Entry getEntry(String name, boolean flag);
    
	void save();
}
