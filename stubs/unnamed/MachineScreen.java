// Stand-in for the game's MachineScreen: only the members the sources use.
package unnamed;

public class MachineScreen {
    public MachineScreen(Inventory inventory, Inventory chat) {
    }
}
