// Stand-in for the game's SoundDefinition: only the members the sources use.
package unnamed;

public class SoundDefinition {
    public static class SoundEntry {
        public String getName() {
            return null;
        }

        public enum Type {
            FILE, EVENT
        }

        public Type getType() {
            return null;
        }

        public double getVolume() {
            return 0;
        }

        public double getPitch() {
            return 0;
        }

        public boolean getWeight() {
            return false;
        }

        public Object isStream() {
            return null;
        }
    }

    public boolean canReplace() {
        return false;
    }

    public Sounds getSounds() {
        return null;
    }

    public Object getSoundCategory() {
        return null;
    }
}
