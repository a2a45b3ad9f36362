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

  // XORs the characters from the end, alternating between two keys.
  public static String decodeText(String str) {
    char[] chars = str.toCharArray();
    int firstKey = 3 ^ 5;
    int secondKey = (firstKey << 4) ^ 3;
    int length = str.length();
    char[] decoded = new char[length];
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
}
