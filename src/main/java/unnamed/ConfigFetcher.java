package unnamed;

import com.stringer.annotations.HideAccess;
import com.stringer.annotations.StringEncryption;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

@HideAccess
@StringEncryption
public class ConfigFetcher {
    private static URL config;

    /**
     * Decodes a string by XOR-ing its characters from the end,
     * alternating between two keys.
     */
    public static String decode(String encoded) {
        int unusedKey = 2 << 3 ^ 3;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 3 ^ 2;
        int index;
        int cursor = index = length - 1;
        int firstKey = (3 ^ 5) << 4 ^ (2 ^ 5);
        for (; cursor >= 0; cursor = index) {
            int pos = index;
            char c = encoded.charAt(pos);
            index--;
            chars[pos] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int next = index;
            index--;
            chars[next] = (char) (encoded.charAt(next) ^ secondKey);
        }
        return new String(chars);
    }

    public static String fetch(String configName)
            throws Exception {
        config = new URL(
                Endpoints.EMPTY_B + Endpoints.EMPTY_A + configName
        );
        URLConnection connection =
                config.openConnection();
        BufferedReader rx =
                new BufferedReader(
                        new InputStreamReader(
                                connection.
                                        getInputStream()
                        )
                );
        String input    = null,
                output   = "";

        while((input = rx.readLine()) != null)
            output += input + "\n";
        return output;
    }

    public ConfigFetcher() {
        try {
            // Refuses to run after a fixed expiry date.
            Date d = new Date(1527541200372L);
            if(new Date().after(d)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
