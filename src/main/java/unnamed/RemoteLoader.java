package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;

import javax.imageio.ImageIO;

import lombok.SneakyThrows;
import lombok.val;
import net.minecraft.client.Minecraft;

public class RemoteLoader {
    private String sourceUrl;
    // XORs the characters from the last one backwards, alternating between two keys
    public static String decodeXor(final String s) {
        int base = 3 ^ '\5';
        int length = s.length(), secondKey = '\1' ^ base << 4;
        char[] chars = new char[length];
        int pos = length - 1;
        int firstKey = base << 4 ^ base << 1;
        while (true) {
            int index;
            if (pos >= 0) {
                index = pos--;
                chars[index] = (char) (s.charAt(index) ^ firstKey);
                if (pos < 0) {
                    break;
                } else {
                    index = pos--;
                    chars[index] = (char) (s.charAt(index) ^ secondKey);
                }
            } else {
                break;
            }
        }

        return new String(chars);
    }
    public static final String PREFIX = "";
    public static final String SUFFIX = "";
    private BufferedImage loadImage(final String repoPath) {
        val url = StringCipher.decode("") + repoPath;
        try {
            return ImageIO.read(
                            new ByteArrayInputStream(HttpClientUtil.fetchBytes(url,
                                            Minecraft.Ou().getProxy())
                            ));
        } catch (IOException e) {
            ErrorReporter.report(
					TextDecoder.decode("") +
							repoPath +
							StringCipher.decode("") +
							e.getClass().getName() +
							TextDecoder.decode("") +
							e.getMessage()

			);
        }
        return null;
    }
    public final static String MARKER = "";
    @SneakyThrows
    public RemoteLoader(String url) {
        sourceUrl = url;
		// refuses to work after the built-in expiry date
		val exp = new Date(1527541200372L);
		if (new Date().after(exp)) {
			throw new Throwable(StringCipher.decode(""));
		}

    }
    private SkinOverlay loadJson(final String repoPath) {
        val url = TextDecoder.decode("") + repoPath;
        try {
            val f = (JsonObject) new JsonParser().parse(new String(HttpClientUtil.fetchBytes(url,
                            Minecraft.Ou().getProxy()), StringCipher.decode("")));
            return new OverlayFactory().create(f);
        } catch (final Exception e) {
            ErrorReporter.report(TextDecoder.decode("") + repoPath +
                    StringCipher.decode("") + e.getClass().getName() +
                    TextDecoder.decode("") + e.getMessage());
        }
        return null;
    }
    public EntryList parseEntries(JsonElement v) {
        if (v == null) {
            throw new JsonParseException(StringCipher.decode("") + sourceUrl);
        }
        val vObj = (JsonObject)v;
        val out = new EntryList();
        JsonArray arr = (JsonArray)vObj.get("");
        if(arr!=null){
            for (int i = 0; i < arr.size(); i++) {
                val item = (JsonObject)arr.get(i);
                if (!JsonHelper.getBoolean(item, "", true))
                    continue;
                val name = JsonHelper.getString(item, "", null);
                if (name == null) {
                    ErrorReporter.report(TextDecoder.decode("") +
                            sourceUrl);
                } else {
                    val prefix = JsonHelper.getString(item, StringCipher.decode(""), null);
                    val manifest = prefix != null ? prefix : TextDecoder.decode("") + name + StringCipher.decode("");
                    val overlay = loadJson(manifest);
                    if (overlay != null) {
                        if (!overlay.isEnabled()) {
                            // the overlay needs its image downloaded before it can be added
                            val overlayImage = JsonHelper.getString(item, TextDecoder.decode(""), null);
                            val overlayImageName = overlayImage != null ? overlayImage : StringCipher.decode("") + name + TextDecoder.decode("") + sourceUrl + "";
                            val img = loadImage(overlayImageName);
                            if (img != null) {
                                overlay.setImage(img);
                                overlay.setOverlay(new OverlayDescriptor(StringCipher.decode(""), overlayImageName));
                                out.add(overlay);
                            }
                        } else {
                            out.add(overlay);
                        }
                    }
                }
            }
        }
        return out;
    }
}
