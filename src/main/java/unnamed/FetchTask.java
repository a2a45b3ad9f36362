/*
 * A thread that downloads the bytes at one URL through the Minecraft client's proxy and hands the
 * outcome to a callback. On success it passes the bytes with a null exception; on failure it
 * passes null bytes with the exception. The constructor sets the URL and callback and fails past a
 * fixed instant. start() then runs the download off the calling thread. The class also holds a
 * static string decoder.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.util.Date;

public class FetchTask
        extends Thread {
    private DownloadCallback callback = null;
    private String url = null;

    @Override
    public void run() {
        try {
            byte[] data = NetUtil.fetchBytes(this.url, Minecraft.getMinecraft().getProxy());
            this.callback.reportFailure(this.url, data, null);
        } catch (Exception e) {
            this.callback.reportFailure(this.url, null, e);
        }
    }

    public FetchTask(String url, DownloadCallback callback) {
        try {
            this.url = url;
            this.callback = callback;
            // stops working after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // XORs the characters from the end with two alternating keys
    public static String decodeString(String string) {
        char[] chars = new char[string.length()];
        int evenKey = (2 ^ 5) << 3 ^ 4;
        int index = string.length() - 1;
        int oddKey = 3 << 3 ^ 3 ^ 5;
        while (index >= 0) {
            // Keys alternate backward from the last character, so a character's key depends on its
            // distance from the end, not its index. The break stops cleanly on odd lengths.
            chars[index] = (char) ((int) string.charAt(index--) ^ oddKey);
            if (index < 0) break;
            chars[index] = (char) ((int) string.charAt(index--) ^ evenKey);
        }
        return new String(chars);
    }

    public DownloadCallback getCallback() {
        return this.callback;
    }

    public String getUrl() {
        return this.url;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
