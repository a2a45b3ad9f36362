// Stand-in for the game's SoundSet: only the members the sources use.
package unnamed;

public class SoundSet {
    public static class SoundEntry {
        public static class Type {
            public static SoundSet.SoundEntry.Type fromName(String p0) {
                return null;
            }
        }

        public void setType(SoundSet.SoundEntry.Type fromName) {
        }

        public void setVolume(float float1) {
        }

        public void setPitch(float float2) {
        }

        public void setWeight(int int1) {
        }

        public void setName(String p0) {
        }

        public void setStream(boolean p0) {
        }
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public void setSubtitle(Identifier identifier) {
    }

    public Sounds getSounds() {
        return null;
    }

    public void setReplace(boolean p0) {
    }
}
