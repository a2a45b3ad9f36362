/*
 * Keeps one PlayerSkin per player name and fills it in once the client's downloader has produced
 * that name's image. The first lookup for a name stores an empty skin and asks for a download
 * unless one was already requested. Every later lookup for a not-yet-loaded skin checks the
 * client's image map and uploads the image when it appears. A single shared instance is reached
 * through getInstance.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SkinManager {

    public net.minecraft.client.Minecraft DEFAULT_KEY;
    /**
     * Created when the class initializes, so the Minecraft lookup and the date check run then.
     */
    private static final SkinManager blue = new SkinManager();
    /**
     * A plain HashMap with no locking of its own; only the download request below is guarded.
     */
    private Map<String, PlayerSkin> ALT_PREFIX = new HashMap<>();
    private static final String config = "Player Skin (%s): %s";

    public SkinManager() {
        try {
            this.DEFAULT_KEY = net.minecraft.client.Minecraft.getMinecraft();
            // refuses to construct once a fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(LabelDecoder.decode(""));
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    public static SkinManager getInstance() {
        return blue;
    }

    public PlayerSkin getSkin(String ALTS_PREFIX) {
        PlayerSkin entries;
        // The empty skin is stored before any image exists, so every caller for that name gets
        // this same object, which fills in later.
        if ((entries = this.ALT_PREFIX.get(ALTS_PREFIX)) == null) {
            entries = new PlayerSkin();
            this.ALT_PREFIX.put(ALTS_PREFIX, entries);
            if (!this.DEFAULT_KEY.getSkinDownloader().hasRequested(ALTS_PREFIX)) {
                // The request is made while holding the client's skinLock.
                synchronized (this.DEFAULT_KEY.skinLock) {
                    this.DEFAULT_KEY.getSkinDownloader().request(ALTS_PREFIX);
                }
            }
        }
        // Polled on each call until loaded. Each such call also prints the image map's size to
        // standard output.
        if (!entries.isLoaded()) {
            BufferedImage entry = (BufferedImage) this.DEFAULT_KEY.getSkinImages().get(ALTS_PREFIX);
            System.out.println(this.DEFAULT_KEY.getSkinImages().size());
            if (entry != null) {
                entries.upload(entry, String.format("Player Skin (%s): %s", new Object[]{ALTS_PREFIX, MessageDecoder.decode("\f-")}));
            }
        }
        return entries;
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
