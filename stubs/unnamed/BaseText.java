// Stand-in for the game's BaseText: only the members the sources use.
package unnamed;

import java.util.Iterator;
import java.util.List;

public class BaseText extends Text {
    public Attributes getAttributes() {
        return null;
    }

    public FormattedText getParent() {
        return null;
    }

    public Children getChildren() {
        return null;
    }

    public Text setAttributes(Style setAttributes) {
        return null;
    }

    public String getName() {
        return null;
    }

    public Iterator iterator() {
        return null;
    }

    public String secondary;

    public java.util.Iterator deepCopyIterator(List siblings) {
        return null;
    }

    public void addChild(FormattedText p0) {
    }

    public java.util.Iterator deepCopyIterator(String secondary) {
        return null;
    }
}
