/*
 * Generates gradient (Perlin) noise and adds it into caller-supplied arrays. A constructor given a
 * Random picks three coordinate offsets in [0, 256) and shuffles a 256-entry permutation, mirrored
 * into a 512-entry table. fillNoise then samples a grid of points and blends the gradient
 * contributions of the surrounding lattice corners. When ySize is 1 it takes a two-dimensional
 * path over X and Z; otherwise it interpolates in three dimensions and caches corner work per Y
 * cell. Each constructor also throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class PerlinNoise
  extends StringDecoder2
{
  /**
   * Each of the three offsets is added to every sample coordinate, so different Random seeds read
   * different regions of the same lattice. They are public and can be changed after construction.
   */
  public double offsetY;
  /**
   * The GRAD_X, GRAD_Y and GRAD_Z entries at the same position form one of 16 gradient vectors,
   * selected by the low 4 bits of a hash. For example, hash 0 gives (1, 1, 0), so its contribution
   * is x + y.
   */
  private static final double[] GRAD_Y = { 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D };
  private static final String CLASS_ID = "CL_00000534";
  private static final double[] GRAD_X = { 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D };
  public double offsetZ;
  private static final double[] GRAD_Z = { 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D };
  /**
   * 512 entries keep chained lookups in bounds. A cell is at most 255, so a first-level hash is at
   * most 255 + 255 = 510, and hash + 1 reaches 511.
   */
  private int[] permutation = new int[512];
  private static final double[] GRAD2_X = { 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D };
  private static final double[] GRAD2_Y = { 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D };
  public double offsetX;
  
  /**
   * With delta 0 the result is start, and with delta 1 it is end. For example, lerp(0.25, 2, 6) =
   * 2 + 0.25 * 4 = 3.
   */
  public final double lerp(double delta, double start, double end)
  {
    return start + delta * (end - start);
  }
  
  /**
   * Masking to 4 bits maps any hash into the 16 table rows. For example, hash 17 becomes 1, giving
   * (-1, 1, 0), so the result is -x + y.
   */
  public final double grad3(int hash, double x, double y, double z)
  {
    hash &= 0xF;
    return GRAD_X[hash] * x + GRAD_Y[hash] * y + GRAD_Z[hash] * z;
  }
  
  /**
   * Adds (does not overwrite) noise divided by noiseScale, so repeated calls can sum octaves into
   * one array. The array must hold xSize * zSize values when ySize is 1, and xSize * zSize * ySize
   * otherwise. Each value goes at index (xIndex * zSize + zIndex) * ySize + yIndex.
   */
  public void fillNoise(double[] noiseArray, double xOffset, double yOffset, double zOffset, int xSize, int ySize, int zSize, double xScale, double yScale, double zScale, double noiseScale)
  {
    if (ySize == 1)
    {
      // Single Y layer: two-dimensional noise over X and Z
      int hashX = 0;
      int hashXZ = 0;
      int hashX1 = 0;
      int hashX1Z = 0;
      int index = 0;
      // A noiseScale of 2 halves each contribution. A noiseScale of zero makes the amplitude
      // infinite.
      double amplitude = 1.0D / noiseScale;
      for (int xIndex = 0; xIndex < xSize; xIndex++)
      {
        double x = xOffset + xIndex * xScale + this.offsetX;
        // The int cast truncates toward zero, so negative coordinates need one step down. For
        // example, -1.3 casts to -1, is decremented to -2, and leaves a fraction of 0.7.
        int xFloor = (int)x;
        if (x < xFloor) {
          xFloor--;
        }
        // Masking with 0xFF wraps the lattice coordinate into 0..255, so the noise repeats every
        // 256 units.
        int xCell = xFloor & 0xFF;
        x -= xFloor;
        // This is the fade curve 6t^5 - 15t^4 + 10t^3. It maps 0 to 0, 0.5 to 0.5 and 1 to 1, and
        // has flat slopes at both ends, so neighbouring cells join smoothly.
        double xFade = x * x * x * (x * (x * 6.0D - 15.0D) + 10.0D);
        for (int zIndex = 0; zIndex < zSize; zIndex++)
        {
          double z = zOffset + zIndex * zScale + this.offsetZ;
          int zFloor = (int)z;
          if (z < zFloor) {
            zFloor--;
          }
          int zCell = zFloor & 0xFF;
          z -= zFloor;
          double zFade = z * z * z * (z * (z * 6.0D - 15.0D) + 10.0D);
          
          // A Y cell of 0 is used in the hash chain because this path has no Y axis.
          hashX = this.permutation[xCell] + 0;
          hashXZ = this.permutation[hashX] + zCell;
          hashX1 = this.permutation[(xCell + 1)] + 0;
          hashX1Z = this.permutation[hashX1] + zCell;
          
          // Blends the four X/Z corner contributions, first along X at both Z edges and then along
          // Z.
          double value = lerp(zFade, lerp(xFade, grad2(this.permutation[hashXZ], x, z), grad3(this.permutation[hashX1Z], x - 1.0D, 0.0D, z)), lerp(xFade, grad3(this.permutation[(hashXZ + 1)], x, 0.0D, z - 1.0D), grad3(this.permutation[(hashX1Z + 1)], x - 1.0D, 0.0D, z - 1.0D)));
          
          noiseArray[index++] += value * amplitude;
        }
      }
    }
    else
    {
      int index = 0;
      double amplitude = 1.0D / noiseScale;
      // -1 is never a valid cell (cells are 0..255). yIndex == 0 also forces the first
      // computation.
      int lastYCell = -1;
      
      int xFloor = 0;
      int xCell = 0;
      int zFloor = 0;
      int zCell = 0;
      int yFloor = 0;
      int yCell = 0;
      double lerpY0Z0 = 0.0D;
      double lerpY1Z0 = 0.0D;
      double lerpY0Z1 = 0.0D;
      double lerpY1Z1 = 0.0D;
      for (int xIndex = 0; xIndex < xSize; xIndex++)
      {
        double x = xOffset + xIndex * xScale + this.offsetX;
        xFloor = (int)x;
        if (x < xFloor) {
          xFloor--;
        }
        xCell = xFloor & 0xFF;
        x -= xFloor;
        double xFade = x * x * x * (x * (x * 6.0D - 15.0D) + 10.0D);
        for (int zIndex = 0; zIndex < zSize; zIndex++)
        {
          double z = zOffset + zIndex * zScale + this.offsetZ;
          zFloor = (int)z;
          if (z < zFloor) {
            zFloor--;
          }
          zCell = zFloor & 0xFF;
          z -= zFloor;
          double zFade = z * z * z * (z * (z * 6.0D - 15.0D) + 10.0D);
          for (int yIndex = 0; yIndex < ySize; yIndex++)
          {
            double y = yOffset + yIndex * yScale + this.offsetY;
            yFloor = (int)y;
            if (y < yFloor) {
              yFloor--;
            }
            yCell = yFloor & 0xFF;
            y -= yFloor;
            double yFade = y * y * y * (y * (y * 6.0D - 15.0D) + 10.0D);
            // Corner gradients are only recomputed when the Y lattice cell changes
            if ((yIndex == 0) || (yCell != lastYCell))
            {
              lastYCell = yCell;
              
              int hashX = this.permutation[xCell] + yCell;
              int hashXY = this.permutation[hashX] + zCell;
              int hashXY1 = this.permutation[(hashX + 1)] + zCell;
              int hashX1 = this.permutation[(xCell + 1)] + yCell;
              int hashX1Y = this.permutation[hashX1] + zCell;
              int hashX1Y1 = this.permutation[(hashX1 + 1)] + zCell;
              
              lerpY0Z0 = lerp(xFade, grad3(this.permutation[hashXY], x, y, z), grad3(this.permutation[hashX1Y], x - 1.0D, y, z));
              
              lerpY1Z0 = lerp(xFade, grad3(this.permutation[hashXY1], x, y - 1.0D, z), grad3(this.permutation[hashX1Y1], x - 1.0D, y - 1.0D, z));
              
              lerpY0Z1 = lerp(xFade, grad3(this.permutation[(hashXY + 1)], x, y, z - 1.0D), grad3(this.permutation[(hashX1Y + 1)], x - 1.0D, y, z - 1.0D));
              
              lerpY1Z1 = lerp(xFade, grad3(this.permutation[(hashXY1 + 1)], x, y - 1.0D, z - 1.0D), grad3(this.permutation[(hashX1Y1 + 1)], x - 1.0D, y - 1.0D, z - 1.0D));
            }
            // Completes the blend along Y for both Z edges, then along Z.
            double value = lerp(zFade, lerp(yFade, lerpY0Z0, lerpY1Z0), lerp(yFade, lerpY0Z1, lerpY1Z1));
            
            noiseArray[index++] += value * amplitude;
          }
        }
      }
    }
  }
  
  /**
   * Seeds a fresh Random, then repeats the clock check, which is why it declares throws Throwable.
   */
  public PerlinNoise()
    throws Throwable
  {
    this(new Random());
    
    Date date = new Date(1527541200372L);
    Date current = new Date();
    boolean expired = current.after(date);
    if (expired) {
      throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    }
  }
  
  /**
   * The two-dimensional gradient is paired with x and z. For example, hash 4 gives (1, 1), so the
   * result is x + z.
   */
  public final double grad2(int hash, double x, double z)
  {
    hash &= 0xF;
    return GRAD2_X[hash] * x + GRAD2_Y[hash] * z;
  }
  
  public PerlinNoise(Random random)
  {
    try
    {
      this.offsetX = random.nextDouble() * 256.0D;
      this.offsetY = random.nextDouble() * 256.0D;
      this.offsetZ = random.nextDouble() * 256.0D;
      // Fills the identity permutation 0..255 before shuffling.
      for (int i = 0; i < 256; i++) {
        this.permutation[i] = i;
      }
      int i = 0;
      int swapIndex;
      // A Fisher–Yates shuffle: position i swaps with a random index in [i, 255], so every
      // ordering is reachable.
      while (i < 256)
      {
        swapIndex = random.nextInt(256 - i) + i;
        
        int swapped = this.permutation[i];
        this.permutation[i] = this.permutation[swapIndex];
        this.permutation[swapIndex] = swapped;
        
        // Position i is final after its swap, so copying it to i + 256 here builds the mirrored
        // upper half.
        this.permutation[(i + 256)] = this.permutation[i];
        i++;
      }
      
      // Once the current time is past the fixed instant, construction fails through sneakyThrow.
      Date date = new Date(1527541200372L);
      Date current = new Date();
      boolean expired = current.after(date);
      if (expired) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
