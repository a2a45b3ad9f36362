// Stand-in for paulscode.sound.SoundSystemLogger (library not available): only the members the sources use.
package paulscode.sound;

public class SoundSystemLogger {
}
