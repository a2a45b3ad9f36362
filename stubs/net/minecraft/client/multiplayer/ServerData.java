// Stand-in for the game's net.minecraft.client.multiplayer.ServerData: only the members the sources use.
package net.minecraft.client.multiplayer;

import java.util.List;

import unnamed.Entry;
import unnamed.NbtTag;
import unnamed.Setting;

public class ServerData implements unnamed.ServerData {
    public String name;

    public String address;

    public ServerData(String name, String address) {
    }

    public void copyFrom(ServerData p0) {
    }

    public boolean addEntry(String name, NbtTag nbt) {
        return false;
    }

    public Setting getPlayerData(String username) {
        return null;
    }

    public String getServerName() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public boolean hasPermission(String username) {
        return false;
    }

    public boolean isBanned(String username) {
        return false;
    }

    public boolean isIgnored(String username) {
        return false;
    }

    public boolean isWhitelisted(String username) {
        return false;
    }

    public List getPlayers() throws net.minecraft.client.ServerList {
        return null;
    }

    public void setNickname(String username, String nickname) {
    }

    public boolean removeEntry(String name) {
        return false;
    }

    public Entry getEntry(String name, boolean flag) {
        return null;
    }

    public void save() {
    }
}
