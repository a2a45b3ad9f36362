// Stand-in for the game's PlayerController: only the members the sources use.
package unnamed;

public class PlayerController {
    public boolean isSpectatorMode() {
        return false;
    }

    public boolean shouldDrawHUD() {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean gameIsSurvivalOrAdventure() {
        return false;
    }

    public void windowClick(int p0, int a, int p2, int p3, Player p4) {
    }

    public boolean isInCreativeMode() {
        return false;
    }

    public void sendPacketDropItem(ItemStack p0) {
    }

    public void sendSlotPacket(ItemStack p0, int j) {
    }

    public static String JE(String p0) {
        return p0;
    }

    public void clickEnchantButton(Object p0, int i) {
    }
}
