// Stand-in for the game's Network: only the members the sources use.
package unnamed;

public class Network {
    public void submit(ConfirmPrompt p0) {
    }

    public PackManager getPackManager() {
        return null;
    }

    public Loader getLoader() {
        return null;
    }

    public void sendToAll(PlayEventPacket p0) {
    }

    public Object trackers;

    public void sendToAllAround(EntityPlayer player, double x, double y, double z, double p4, Object p5, PlaySoundPacket p6) {
    }

    public void sendToAllNear(double x, double y, double z, double p3, Object p4, PlaySoundPacket p5) {
    }

    public void sendToAllAround(EntityPlayer player, double p1, double p2, double p3, double p4, Object p5, PlayEventPacket pkt) {
    }

    public static void send(SlotUpdate p0) {
    }

    public static void send(Object p0) {
    }
}
