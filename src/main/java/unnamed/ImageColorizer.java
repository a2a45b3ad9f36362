/*
 * Maps block positions to colors using a configured source image or a single fixed color, with
 * settings taken from a Properties object. The constructor reads the format, source path, block
 * list, fixed color and y offset/variance. initialize must run before any pixel lookup, because it
 * loads the PNG into the pixels array for formats 0 and 1 and fills in a fallback fixedColor.
 * getColor then branches on the format: format 0 samples by temperature and humidity, format 1 by
 * color index and height, and any other format returns fixedColor. The block entries, which say
 * which blocks the colorizer applies to, come from the properties, are inferred from the resource
 * path in loadBlocks, or are added later through setBlockEntry.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageColorizer
  implements Colorizers.IColorizer
{
  public static final String SOURCE_KEY = "source";
  public static final String FORMAT_KEY = "format";
  public static final String COLOR_KEY = "color";
  public static final String Y_OFFSET_KEY = "yOffset";
  public static final String Y_VARIANCE_KEY = "yVariance";
  public static final String BLOCKS_KEY = "blocks";
  /**
   * These codes match the values held in format, but the methods below compare format against the
   * literals 0, 1 and 2 directly.
   */
  private static final int FORMAT_GRID = 0;
  private static final int FORMAT_FIXED = 1;
  private static final int FORMAT_FIXED_COLOR = 2;
  private static final int UNSET = -1;
  private BlockEntry[] blockEntries = null;
  private String sourcePath = null;
  public String baseName = null;
  public String resourcePath = null;
  private int format = -1;
  /**
   * A negative value means no color was configured, and initialize replaces it with a value
   * sampled from the image or with the format-2 default.
   */
  private int fixedColor = -1;
  private int yVariance = 0;
  private int yOffset = 0;
  /**
   * Holds the expected image size until loadImage runs; a negative value accepts any size, and
   * after loading it holds the real size.
   */
  private int imageWidth = 0;
  private int imageHeight = 0;
  private int[] pixels = null;
  /**
   * Built from pixels on the first call to getColorFloats and reused after that.
   */
  private float[][] rgbCache = null;
  
  public ImageColorizer(Properties properties, String resourcePath, int imageWidth, int imageHeight) {
    PropertyParser parser = new PropertyParser(StringDecoder.decode(""));
    this.resourcePath = parser.resolvePath(resourcePath);
    this.baseName = parser.baseNameOf(resourcePath);
    this.format = parseFormat(properties.getProperty("format"));
    this.blockEntries = parser.parseBlocks(properties.getProperty("blocks"));
    this.sourcePath = ImageColorizer.resolveSource(properties.getProperty("source"), resourcePath, this.baseName);
    this.fixedColor = PropertyParser.parseColor(properties.getProperty("color"), -1);
    this.yVariance = parser.parseIntOr(properties.getProperty("yVariance"), 0);
    this.yOffset = parser.parseIntOr(properties.getProperty("yOffset"), 0);
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    // Expiry check: refuses to construct after this fixed date
    Date expiry = new Date(1527541200372L);
    if (new Date().after(expiry)) {
      throw ImageColorizer.<RuntimeException>sneakyThrow(new Throwable(TextDecoder.decode("")));
    }
  }
  
  // Throws a checked Throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * An explicit source loses a trailing ".png"; otherwise the source is the resource's file name
   * without directory or extension, so "a/b/grass.properties" gives "grass". Both results pass
   * through normalizePath.
   */
  private static String resolveSource(String sourceKey, String resourcePath, String baseName) {
    if (sourceKey != null) {
      String suffix = ".png";
      if (sourceKey.endsWith(suffix)) {
        sourceKey = sourceKey.substring(0, sourceKey.length() - suffix.length());
      }
      return normalizePath(sourceKey, baseName);
    }
    String file = resourcePath;
    int slash = resourcePath.lastIndexOf('/');
    if (slash >= 0) file = resourcePath.substring(slash + 1);
    int dot = file.lastIndexOf('.');
    if (dot >= 0) file = file.substring(0, dot);
    return normalizePath(file, baseName);
  }
  
  /**
   * Strips the baseName prefix, then adds baseName and a separator unless the path already starts
   * with baseName or one of two other prefixes, and finally removes ".png", one known prefix and a
   * leading character.
   */
  private static String normalizePath(String raw, String baseName) {
    String p = PathUtils.stripPrefix(raw, baseName);
    if ((!p.startsWith(baseName)) && (!p.startsWith(TextDecoder.decode(""))) && (!p.startsWith(StringDecoder.decode("")))) {
      p = baseName + TextDecoder.decode("") + p;
    }
    if (p.endsWith(".png")) p = p.substring(0, p.length() - 4);
    String prefix = StringDecoder.decode("");
    if (p.startsWith(prefix)) p = p.substring(prefix.length());
    if (p.startsWith(TextDecoder.decode(""))) p = p.substring(1);
    return p;
  }
  
  /**
   * Returns false for the unknown format -1 from parseFormat, for a missing source, or when
   * loading leaves pixels null. Format 0 falls back to the pixel at (127,127), which getPixel
   * clamps into smaller images. Format 1 falls back to the default-biome color at y 64.
   */
  public boolean initialize(String location) {
    switch (this.format)
    {
    case 0: 
    case 1: 
      if (this.sourcePath == null) {
        logError(StringDecoder.decode("") + location);
        return false;
      }
      loadImage();
      if (this.pixels == null) return false;
      if (this.fixedColor < 0)
      {
        if (this.format == 0)
          this.fixedColor = getPixel(127, 127);
        if (this.format == 1) {
          this.fixedColor = getVariedColor(ColorContext.DEFAULT_BIOME, new BlockPos(0, 64, 0));
        }
      }
      break;
    
    case 2: 
      // 16777215 is 0xFFFFFF, with all three channels at full.
      if (this.fixedColor < 0) this.fixedColor = 16777215;
      break;
    
    default: 
      return false;
    }
    return true;
  }
  
  private static void logError(String msg) {
    Util.error(StringDecoder.decode("") + msg);
  }
  
  private static void logWarning(String msg) {
    Util.warn(StringDecoder.decode("") + msg);
  }
  
  private void loadImage() {
    try
    {
      // Cleared first so that every early return below leaves pixels null, which initialize
      // reports as a failed load.
      this.pixels = null;
      if (this.sourcePath == null) { return;
      }
      String path = this.sourcePath + ".png";
      ResourcePath loc = new ResourcePath(path);
      InputStream in = Util.openStream(loc);
      if (in == null) { return;
      }
      BufferedImage image = ImageLoader.read(in);
      if (image == null) return;
      int width = image.getWidth();
      int height = image.getHeight();
      boolean widthMatches = (this.imageWidth < 0) || (this.imageWidth == width);
      boolean heightMatches = (this.imageHeight < 0) || (this.imageHeight == height);
      if ((!widthMatches) || (!heightMatches)) {
        logWarning(StringDecoder.decode("") + width + TextDecoder.decode("") + height + StringDecoder.decode("") + this.imageWidth + TextDecoder.decode("") + this.imageHeight + StringDecoder.decode("") + path);
      }
      // A size mismatch only logs a warning; the real dimensions replace the expected ones, so
      // getPixel indexes the loaded image correctly.
      this.imageWidth = width;
      this.imageHeight = height;
      if ((this.imageWidth <= 0) || (this.imageHeight <= 0)) {
        logError(TextDecoder.decode("") + width + StringDecoder.decode("") + height + TextDecoder.decode("") + path);
        return;
      }
      this.pixels = new int[width * height];
      // Fills pixels row by row, so pixel (x,y) sits at y*width+x, the layout getPixel reads.
      image.getRGB(0, 0, width, height, this.pixels, 0, width);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  @Override
  public String toString() {
    return "" + this.baseName + TextDecoder.decode("") + this.resourcePath + StringDecoder.decode("") + Util.join((Object[]) this.blockEntries) + TextDecoder.decode("") + this.sourcePath;
  }
  
  @Override
  public boolean isFixedFormat() {
    return this.format == 2;
  }
  
  /**
   * Tries three sources in order: a lookup of the resource by name, a numeric id captured by group
   * 1 of the pattern (unparseable or negative ids are skipped), and a name-based block parse.
   * Returns null when none succeeds.
   */
  private BlockEntry[] findBlockEntries() {
    BlockEntry[] blockEntries = null;
    ResourceLoader cpath = ResourceLoader.byName(this.resourcePath);
    if (cpath != null) return new BlockEntry[] { new BlockEntry(ResourceLoader.getId(cpath)) };
    Matcher m = Pattern.compile(StringDecoder.decode("")).matcher(this.resourcePath);
    if (m.matches()) {
      int id = Util.parseIntOr(m.group(1), -1);
      if (id >= 0) { return new BlockEntry[] { new BlockEntry(id) };
      }
    }
    PropertyParser bparser = new PropertyParser(TextDecoder.decode(""));
    blockEntries = bparser.parseBlocksFromName(this.resourcePath);
    if (blockEntries != null) return blockEntries;
    return null;
  }
  
  /**
   * A missing key defaults to format 0. An unrecognized value is logged and returns -1, which
   * initialize rejects.
   */
  private int parseFormat(String formatKey)
  {
    if (formatKey == null) { return 0;
    }
    if (formatKey.equals(StringDecoder.decode(""))) {
      return 0;
    }
    if (formatKey.equals(TextDecoder.decode("")))
      return 1;
    if (formatKey.equals(StringDecoder.decode(""))) {
      return 2;
    }
    logError(TextDecoder.decode("") + formatKey);
    return -1;
  }
  
  @Override
  public int getColorAt(BlockAccess world, BlockPos pos)
  {
    ColorContext ctx = Colorizers.contextAt(world, pos);
    return getColor(ctx, pos);
  }
  
  public int getColor(ColorContext world, BlockPos pos)
  {
    if (this.format == 0)
      return getInterpolatedColor(world, pos);
    if (this.format == 1)
      return getVariedColor(world, pos);
    return this.fixedColor;
  }
  
  /**
   * Averages the colors of a (2·radius+1)² square of columns at height cy; radius 1 gives 9
   * samples. Each channel is summed separately and divided with integer truncation. One mutable
   * position is reused for every sample.
   */
  public int getAverageColor(BlockAccess world, double px, double py, double pz, int radius)
  {
    if (this.format == 2) {
      return this.fixedColor;
    }
    int cx = MathHelper.floorDoubleToIntExact(px);
    int cy = MathHelper.floorDoubleToIntExact(py);
    int cz = MathHelper.floorDoubleToIntExact(pz);
    int pos = 0;int rx = 0;int gx = 0;int bx = 0;
    MutableBlockPos tmp = new MutableBlockPos(0, 0, 0);
    for (int dx = cx - radius; dx <= cx + radius; dx++) {
      for (int dz = cz - radius; dz <= cz + radius; dz++) {
        tmp.setOrigin(dx, cy, dz);
        int color = getColorAt(world, tmp);
        rx += (color >> 16 & 0xFF);
        gx += (color >> 8 & 0xFF);
        bx += (color & 0xFF);
        pos++;
      }
    }
    return rx / pos << 16 | gx / pos << 8 | bx / pos;
  }
  
  /**
   * Multiplying humidity by temperature keeps the sample point in one triangle of the image. For
   * example, with a 256-wide and 256-high image, temp 0.5 and humidity 0.5 give humid 0.25, x =
   * (int)(0.5·255) = 127 and y = (int)(0.75·255) = 191.
   */
  private int getInterpolatedColor(ColorContext world, BlockPos pos)
  {
    double temp = MathHelper.clampFloat(world.getTemperature(pos), 0.0F, 1.0F);
    double humid = MathHelper.clampFloat(world.getHumidity(), 0.0F, 1.0F) * temp;
    int x = (int)((1.0D - temp) * (this.imageWidth - 1));
    int y = (int)((1.0D - humid) * (this.imageHeight - 1));
    return getPixel(x, y);
  }
  
  /**
   * The column is the context's color index, and the row is the height minus yOffset. When
   * yVariance is positive, a hash mixed from x and z adds a shift: the low byte modulo 2v+1, minus
   * v, gives a value from -v to v. With v=2 and a byte of 7, 7%5−2 shifts by 0.
   */
  private int getVariedColor(ColorContext ctx, BlockPos pos)
  {
    int xi = ctx.colorIndex;
    int yi = pos.getY() - this.yOffset;
    if (this.yVariance > 0) {
      int h = Util.mix(pos.getX() << 16 + pos.getZ());
      int delta = h & 0xFF;
      yi += delta % (this.yVariance * 2 + 1) - this.yVariance;
    }
    return getPixel(xi, yi);
  }
  
  /**
   * Out-of-range coordinates are clamped to the edge pixel, and the mask drops the alpha byte. The
   * pixels array must already have been loaded by initialize.
   */
  public int getPixel(int px, int py) {
    int x = Util.clamp(px, 0, this.imageWidth - 1);
    int y = Util.clamp(py, 0, this.imageHeight - 1);
    return this.pixels[(y * this.imageWidth + x)] & 0xFFFFFF;
  }
  
  public int getRandomColor() {
    if (this.format == 2) {
      return this.fixedColor;
    }
    int pos = Colorizers.random.nextInt(this.pixels.length);
    return this.pixels[pos];
  }
  
  /**
   * Treats the image as one flat row-major array and clamps the index into it.
   */
  public int getColorByIndex(int blockState)
  {
    blockState = Util.clamp(blockState, 0, this.pixels.length - 1);
    return this.pixels[blockState] & 0xFFFFFF;
  }
  
  public int getPixelCount() {
    // A fixed-color colorizer counts as having a single color.
    if (this.format == 2) return 1;
    return this.pixels.length;
  }
  
  public float[][] getColorFloats() {
    if (this.rgbCache == null) {
      this.rgbCache = toFloatRgb(this.pixels);
    }
    return this.rgbCache;
  }
  
  /**
   * Scales each channel to the range 0 to 1; 0xFF8000 becomes {1.0, 0.502, 0.0}.
   */
  private static float[][] toFloatRgb(int[] pixels) {
    float[][] arr = new float[pixels.length][3];
    for (int i = 0; i < pixels.length; i++) {
      int c = pixels[i];
      float r = (c >> 16 & 0xFF) / 255.0F;
      float g = (c >> 8 & 0xFF) / 255.0F;
      float b = (c & 0xFF) / 255.0F;
      arr[i][0] = r;
      arr[i][1] = g;
      arr[i][2] = b;
    }
    return arr;
  }
  
  /**
   * Infers entries only when none were configured, and returns false after logging with the given
   * location when inference also fails.
   */
  public boolean loadBlocks(String location) {
    if (this.blockEntries == null) {
      this.blockEntries = findBlockEntries();
      if (this.blockEntries == null) {
        logError(TextDecoder.decode("") + location);
        return false;
      }
    }
    return true;
  }
  
  public void addBlockEntry(BlockEntry entry) {
    if (this.blockEntries == null) this.blockEntries = new BlockEntry[0];
    // Util.concat produces the new array, which replaces the field; a null list is first turned
    // into an empty one.
    this.blockEntries = ((BlockEntry[])Util.concat(this.blockEntries, entry));
  }
  
  public boolean matchesBlock(BlockMatcher matcher) {
    return BlockMatchUtils.matches(matcher, this.blockEntries);
  }
  
  /**
   * Duplicate indices are merged through the set and negative indices are skipped, so the result
   * has no set order. Returns null when there are no entries and an empty array when every index
   * is negative.
   */
  public int[] getBlockIds()
  {
    if (this.blockEntries == null) return null;
    HashSet<Integer> ids = new HashSet<>();
    for (int i = 0; i < this.blockEntries.length; i++) {
      BlockEntry entry = this.blockEntries[i];
      if (entry.getIndex() >= 0) ids.add(Integer.valueOf(entry.getIndex()));
    }
    Integer[] vals = (Integer[])ids.toArray(new Integer[ids.size()]);
    int[] result = new int[vals.length];
    int index = 0;
    for (int val : vals) {
      result[(index++)] = val;
    }
    return result;
  }
  
  /**
   * Returns the first entry whose index equals blockId, or null.
   */
  private BlockEntry findBlockEntry(int blockId)
  {
    if (this.blockEntries == null) { return null;
    }
    for (int i = 0; i < this.blockEntries.length; i++) {
      BlockEntry group = this.blockEntries[i];
      if (group.getIndex() == blockId) {
        return group;
      }
    }
    return null;
  }
  
  /**
   * An existing entry gains the metadata slot only when metadataId is non-negative; otherwise a
   * new entry is created from both values and appended.
   */
  public void setBlockEntry(int blockId, int metadataId)
  {
    BlockEntry group = findBlockEntry(blockId);
    if (group != null) {
      if (metadataId >= 0) group.addSlot(metadataId);
    }
    else addBlockEntry(new BlockEntry(blockId, metadataId));
  }
  
  public int getHeight()
  {
    return this.imageHeight;
  }
  
  public int getWidth() {
    return this.imageWidth;
  }
}
