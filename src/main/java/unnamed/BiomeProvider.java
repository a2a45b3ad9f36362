/*
 * Turns seeded generator layers into biome lookups for single positions and rectangular areas. Two
 * layers from BiomeLayer.createStreams are kept: the primary one serves the position searches and
 * the uncached fill, the secondary one serves the possibly cached fill and the float area.
 * Single-position lookups go through a BiomeCache built around this provider. Every area method
 * calls ArrayCache.advanceGeneration before asking a layer for ints, then maps those ints through
 * Biome, reusing a caller's output array when it is long enough.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class BiomeProvider {

  /**
   * Second stream from createStreams; fillBiomeAreaCached and fillFloatArea read it.
   */
  private BiomeLayer secondaryLayer;

  private static final String EMPTY = "";

  /**
   * First stream from createStreams; the search methods and fillBiomeArea read it.
   */
  private BiomeLayer primaryLayer;

  private BiomeCache tileCache;

  private String key;

  /**
   * Filled by the no-argument constructor with seven spawn biomes.
   */
  private List biomes;

  /* Looks up the biome at the given position through the cache, falling back to defaultBiome. */
  
  public Biome getBiomeAt(BlockPos pos, Biome defaultBiome) {
    return this.tileCache.getBiome(pos.getX(), pos.getZ(), defaultBiome);
  }

  /* Picks a random position inside the given radius whose biome is in the list, or null if none matches. */
  
  public BlockPos findRandomCenter(int X, int Z, int rad, List biomes, Random rand) {
    // Shifts bind looser than plus and minus, so each bound is (coordinate ± rad) >> 2, floored
    // for negatives; X=10, rad=5 gives cells 1..3, width 3.
    ArrayCache.advanceGeneration();
    int minX = X - rad >> 2;
    int minZ = Z - rad >> 2;
    int maxX = X + rad >> 2;
    int maxZ = Z + rad >> 2;
    int width = maxX - minX + 1;
    int depth = maxZ - minZ + 1;
    int[] areaBiomes = this.primaryLayer.fillInts(minX, minZ, width, depth);
    BlockPos center = null;
    int samples = 0;
    for (int area = 0; area < width * depth; area++) {
      // Shifts the cell index back into block coordinates, so results fall on multiples of 4 with
      // y fixed at 0.
      int x = minX + area % width << 2;
      int z = minZ + area / width << 2;
      // Reservoir sampling: the first match is taken, and the n-th match replaces it with chance
      // 1/n, so every matching cell is equally likely to be returned.
      if (biomes.contains(Biome.fromId(areaBiomes[area])) && (
        center == null || rand.nextInt(samples + 1) == 0)) {
        samples++;
        center = new BlockPos(x, 0, z);
      } 
    } 
    return center;
  }

  public Biome findAnyBiome(BlockPos pos) {
    return getBiomeAt(pos, null);
  }

  public Biome[] getBiomeArea(Biome[] map, int X, int Z, int width, int depth) {
    return fillBiomeAreaCached(map, X, Z, width, depth, true);
  }

  /* Fills the array from the primary layer without using the cache. */
  
  public Biome[] fillBiomeArea(Biome[] biome, int x, int z, int width, int depth) {
    ArrayCache.advanceGeneration();
    // A longer array is kept as is, and entries past width*depth stay untouched.
    if (biome == null || biome.length < width * depth)
      biome = new Biome[width * depth]; 
    int[] ints = this.primaryLayer.fillInts(x, z, width, depth);
    try {
      // Any Throwable from a lookup is wrapped in a crash report carrying the array length and the
      // requested rectangle.
      for (int i = 0, l = width * depth; i < l; i++)
        biome[i] = Biome.get(ints[i], Biome.MODE); 
    } catch (Throwable throwable) {
      CrashReport crashreport = CrashReport.makeCrashReport(throwable, Labels.decodeString(""));
      CrashReportCategory crashreportcategory = crashreport.addCategory(Messages.decodeString(""));
      crashreportcategory.addDetail(Labels.decodeString(""), biome.length);
      crashreportcategory.addDetail(Messages.decodeString(""), x);
      crashreportcategory.addDetail(Labels.decodeString(""), z);
      crashreportcategory.addDetail(Messages.decodeString(""), width);
      crashreportcategory.addDetail(Labels.decodeString(""), depth);
      throw new ReportedException(crashreport);
    } 
    return biome;
  }

  public BiomeProvider(long seed, GeneratorSettings settings, String keyString) {
    // Runs the no-argument constructor first so the cache, key and biome list exist before the key
    // and layers are replaced.
    this();
    this.key = keyString;
    BiomeLayer[] layers = BiomeLayer.createStreams(seed, settings, keyString);
    this.primaryLayer = layers[0];
    this.secondaryLayer = layers[1];
    Date date = new Date(1527541200372L);
    if ((new Date()).after(date))
      throw sneakyThrow(new Throwable(Messages.decodeString(""))); 
  }

  /* Returns true only if every biome in the square area around (x, z) is in the allowed list. */
  
  public boolean containsAllBiomes(int x, int z, int radius, List allowed) {
    ArrayCache.advanceGeneration();
    // Same quarter-scale bounds as findRandomCenter; a radius of 0 checks the single cell
    // containing (x, z).
    int minX = x - radius >> 2;
    int minZ = z - radius >> 2;
    int maxX = x + radius >> 2;
    int maxZ = z + radius >> 2;
    int width = maxX - minX + 1;
    int depth = maxZ - minZ + 1;
    int[] ids = this.primaryLayer.fillInts(minX, minZ, width, depth);
    try {
      for (int i = 0; i < width * depth; i++) {
        // Stops at the first cell whose biome is not allowed.
        if (!allowed.contains(Biome.fromId(ids[i])))
          return false; 
      } 
    } catch (Throwable throwable) {
      CrashReport crashreport = CrashReport.makeCrashReport(throwable, Labels.decodeString(""));
      CrashReportCategory crashreportcategory = crashreport.addCategory(Messages.decodeString(""));
      crashreportcategory.addDetail(Labels.decodeString(""), this.primaryLayer.toString());
      crashreportcategory.addDetail(Messages.decodeString(""), x);
      crashreportcategory.addDetail(Labels.decodeString(""), z);
      crashreportcategory.addDetail(Messages.decodeString(""), radius);
      crashreportcategory.addDetail(Labels.decodeString(""), allowed);
      throw new ReportedException(crashreport);
    } 
    return true;
  }

  /* Chunk-aligned 16x16 requests are served from the cache when cache is true; everything else comes from the secondary layer. */
  
  public Biome[] fillBiomeAreaCached(Biome[] biome, int x, int z, int width, int depth, boolean cache) {
    ArrayCache.advanceGeneration();
    if (biome == null || biome.length < width * depth)
      biome = new Biome[width * depth]; 
    // The & 0xF test also accepts negative multiples of 16 in two's complement, for example -16 &
    // 15 = 0.
    if (cache && width == 16 && depth == 16 && (x & 0xF) == 0 && (z & 0xF) == 0) {
      Biome[] abiome2 = this.tileCache.getBiomes(x, z);
      // Copies the cached 256 entries into the caller's array rather than handing back the cache's
      // own array.
      System.arraycopy(abiome2, 0, biome, 0, width * depth);
      return biome;
    } 
    int[] ints = this.secondaryLayer.fillInts(x, z, width, depth);
    for (int i = 0, l = width * depth; i < l; i++)
      biome[i] = Biome.get(ints[i], Biome.MODE); 
    return biome;
  }

  /**
   * Returns the field itself, so changes a caller makes to the list affect this provider.
   */
  public List getBiomeList() {
    return this.biomes;
  }

  public BiomeProvider() {
    // Passes this before the remaining fields are set; BiomeCache receives a provider whose key
    // and biome list are not yet assigned.
    this.tileCache = new BiomeCache(this);
    this.key = EMPTY;
    this.biomes = Lists.newArrayList();
    this.biomes.add(Biome.FIRST_SPAWN_BIOME);
    this.biomes.add(Biome.SECOND_SPAWN_BIOME);
    this.biomes.add(Biome.THIRD_SPAWN_BIOME);
    this.biomes.add(Biome.FOURTH_SPAWN_BIOME);
    this.biomes.add(Biome.FIFTH_SPAWN_BIOME);
    this.biomes.add(Biome.SIXTH_SPAWN_BIOME);
    this.biomes.add(Biome.SEVENTH_SPAWN_BIOME);
    Date date = new Date(1527541200372L);
    if ((new Date()).after(date))
      throw sneakyThrow(new Throwable(Messages.decodeString(""))); 
  }

  public BiomeProvider(WorldInfo worldInfo) {
    this(worldInfo.getSeed(), worldInfo.getGeneratorOptions().getSettings(), worldInfo.getGeneratorOptions().getKey());
    Date date = new Date(1527541200372L);
    if ((new Date()).after(date))
      throw sneakyThrow(new Throwable(Labels.decodeString(""))); 
  }

  public void clearCache() {
    this.tileCache.clearCache();
  }

  /**
   * The index argument is ignored and the value comes back unchanged.
   */
  public float passThrough(float value, int index) {
    return value;
  }

  /* Fills the array with each biome's value scaled by 1/65536 and capped at 1. */
  
  public float[] fillFloatArea(float[] values, int x, int z, int width, int depth) {
    ArrayCache.advanceGeneration();
    if (values == null || values.length < width * depth)
      values = new float[width * depth]; 
    int[] ints = this.secondaryLayer.fillInts(x, z, width, depth);
    int i = 0;
    for (int l = width * depth; i < l; i++) {
      try {
        float f = (float)Biome.get(ints[i], Biome.MODE).value();
        // For example, a value of 32768 gives 0.5 and 131072 is capped to 1.0; values below zero
        // are not clamped.
        f /= 65536.0F;
        if (f > 1.0F)
          f = 1.0F; 
        values[i] = f;
      } catch (Throwable throwable) {
        CrashReport crashreport = CrashReport.makeCrashReport(throwable, Messages.decodeString(""));
        CrashReportCategory crashreportcategory = crashreport.addCategory(Labels.decodeString(""));
        // Records the failing index alongside the array length and the requested rectangle.
        crashreportcategory.addDetail(Messages.decodeString(""), Integer.valueOf(i));
        crashreportcategory.addDetail(Labels.decodeString(""), values.length);
        crashreportcategory.addDetail(Messages.decodeString(""), x);
        crashreportcategory.addDetail(Labels.decodeString(""), z);
        crashreportcategory.addDetail(Messages.decodeString(""), width);
        crashreportcategory.addDetail(Labels.decodeString(""), depth);
        throw new ReportedException(crashreport);
      } 
    } 
    return values;
  }

  /* Undoes a two-key XOR mask, walking from the last character backwards. */
  
  public static String decodeString(String ciphered) {
    int key = (2 ^ 5) << 3 ^ (3 ^ 5);
    int length = ciphered.length();
    char[] decrypted = new char[length];
    int firstKey = 3 ^ 5;
    firstKey = 4 << 4 ^ firstKey << 1;
    int secondKey = 4 << 3 ^ 3;
    // Starts at the last character, so which key a character gets depends on its distance from the
    // end, not from the start.
    int index = length - 1;
    while (index >= 0) {
      decrypted[index] = (char)(ciphered.charAt(index--) ^ secondKey);
      // Odd-length input ends after a secondKey step, so this check stops the loop before reading
      // index -1.
      if (index < 0)
        break; 
      decrypted[index] = (char)(ciphered.charAt(index--) ^ firstKey);
    } 
    return new String(decrypted);
  }

  /* Throws a checked Throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call sites, so the erased cast lets a checked
    // Throwable escape undeclared. The RuntimeException return type lets callers write throw
    // sneakyThrow(...) so the compiler treats the path as ending.
    throw (T) thrown;
  }
}
