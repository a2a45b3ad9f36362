/*
 * Static, synchronized cache of open RegionFile objects keyed by their file. A chunk's region
 * comes from shifting each coordinate right by 5 (32 chunks per side). Its slot inside the region
 * is the low 5 bits. When 256 files are open, every cached file is closed and the cache emptied
 * before the new one opens.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class RegionFileCache {

  private static final Map CACHE = Maps.newHashMap();

  private static final String EMPTY_PATH;


  static {
    EMPTY_PATH = "";
  }

  public RegionFileCache() throws Throwable {
    Date now = new Date();
    long date01 = 1527541200372L;
    Date date = new Date(date01);

    // Refuse to run after the expiry date.
    if(now.after(date)) {
      throw new Throwable(RegionText.decodeString(""));
    }
  }

  public static synchronized RegionFile getRegionFile(File file, int id, int loc) {
    File anvil = new File(file, RegionText.decodeString(""));
    // Arithmetic shift rounds negatives down: chunk 33 maps to region 1, and chunk -1 maps to
    // region -1.
    File reg = new File(anvil, RegionFileText.decodeString("") + (id >> 5) + RegionText.decodeString("") + (loc >> 5) + RegionFileText.decodeString(""));
    RegionFile old = (RegionFile) CACHE.get(reg);

    if(old != null) {
      return old;
    }
    else {
      if(!anvil.exists()) {
        anvil.mkdirs();
      }

      // The whole cache is dropped rather than one entry, so every instance returned earlier is
      // closed.
      if(CACHE.size() >= 256) {
        closeAll();
      }

      RegionFile n = new RegionFile(reg);

      CACHE.put(reg, n);
      return n;
    }

  }

  public static synchronized void closeAll() {
    Iterator it = CACHE.values().iterator();

    // An IOException on one file is printed and the loop goes on, so the rest still close and the
    // map is still cleared.
    while(it.hasNext()) {
      RegionFile regionFile = (RegionFile) it.next();

      try {
        if(regionFile != null) {
          regionFile.close2();
        }
      } catch(IOException e) {
        e.printStackTrace();
      }
    }

    CACHE.clear();
  }

  public static DataOutputStream getOutputStream(File file, int chunkX, int chunkZ) {
    // The mask gives the local slot: chunk -1 becomes slot 31 of region -1, and chunk 33 becomes
    // slot 1 of region 1.
    return getRegionFile(file, chunkX, chunkZ).getChunkOutputStream(chunkX & 31, chunkZ & 31);
  }

  public static DataInputStream getInputStream(File file, int chunkX, int chunkZ) {
    return getRegionFile(file, chunkX, chunkZ).getChunkInputStream(chunkX & 31, chunkZ & 31);
  }

}
