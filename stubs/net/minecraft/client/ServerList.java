// Stand-in for the game's net.minecraft.client.ServerList: only the members the sources use.
package net.minecraft.client;

public class ServerList extends RuntimeException {
}
