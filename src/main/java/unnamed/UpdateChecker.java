/*
 * Runs on its own thread: it logs a start message, opens an input-only HTTP connection to a
 * decrypted URL, reads the whole response and takes its first split token as the latest version.
 * Reporter.apply receives that token only when compareVersion ranks it above the reference value.
 * Any exception is caught and logged with its class name and message. The constructor throws after
 * a fixed expiry instant.
 */
package unnamed;

import lombok.SneakyThrows;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class UpdateChecker extends Thread {
    @SneakyThrows
    public UpdateChecker() {
        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable(Dimensions.decrypt(""));
        }
    }

    @Override
    public void run() {
        try {
            Reporter.log(StringCrypt.decrypt(""));

            URL url = new URL(Dimensions.decrypt(""));
            HttpURLConnection connection = (HttpURLConnection) (url).openConnection();
            // Headers are added only when sendHeaders is set; their values come from the client
            // call, a system property, Reporter's version, its user agent and its language.
            if (Reporter.settings().sendHeaders) {
                connection.setRequestProperty(StringCrypt.decrypt(""), "");
                connection.setRequestProperty(Dimensions.decrypt(""), "" + net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________.REb());
                connection.setRequestProperty(StringCrypt.decrypt(""), "");
                connection.setRequestProperty(Dimensions.decrypt(""), "");
                connection.setRequestProperty(StringCrypt.decrypt(""), "" + System.getProperty(Dimensions.decrypt("")));
                connection.setRequestProperty(StringCrypt.decrypt(""), "" + Reporter.getVersion());
                connection.setRequestProperty(Dimensions.decrypt(""), "" + Reporter.userAgent);
                connection.setRequestProperty(StringCrypt.decrypt(""), "" + Reporter.language);
            }
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();

            try {
                InputStream stream = connection.getInputStream();
                String data = Reporter.readAll(stream);

                stream.close();

                String[] words = Reporter.split(data, Dimensions.decrypt(""));
                // When the split yields no words, the method returns without logging or applying
                // anything.
                if (words.length < 1) {
                    return;
                }

                String latest = words[0].trim();
                Reporter.log("" + StringCrypt.decrypt("") + latest);
                if (Reporter.compareVersion(latest, "") > 0) {
                    Reporter.apply(latest);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            Reporter.log("" + e.getClass().getName() + Dimensions.decrypt("") + e.getMessage());
        }
    }

    public static String decrypt(String str) {
        int defaultMask = (3 ^ 5) << 3;
        int secondKey = (2 ^ 5) << 4 ^ 3;
        // With these operator precedences, firstKey is 6<<4 ^ 4 = 100 and secondKey is 7<<4 ^ 3 =
        // 115. For a three-character input, indices 2 and 0 use 100 and index 1 uses 115. XOR
        // undoes itself, so applying decrypt twice returns the original string.
        int firstKey = (3 ^ 5) << 4 ^ (2 << 1);

        char[] temp = new char[str.length()];

        // Walks from the end, XOR-ing the characters alternately with the two keys.
        int i = temp.length - 1;
        while (i >= 0) {
            temp[i] = (char) (str.charAt(i) ^ firstKey);
            i--;
            if (i < 0) {
                break;
            }
            temp[i] = (char) (str.charAt(i) ^ secondKey);
            i--;
        }

        return new String(temp);
    }
}
