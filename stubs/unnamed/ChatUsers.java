// Stand-in for the game's ChatUsers: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.util.List;

public class ChatUsers {
    public int lineHeight;

    public void drawText(String blue, int p1, int p2, int p3) {
    }

    public void drawString(String s1, int p1, int p2, int p3) {
    }

    public Collection listFormattedStringToWidth(String body, int p1) {
        return null;
    }

    public int getStringWidth(String title) {
        return 0;
    }

    public void drawStringWithShadow(String name, int z, int index, int head) {
    }

    public List wrapString(String uuidC, int faceItem) {
        return null;
    }
}
