// Stand-in for the game's net.minecraft.client.GameClient: only the members the sources use.
package net.minecraft.client;

import unnamed.BufferSink;

public class GameClient {
    public static GameClient getInstance() {
        return null;
    }

    public BufferSink getBuffer() {
        return null;
    }
}
