// Stand-in for the game's ActivePotionEffect: only the members the sources use.
package unnamed;

public class ActivePotionEffect {
    public int getAmplifier() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }
}
