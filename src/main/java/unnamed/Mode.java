/*
 * Defines a fixed set of mode constants, each registered by its constructor in the 16-slot VALUES
 * table under its index, so a mode can be looked up by index or by case-insensitive label. The
 * static initializers build the constants and mark some of them through chained private setters:
 * ZERO is locked with code 1, THREE is flagged and EIGHT is disabled with code 0. Construction
 * also runs a date check that throws once the current time passes a fixed moment.
 */
package unnamed;

import java.util.Date;

public class Mode {
   private static final String EMPTY = "";
   /**
    * This must be declared before the constants, because static fields initialize in text order
    * and each constructor writes into this array.
    */
   public static final Mode[] VALUES = new Mode[16];
   public static final Mode ZERO = (new Mode(0, "", 1)).lock();
   public static final Mode ONE = new Mode(1, Unscrambler.decode(""));
   public static final Mode TWO;
   public static final Mode THREE;
   public static final Mode FOUR;
   public static final Mode FIVE;
   public static final Mode EIGHT;
   private final int index;
   private final String label;
   private final int code;
   private boolean locked;
   private boolean enabled;
   private boolean flagged;

   static {
      TWO = new Mode(2, TextDecoder.decode(""));
      THREE = (new Mode(3, Unscrambler.decode(""))).flag();
      FOUR = new Mode(4, TextDecoder.decode(""));
      FIVE = new Mode(5, Unscrambler.decode(""));
      EIGHT = (new Mode(8, TextDecoder.decode(""), 0)).withEnabled(false);
   }

   public int getIndex() {
      return this.index;
   }

   public static Mode byId(int id) {
      // Unfilled slots return null, and ids outside 0 to 15 throw ArrayIndexOutOfBoundsException.
      return VALUES[id];
   }

   public Mode resolve(int value) {
      // ZERO.resolve(0) gives EIGHT, while ZERO.resolve(3) and TWO.resolve(0) return the receiver.
      return this == ZERO && value == 0?EIGHT:this;
   }

   /**
    * The private setters return this so the static initializers can chain them, which means these
    * marks are only ever set during class initialization.
    */
   private Mode flag() {
      this.flagged = true;
      return this;
   }

   public boolean isFlagged() {
      return this.flagged;
   }

   private Mode lock() {
      this.locked = true;
      return this;
   }

   private Mode withEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   private Mode(int index, String label) {
      // Delegates with code 0, so the date check runs twice for these modes.
      this(index, label, 0);
      try {
         // Refuses to work after the expiry date.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(TextDecoder.decode(""));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private Mode(int index, String label, int code) {
      try {
         this.label = label;
         this.code = code;
         this.enabled = true;
         this.index = index;
         // An index of 16 or more throws here, and the catch below rethrows that exception
         // unchanged.
         VALUES[index] = this;
         // Refuses to work after the expiry date.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable(Unscrambler.decode(""));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static Mode findByLabel(String label) {
      for(int i = 0; i < VALUES.length; ++i) {
         // Scans in index order, so with duplicate labels the lowest index wins; a null label
         // matches nothing and null is returned.
         if(VALUES[i] != null && VALUES[i].label.equalsIgnoreCase(label)) {
            return VALUES[i];
         }
      }

      return null;
   }

   public int getCode() {
      return this.code;
   }

   public String getLabel() {
      return this.label;
   }

   public String getPrefixedLabel() {
      return Unscrambler.decode("") + this.label;
   }

   public String getQualifiedLabel() {
      // Builds on the prefixed form, so a change to the prefix also changes this result.
      return this.getPrefixedLabel() + TextDecoder.decode("");
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean isLocked() {
      return this.locked;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Declaring a RuntimeException return lets callers write throw rethrow(...), so the compiler
      // treats that path as ending there.
      throw (T) thrown;
   }
}
