// Stand-in for the game's net.minecraft.client.StorageException: only the members the sources use.
package net.minecraft.client;

public class StorageException extends RuntimeException {

    public StorageException(String p0) {
    }
}
