// Stand-in for paulscode.sound.SoundSystemConfig (library not available): only the members the sources use.
package paulscode.sound;

import unnamed.SoundLoggerAdapter;

public class SoundSystemConfig {
    public static void setLogger(SoundLoggerAdapter p0) {
    }
}
