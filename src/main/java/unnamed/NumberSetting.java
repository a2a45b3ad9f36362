package unnamed;

import java.util.Date;

public class NumberSetting<T extends Number> {
   private String name;
   private T value;
   private double weight;
   private String key;
   private double scale;
   private double offset;

   public String getKey() {
      return this.key;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setValue(T value) {
      this.value = value;
   }

   /**
    * Each char is XORed with a key picked by its distance from the end: the last char uses
    * firstKey (5 << 3 ^ 3 = 43), the one before secondKey (3 << 3 ^ 2 = 26), and so on
    * alternately. Output length equals input length.
    */
   public static String unscramble(String input) {
      int unusedKey = 2 << 3 ^ 5;
      int length = input.length();
      char[] chars = new char[length];
      int secondKey = 3 << 3 ^ 2;
      int firstKey = 5 << 3 ^ 3;

      // Walks backwards, alternating between the two XOR keys.
      int next;
      int index;
      for(index = length - 1; index >= 0; index = next) {
         next = index - 1;
         chars[index] = (char)(input.charAt(index) ^ firstKey);
         // Odd-length input stops here, its first char taking firstKey.
         if(next < 0) {
            break;
         }

         chars[next] = (char)(input.charAt(next) ^ secondKey);
         next--;
      }

      return new String(chars);
   }

   public void setWeight(double weight) {
      this.weight = weight;
   }

   public String getName() {
      return this.name;
   }

   public NumberSetting(String name, String key, T value, double weight, double offset, double scale) {
      try {
         this.name = name;
         this.key = key;
         this.value = value;
         this.weight = weight;
         this.offset = offset;
         this.scale = scale;
         // Refuses to work once the fixed expiry date has passed.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setScale(double scale) {
      this.scale = scale;
   }

   public double getScale() {
      return this.scale;
   }

   public double getOffset() {
      return this.offset;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public double getWeight() {
      return this.weight;
   }

   public T getValue() {
      return this.value;
   }

   public void setOffset(double offset) {
      this.offset = offset;
   }

   /**
    * The cast to E is erased, so any Throwable, checked or not, leaves unchanged. The return type
    * lets callers write throw.
    */
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E)thrown;
   }

   // Hands the encoded string back as it is: nothing is decoded here.
   public static String decrypt(final String encoded) {
      return encoded;
   }
}
