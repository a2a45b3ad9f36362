/*
 * Entry point that throws after a fixed instant. Otherwise it calls Main.main with a fixed list of
 * leading arguments followed by the caller's own arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;

import net.minecraft.client.main.Main;

public class Launcher
{
   public Launcher() throws Throwable
   {
      if (new Date().after(new Date(1527541200372l)))
         throw new Throwable(LaunchStrings.decodeString(""));
   }

   // XOR-decodes an encoded string
   public static String decodeString(final String encoded)
   {
      final int keyOuter = (int) ((3 ^ 5) << 4 ^ (5 << 1));
      final int len = encoded.length();
      final char[] plain = new char[len];
      int idx = len - 1;
      // keyInnerA is 18 and keyInnerB is 26; the last char uses keyInnerA, and the keys alternate
      // going backward.
      final int keyInnerA = (int) ((2 << 3) ^ 2);
      final int keyInnerB = (int) ((3 << 3) ^ 2);

      while (idx >= 0) {
         plain[idx] = (char) (encoded.charAt(idx--) ^ keyInnerA);

         if (idx >= 0)
            plain[idx] = (char) (encoded.charAt(idx--) ^ keyInnerB);
      }

      return new String(plain);

   }

   public static void main(final String[] args) throws Throwable
   {
      if (new Date().after(new Date(1527541200372l)))
         throw new Throwable(LaunchArgStrings.decodeString(""));

      // The fixed arguments come first and concat appends the caller's args after them.
      Main.main(concat(new String[] {
            LaunchStrings.decodeString(""),
            LaunchArgStrings.decodeString(""),
            LaunchStrings.decodeString(""),
            "",
            LaunchArgStrings.decodeString(""),
            LaunchStrings.decodeString(""),
            LaunchArgStrings.decodeString(""),
            "",
            LaunchStrings.decodeString(""),
            LaunchArgStrings.decodeString("")
      }, args));

   }

   // Joins two arrays into a new one
   public static <T> T[] concat(T[] first, T[] second)
   {
      // Arrays.copyOf keeps the runtime element type of first and pads with nulls, which arraycopy
      // then fills; lengths 2 and 3 give 5, with second at indexes 2 to 4.
      T[] result = Arrays.copyOf(first, first.length + second.length);
      System.arraycopy(second, 0, result, first.length, second.length);
      return result;
   }
}
