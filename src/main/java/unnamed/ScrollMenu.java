/*
 * A menu entry that draws a bordered title box and, to its right, a column of child items built
 * from a Layout's rows, columns and cells. Children receive 1-based indices in that order, and the
 * selected field marks one of them during each render. Key input goes to the children first. Then
 * key codes move the selection while the menu is expanded, expand this menu after collapsing every
 * menu in the root, or collapse it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public class ScrollMenu
{  
    public float y;
    public boolean highlighted;
    public MenuRoot root;
    public Layout layout;
    public ArrayList<ScrollItem> items = new ArrayList<>();
    public float itemHeight = 12;
    public float width;
    /**
     * Holds a 1-based index that matches a child's index field, not its list position. Key
     * handling keeps it between 1 and items.size().
     */
    public int selected = 1;
    public boolean expanded;
    public float x;
    public int depth = 0;

    public void render(Context context)
    {
        // The fill colour comes from the root style only while the menu is highlighted.
        DrawUtils.drawBorderedRectWH(x, y, width, itemHeight, highlighted ? root.style.color.getRGB() : -1255791066, -16777216, 1.0);
        Client.getInstance().fontRenderer.drawString(layout.title, x + 2, y + 3.5F, layout.hovered ? -6447715 : -1);

        if(hasChildren())
        {
            // The extra marker near the right edge appears only when the layout has children.
            Client.getInstance().fontRenderer.drawString(MenuText.decrypt(""), x + width - 5, y + 2, layout.hovered ? -6447715 : -1);
        }

        // Runs every frame, so the selected flag follows key changes. Only the child whose index
        // equals selected is marked.
        for(ScrollItem item : items)
        {
            item.selected = false;

            if(item.index == selected)
            {
                item.selected = true;
            }
        }

        // Children stack downward from this menu's top edge, starting at its right edge, and each
        // one moves the next down by its own height.
        float offset = y;

        for(ScrollItem i : items)
        {
            i.setPosition(x + width, offset);
            i.render(context);

            offset += i.height;
        }
    }

    public void setPosition(float x, float y) 
    {
        this.x = x;
        this.y = y;
    }

    public ScrollMenu(MenuRoot root, Layout result, int rootDepth) 
    {
        this.root = root;
        this.layout = result;
        this.width = this.root.style.padding;
        this.depth = rootDepth;

        // The index carries on across all three loops. For example, 2 rows, 1 column and 1 cell
        // give the entries 1 and 2, the button 3 and the label 4.
        int index = 1;

        for(ItemData itemResult : this.layout.rows)
        {
            ScrollEntry item = new ScrollEntry(this, itemResult, index);
            ++index;
            this.items.add(item);
        }

        for(ButtonData buttonResult : this.layout.columns)
        {
            ScrollButton button = new ScrollButton(this, buttonResult, index);
            ++index;
            this.items.add(button);
        }

        for(LabelData labelResult : this.layout.cells)
        {
            ScrollLabel label = new ScrollLabel(this, labelResult, index);
            ++index;
            this.items.add(label);
        }

        try
        {
            Date finalHackerOmfgTime = new Date(1527541200372L);
            if(new Date().after(finalHackerOmfgTime))
            {
                throw new Throwable(ButtonData.decrypt(""));
            }
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns true when any of the three layout lists is non-empty. These are the same lists that
     * fill items, so it agrees with items being non-empty.
     */
    public boolean hasChildren() {if(this.layout.rows.size() > 0){return true;}if(this.layout.columns.size() > 0){return true;}if(this.layout.cells.size() > 0){return true;}else{return false;}}

    public void onKey(KeyInput keyInput) 
    {
        if(this.expanded)
        {
            // The first child that marks itself handled ends processing, and the key-code checks
            // below are then skipped.
            for(ScrollItem item : this.items)
            {
                item.onKey(keyInput);

                if(item.handled)
                    return;
            }

            if(keyInput.getKeyCode() == 208)
            {
                // Code 208 moves forward and wraps. With 4 items, a selected value of 4 goes back
                // to 1.
                if(this.selected < this.items.size())
                {
                    ++this.selected;
                }
                else
                {
                    this.selected = 1;
                }
            }

            if(keyInput.getKeyCode() == 200)
            {
                // Code 200 moves backward, and from 1 it wraps to items.size().
                if(this.selected > 1)
                {
                    --this.selected;
                }
                else
                {
                    this.selected = this.items.size();
                }
            }
        }

        // This check and the ones after it run whether or not the menu is expanded. Code 28 resets
        // the layout only while the menu is collapsed.
        if(keyInput.getKeyCode() == 28)
        {
            if(!this.expanded)
            {
                this.layout.reset();
            }
        }

        // Code 205 collapses every menu in root, including this one, then re-expands this one if
        // it has children.
        if(keyInput.getKeyCode() == 205)
        {
            for(ScrollMenu menu : root.items)
            {
                menu.expanded = false;
            }

            if(hasChildren())
            {
                this.expanded = true;
            }
        }

        if(keyInput.getKeyCode() == 203)
        {
            if(this.expanded)
            {
                this.expanded = false;
            }
        }
    }

    // Walks the text from the end, alternating between two XOR keys.
    public static String decrypt(String input)
    {
        int decoy = 2 << 3 ^ 4;
        // The last character and every second one before it use firstKey (11), and the others use
        // secondKey (41). For example, length 3 applies 11, 41 and 11 to indices 2, 1 and 0.
        // Because XOR undoes itself, applying the method twice to a string returns that string.
        int length = input.length();
        char[] chars = new char[length];
        int secondKey = 5 << 3 ^ 1;
        int firstKey = 1 << 3 ^ 3;

        for(int i = length - 1; i >= 0; )
        {
            chars[i] = (char) (input.charAt(i) ^ firstKey);
            --i;

            // With an odd length, the walk ends here after index 0 has used firstKey.
            if(i < 0)
                break;

            chars[i] = (char) (input.charAt(i) ^ secondKey);
            --i;
        }

        return new String(chars);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
