/*
 * One category column of a menu. The constructor creates a MenuEntry for each module in the
 * category, numbered from 1. handleKey forwards keys to the selected entry and otherwise moves
 * selectedIndex with wrap-around. render draws the header, flags the entry matching selectedIndex
 * as selected and stacks the entries. findSelectedChild reads the flag that render sets.
 * Construction throws after a fixed expiry instant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

import unnamed.Module.Category;

public class MenuNode {
	/**
	 * Entries are numbered from 1, so 0 matches none of them.
	 */
	public int selectedIndex=0;
	public ArrayList<MenuEntry> children;
	
	//Depth refers to the level of embedding this option is in.
	public int depth;
	
	//Height of the header row plus one row per listed feature
	public float height;
	
	public float rowHeight=14f;
	
	//Category whose features this node lists
	public Category config;
	
	public float width;
	
	
	public float x;
	public float y;
	
	public void setPosition(float x,float y){
		this.x=x;
		this.y=y;
	}
	
	//Is the list expanded?
	public boolean expanded;
	
	public MenuPanel panel;
	
	public MenuNode(MenuPanel panel,Category config,float x,float y,int depth){
		
		this.children=new ArrayList<>();
		this.panel=panel;
		this.x=x;
		this.y=y;		
		this.config=config;
		this.width=panel.width/4f;
		this.depth=depth;
		
		// Starting at 1 keeps index 0 for "nothing selected".
		int index=1;
	
		for(Module it:Client.getInstance().getModuleManager().findByCategory(config)){
			MenuEntry child=new MenuEntry(this,it,index);
			index++;
			children.add(child);
		}
		try {
			Date expiry=new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable(StringDecoder.decode(""));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	
	public void handleKey(InputEvent wKey){
		
		if(findSelectedChild()!=null){
			findSelectedChild().handleKey(wKey);
			// While the selected entry is editing, it keeps the key and navigation is skipped.
			if(findSelectedChild().editing)
				return;
		}
		//Key codes 208 and 200 move the selection down and up
		if(wKey.getKeyCode()==208){
			// The range is 0 to size inclusive. With 3 filtered modules, down from 3 wraps to 0
			// and up from 0 wraps to 3.
			if(selectedIndex<Client.getInstance().getModuleManager().filterByCategory(config).size())
				selectedIndex++;
			else
				selectedIndex=0;
		}
		if(wKey.getKeyCode()==200){
			if(selectedIndex>0){
				selectedIndex--;
				return;
			}
			selectedIndex=Client.getInstance().getModuleManager().filterByCategory(config).size();
		}
		
	}
	
	private MenuEntry findSelectedChild(){
		for(MenuEntry c:children)
			if(c.selected)
				return c;
		return null;
	}
	
	
	public void render(RenderEvent engine){
		
		height=14f;
		
		// Each module adds 12, so 3 modules give 14+36=50.
		for(int i=0;i<Client.getInstance().getModuleManager().filterByCategory(config).size();i++)
			height+=12;
		
		// The header uses the panel color while expanded and a fixed color otherwise.
		DrawUtils.drawBorderedRectWH(x,y, width,rowHeight, expanded?panel.color.getRGB():-1255791066, -16777216, 1d);
		
		
		// This centers the label. With width 100 and text width 40, xoff is x+30, and the text is
		// then drawn 2 pixels left of that.
		float xoff=x+((width-Client.getInstance().fontRenderer.getStringWidth(labelFor(config)))/2f);
		
		Client.getInstance().fontRenderer.drawString(labelFor(config), xoff-2, y+2, -1);	
		
		// The panel takes this node's full height only while expanded.
		if(expanded)
			panel.height=height;
		float childY=panel.y+14f;
		for(MenuEntry child:children){ if(expanded){
			if(selectedIndex==child.index)
				child.selected=true;
			else child.selected=false;
			child.render(engine);
			
			// Position is set after rendering, so each entry draws where the previous frame placed
			// it.
			child.setPosition(panel.x,childY);
			childY+=child.height;
		}}
		
	}
	
	private String labelFor(Category config){
		switch(config){
		case COMBAT:
			return "";
		case PLAYER:
			return TextDecoder.decode("");
		case RENDER:
			return StringDecoder.decode("");
		case MOVEMENT: return TextDecoder.decode("");
		
		}
		return StringDecoder.decode("");
	}

	//Reverses the character masking: from the end, characters are alternately XORed with two keys
	public static String decode(String s) {
		int unusedKey=(3^5)<<3^1;
		int length=s.length();
		char[] chars=new char[length];
		int secondKey=(2^5)<<4^5;
		int firstKey=(3^5)<<3^1;
		// The loop walks from the end, alternating keys. For length 3, indices 2 and 0 use
		// firstKey and index 1 uses secondKey. XOR undoes itself, so the same steps also mask.
		int i=length-1;
		while(i>=0){
			chars[i]=(char)(s.charAt(i)^firstKey);
			i--;
			if(i<0)
				break;
			chars[i]=(char)(s.charAt(i)^secondKey);
			i--;
		}
		return new String(chars);
	}

	public String capitalize(String s) {
		// Null or empty input comes back unchanged, and only the first character is uppercased.
		if(s==null ||s.length()==0)
			return s;
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
