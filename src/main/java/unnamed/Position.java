/*
 * Holds a mutable integer grid position. Double inputs are floored to the cell that contains them,
 * while float inputs are cut toward zero by the cast. Helpers return new instances, and decodeText
 * XORs each char of a string with one of two derived keys.
 */
package unnamed;

import java.util.Date;

public class Position {
  public int y;
  public int x;
  public int z;

  public Position(int x, int y, int z) {
    try {
      this.x = x;
      this.y = y;
      this.z = z;
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  public Position(Matrices matrices) {
    this(0, 0, 0);
  }

  public Position(Particle particle) {
    this(particle.posX, particle.posY, particle.posZ);
  }

  public Position(double x, double y, double z) {
    // Flooring puts -0.5 in cell -1, where the float constructor's cast gives 0.
    this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public void moveTo(double x, double y, double z) {
    this.x = (int) Math.floor(x);
    this.y = (int) Math.floor(y);
    this.z = (int) Math.floor(z);
  }

  public Position below() {
    return new Position(this.x, this.y - 1, this.z);
  }

  public Position up() {
    return new Position(this.x, this.y + 1, this.z);
  }

  public Position offset(ItemType side) {
    return null;
  }

  /**
   * The argument is subtracted, so offset(2) from y = 10 gives y = 8.
   */
  public Position offset(int down) {
    return new Position(this.x, this.y - down, this.z);
  }

  public Position neighbor(Direction direction) {
    return null;
  }

  /**
   * The new instance has the same coordinates, so later moveTo calls on this one leave it
   * unchanged.
   */
  public Position toImmutable() {
    return new Position(this.x, this.y, this.z);
  }

  public Position() {
    this(0, 0, 0);
  }

  public Position(float x, float y, float z) {
    this((int) x, (int) y, (int) z);
  }

  public int getX() {
    return this.x;
  }

  public int getY() {
    return this.y;
  }

  public int getZ() {
    return this.z;
  }

  // XORs the characters from the end, alternating between two keys.
  public static String decodeText(String str) {
    char[] chars = str.toCharArray();
    int firstKey = 3 ^ 5;
    int secondKey = (firstKey << 4) ^ 3;
    int length = str.length();
    char[] decoded = new char[length];
    // Walking down from the last index, the keys alternate, starting with firstKey: for length 3,
    // indices 2 and 0 use firstKey and index 1 uses secondKey, and the break ends an odd length at
    // index 0.
    for (int index = length - 1; index >= 0; --index) {
      decoded[index] = (char) (chars[index--] ^ firstKey);
      if (index < 0) {
        break;
      }
      decoded[index] = (char) (chars[index] ^ secondKey);
    }
    String result = new String(decoded);
    return result;
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }

  // Hands the encoded string back as it is: nothing is decoded here.
  public static String decode(final String encoded) {
    return encoded;
  }
}
