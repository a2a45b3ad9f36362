// Stand-in for the game's EntityPlayerMP: only the members the sources use.
package unnamed;

public class EntityPlayerMP {
    public InteractionManager interactionManager;

    public Connection connection;

    public boolean isPotionActive(Potion potion) {
        return false;
    }

    public ActivePotionEffect getActivePotionEffect(Potion potion) {
        return null;
    }

    public void addPotionEffect(PotionEffect p0) {
    }

    public void sendMessage(ChatMessage p0) {
    }
}
