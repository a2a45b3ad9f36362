// Stand-in for the game's PlayerItemModel: only the members the sources use.
package unnamed;

import java.awt.Dimension;

public class PlayerItemModel {
    public PlayerItemModel(Dimension modelSize, boolean usePlayerTexture, ModelEntry[] modelEntries) {
    }
}
