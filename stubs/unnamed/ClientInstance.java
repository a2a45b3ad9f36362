// Stand-in for the game's ClientInstance: only the members the sources use.
package unnamed;

public class ClientInstance {
    public Connection getConnection() {
        return null;
    }
}
