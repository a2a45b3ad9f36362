package unnamed;

import com.stringer.annotations.HideAccess;
import com.stringer.annotations.StringEncryption;

import java.util.Date;

@HideAccess
@StringEncryption
public class LabelData {

    private boolean owner;
    private String label;

    public LabelData(String label, boolean owner) {
        try {
            if (!owner) {
                this.label = null;
            } else {
                this.label = label;
                this.owner = owner;
            }
            // Refuses to construct after the build's expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    // Reverses the alternating XOR applied to obfuscated strings.
    public static String decode(String encoded) {
        int unusedKey = 3 << 3 ^ 5;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 3 ^ (3 ^ 5);
        int index;
        int next = index = length - 1;
        int firstKey = (3 ^ 5) << 4 ^ 1;
        for (; next >= 0; next = index) {
            int current = index;
            char c = encoded.charAt(current);
            index--;
            chars[current] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int previous = index;
            index--;
            chars[previous] = (char) (encoded.charAt(previous) ^ secondKey);
        }
        return new String(chars);
    }

    public String getDisplayName() {
        return label;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
