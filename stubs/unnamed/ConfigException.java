// Stand-in for the game's ConfigException: only the members the sources use.
package unnamed;

public class ConfigException extends RuntimeException {
    public ConfigException(String p0) {
    }

    public static ConfigException wrap(Exception e) {
        return null;
    }

    public void addMessage(String p0) {
    }

    public void setCause(String p0) {
    }
}
