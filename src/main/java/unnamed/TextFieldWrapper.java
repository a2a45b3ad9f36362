/*
 * Forwards each text-field operation unchanged to a TextField built in the constructor, whose
 * second argument comes from the client singleton; the wrapper keeps no other state. The
 * constructor throws a Throwable once the clock passes a fixed instant, after the delegate has
 * been created. A static decrypt helper applies an alternating two-key XOR to a string.
 */
package unnamed;

import java.util.Date;

public class TextFieldWrapper {

    private final TextField delegate;

    private static final String EMPTY = "";

    public void reset() {
        delegate.reset();
    }

    public void setRgb(int rgb, int borderRgb, int backgroundRgb) {
        delegate.setRgb(rgb, borderRgb, backgroundRgb);
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    public void setIndex(int index) {
        delegate.setIndex(index);
    }

    public String getText() {
        return delegate.getText();
    }

    public void typeChar(char typedChar, int keyCode) {
        delegate.typeChar(typedChar, keyCode);
    }

    public void refresh() {
        delegate.refresh();
    }


    public static String decrypt(String encoded) {
        int spareKey = (2 ^ 5) << 3 ^  (2 ^ 5);

        int length = encoded.length();

        char[] chars = new char[length];
        int firstKey;
        int index = length - 1;
        int secondKey = 5 << 4 ^ 1;

        // Walks backwards, alternating between the two keys
        for(firstKey = 3 << 3 ^ 4; index >= 0; --index) {
            chars[index] = (char)(encoded.charAt(index) ^ firstKey);
            if(--index < 0) {
                break;
            }

            chars[index] = (char)(encoded.charAt(index) ^ secondKey);
        }

        return new String(chars);
    }


    public void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    public void setText(String text) {
        delegate.setText(text);
    }

    public TextFieldWrapper(int id, int x, int y, int width, int height) throws Throwable {
        delegate = new TextField(id, net.minecraft.client.Minecraft.getMinecraft()._92, x, y, width, height);

        Date expiryDate = new Date(1527541200372L);
        Date currentDate = new Date();

        if(currentDate.after(expiryDate)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }

}
