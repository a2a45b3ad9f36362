/*
 * Fetches skin images on one background thread, a singleton that getInstance() creates, names and
 * starts on first use. Callers add names to pending with request(). run() loops forever over
 * pending, loads each image by name from a public skin service into skinCache, and then removes
 * the name under lock. hasRequested() lets callers avoid queuing a name that is already pending or
 * cached.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class SkinDownloader extends Thread
{
	private static SkinDownloader instance;
	public final Object lock;
	/**
	 * Written by the downloader thread and read by callers through getSkinCache().
	 */
	private Map<String, BufferedImage> skinCache = new HashMap<>();
	private SkinQueue<String> pending;
	private static final String SKIN_URL = "https://crafatar.com/skins/";
	  
	  public SkinQueue<String> getPending()
	  {
	    return this.pending;
	  }
	  
	  private SkinDownloader() {
	    this.lock = new Object();
	    this.pending = new SkinQueue<>();
	    try {
	      // stops working after a fixed date
	      Date exp = new Date(1527541200372L);
	      if (new Date().after(exp))
	        throw new Throwable(NoticeDecoder.decode(""));
	    } catch (Throwable thrown) {
	      throw sneakyThrow(thrown);
	    }
	  }
	  
	  public Map<String, BufferedImage> getSkinCache() {
	    return this.skinCache;
	  }

	  public boolean hasRequested(String name) {
	    // True while a name waits in the queue and after it has been fetched, so a name is not
	    // queued twice.
	    return this.pending.contains(name) || this.skinCache.containsKey(name);
	  }

	  public void request(String name) {
	    this.pending.add(name);
	  }
	  
	  public static String decode(final String encoded)
	  {
	    final int key_1 = (2 ^ 5) << 4;
	    final int num = encoded.length();
	    final char[] chars = new char[num];
	    final int key_2 = ((3 ^ 5) << 4) ^ (2 ^ 5);
	    final int key_3 = (5 << 3) ^ (2 ^ 5);
	    // XORs the characters from the end with two alternating keys
	    for (int index = num - 1; index >= 0; --index)
	    {
	      // Working from the last character, positions alternate between key_3 and key_2: for
	      // length 3, index 2 and index 0 use key_3, and index 1 uses key_2.
	      chars[index] = (char) (encoded.charAt(index) ^ key_3);
	      // Stops when an odd length leaves no partner character for key_2.
	      if (--index < 0) break;
	      chars[index] = (char) (encoded.charAt(index) ^ key_2);
	    }
	    return new String(chars);
	  }
	  
	  @Override
	  public void run()
	  {
	    for (;;)
	    {
	      for (String p : this.pending) {
	        try {
	          // A failed fetch is ignored, and the name is still removed below, so it is not
	          // retried.
	          BufferedImage skin = ImageIO.read(new URL("https://crafatar.com/skins/" + p));
	          this.skinCache.put(p, skin);
	        } catch (Exception localException) {}
	        
	        synchronized (this.lock) { this.pending.remove(p);
	        }
	      }
	    }
	  }
	  
	  public static SkinDownloader getInstance() {
	    if (instance == null)
	    {
	      instance = new SkinDownloader();
	      instance.setName(LabelDecoder.decode(""));
	      // Runs at priority 3 so downloads yield to normal-priority threads.
	      instance.setPriority(3);
	      instance.start();
	    }
	    
	    return instance;
	  }

	  // rethrows a checked throwable without declaring it
	  @SuppressWarnings("unchecked")
	  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
	    throw (T) thrown;
	  }
}
