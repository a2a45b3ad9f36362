package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

// The skin downloader's queue of skins waiting to be fetched.
public class SkinQueue<T> extends ConcurrentLinkedQueue<T> {
}
