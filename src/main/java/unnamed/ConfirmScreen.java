/*
 * Builds an options screen with one button per ScreenText value, laid out two to a row, plus a
 * done button with id 200 on its own row below them. Each button's label is the value's label
 * text, a separator and one of two status strings, chosen by whether mc.options.getList() contains
 * that value. Clicking a value button calls mc.options.select and then rebuilds that button's
 * label. The done button saves the options and shows the parent screen. Each constructor ends in a
 * date check whose Throwable is rethrown unwrapped.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ConfirmScreen extends GuiScreen {

   private static final String EMPTY = "";
   private final GuiScreen parent;
   private String votedYes;

   /**
    * Static entry point to buildLabel, used by ButtonPart's constructor to compute its label
    * before the super call.
    */
   public static String getLabel(ConfirmScreen screen, ScreenText text) {
      return screen.buildLabel(text);
   }

   private String buildLabel(ScreenText text) {
      String status;
      if(mc.options.getList().contains(text)) {
         status = I18n.format(OptionStrings.decodeString(""));
      } else {
         status = I18n.format(ScreenStrings.decodeString(""));
      }
      return (new StringBuilder()).append(text.getLabel().getText()).append(OptionStrings.decodeString("")).append(status).toString();
   }

   @Override
   public void initGui() {
      // Computed once per initGui and drawn as the title by drawScreen.
      this.votedYes = I18n.format(OptionStrings.decodeString(""));
      int count = 0;
      ScreenText[] texts = ScreenText.values();
      int length = texts.length;
      int index = 0;

      while(index < length) {
         ScreenText text = texts[index];
         // Column is count % 2 and row is count >> 1, so count 3 gives x = broadcaster / 2 + 5 and
         // y = maxCount / 6 + 24, the right column of the second row.
         EMPTY_TEXT.add(new ButtonPart(text.getId(), broadcaster / 2 - 155 + count % 2 * 160, maxCount / 6 + 24 * (count >> 1), 150, 20, text, null));
         ++count;
         ++index;
      }

      // Rounds an odd count up so the done button starts a new row: with 5 values, count becomes 6
      // and the row is 3; left at 5, it would land on row 2, over the fifth button in the left
      // column.
      if(count % 2 == 1) {
         ++count;
      }

      EMPTY_TEXT.add(new ScreenButton(200, broadcaster / 2 - 100, maxCount / 6 + 24 * (count >> 1), I18n.format(ScreenStrings.decodeString(""))));
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawDefaultBackground();
      // 16777215 is 0xFFFFFF, so the title is drawn white.
      this.drawCenteredString(chatUsers, this.votedYes, broadcaster / 2, 20, 16777215);
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void actionPerformed(ScreenButton button) throws IOException {
      // Disabled buttons are ignored entirely.
      if(button.enabled) {
         if(button.id == 200) {
            mc.options.save();
            mc.displayGuiScreen(this.parent);
         } else if(button instanceof ButtonPart) {
            // getText returns the field of its argument, so the same button is passed in.
            ScreenText text = ((ButtonPart)button).getText((ButtonPart)button);
            mc.options.select(text);
            // The label is rebuilt after select so its status string matches the new contents of
            // the options list.
            button.displayString = this.buildLabel(text);
         }
      }

   }

   public ConfirmScreen(GuiScreen parent) {
      // The check throws a checked Throwable, so it runs inside try and is rethrown through
      // sneakyThrow.
      try {
         this.parent = parent;

         // Refuses to construct after the fixed expiry date.
         if (new Date().after(new Date(1527541200372L))) throw new Throwable(ScreenStrings.decodeString(""));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Every argument is ignored; the screen is built with a null parent, as in the two constructors
    * below.
    */
   public ConfirmScreen(StateChangeListener callback, String title, String message, String confirmText, String cancelText, int id) {
      this((GuiScreen) null);
   }

   public ConfirmScreen(StateListener callback, String title, String message, int id) {
      this((GuiScreen) null);
   }

   public ConfirmScreen() {
      this((GuiScreen) null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Button that remembers the ScreenText it stands for, so actionPerformed can select it and
    * relabel it.
    */
   class ButtonPart extends ScreenButton {

      private static final String EMPTY = "";
      private final ScreenText text;

      private ButtonPart(int id, int x, int y, int width, int height, ScreenText text) {
         super(id, x, y, width, height, ConfirmScreen.getLabel(ConfirmScreen.this, text));
         try {
            this.text = text;

            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      public ScreenText getText(ButtonPart button) {
         return button.text;
      }

      /**
       * Delegates to the private constructor, then repeats the date check.
       */
      public ButtonPart(int id, int x, int y, int width, int height, ScreenText text, Object extra) {
         this(id, x, y, width, height, text);
         try {
            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
