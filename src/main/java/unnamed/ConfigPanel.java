/*
 * Draws a small panel at a settable origin holding a name field, two buttons and a box that lists
 * the subdirectories of a folder under the game data directory. Left clicks focus the field or
 * save and load entries through the client's config manager under the typed name, while keyTyped
 * edits that name only when the field has focus. The fields x and y are shared by drawing and
 * every hit test, so setPosition should run before either. The constructor and drawScreen both
 * throw once the current time passes a fixed moment, and sneakyThrow passes checked throwables on
 * unchecked.
 */
package unnamed;

import java.awt.Color;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ConfigPanel {
	
	/**
	 * Top-left origin of the panel; every rectangle drawn and hit-tested is an offset from it, and
	 * it stays 0,0 until setPosition is called.
	 */
	private float x, y;
	
	/**
	 * Name typed into the input field, read as the entry name for both save and load.
	 */
	public String rules;
	
	public ConfigPanel() {
		try {
			this.rules = "";
			
			this.config = new File(Minecraft.getMinecraft().mcDataDir, TextDecoder.decode(""));
			
			// refuses to run after a fixed date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(StringDecoder.decode(""));
			}
		} catch (Throwable undeclared) {
			// Any throwable, including the one raised just above, leaves the constructor
			// unchecked, so no throws clause is needed.
			throw sneakyThrow(undeclared);
		}
	}
	
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	private String[] fileNames;
	
	/**
	 * Offset that centres text in a span; for x=10, width=100 and text 40 wide it gives
	 * 10+(100-40)/2 = 40, and text wider than the span starts left of x.
	 */
	public float centerX(float x, float width, String text) {
		return x + (width - Client.getInstance().fontRenderer.getStringWidth(text)) / 2;
	}
	
	private void drawBox(float x, float y, float width, float height, String title) {
		GL11.glPushMatrix();
		
		// The title sits on the top edge, and the two lines that follow cover that edge only up to
		// 3 before the title and from 3 after it, leaving a gap for the text.
		Client.getInstance().fontRenderer.drawString(title, centerX(x, width, title), y - 0.5f, Color.WHITE.getRGB());
		
		GL11.glColor4f(0.0f, 0.0f, 0.0f, 255.0f);
		DrawHelper.drawVerticalLineWidth(x, centerX(x, width, title) - 3, y, Color.BLACK.getRGB(), 1);
		DrawHelper.drawVerticalLineWidth(centerX(x, width, title) + Client.getInstance().fontRenderer.getStringWidth(title) + 3, x + width, y, Color.BLACK.getRGB(), 1);
		
		DrawHelper.drawVerticalLineWidth(x, x + width, y + height, Color.BLACK.getRGB(), 1);

		// Left
		DrawHelper.drawHorizontalLineWidth(x, y, y + height, Color.BLACK.getRGB(), 1);
		
		// Right
		DrawHelper.drawHorizontalLineWidth(x + width, y, y + height, Color.BLACK.getRGB(), 1);
		
		GL11.glPopMatrix();
	}

	public boolean isOverInputField(int mouseX, int mouseY) {
		float fx = this.x + 10;
		float fy = this.y + 8;
		// Bounds are strict, so the border pixels do not count; with x=0 and y=0 the field spans
		// 10<mouseX<90 and 8<mouseY<18, the same rectangle drawScreen outlines.
		if(mouseX > fx && mouseX < fx + 80 && mouseY > fy && mouseY < fy + 10) 
			return true;
		return false;
	}
	
	public boolean isOverSaveButton(int mouseX, int mouseY) {
		float fx = this.x + 10;
		float fy = this.y + 21;
		if(mouseX > fx && mouseX < fx + 37 && mouseY > fy && mouseY < fy + 10) 
			return true;
		return false;
	}
	
	public boolean isOverLoadButton(int mouseX, int mouseY) {
		// Starts 53 right of the origin, which is the save button's 10 offset and 37 width plus a
		// 6 gap.
		float fx = this.x + 10 + 6 + 37;
		float fy = this.y + 21;
		if(mouseX > fx && mouseX < fx + 37 && mouseY > fy && mouseY < fy + 10) 
			return true;
		return false;
	}
	/**
	 * True while the input field has focus; left clicks set it and Escape clears it.
	 */
	public boolean mode = false;
	
	public void keyTyped(char typedChar, int keyCode) throws IOException {
		// Escape is handled before the mode check, so it drops focus and is never appended.
		if(keyCode == Keyboard.KEY_ESCAPE)
			mode = false;
		
		if(this.mode) {
			if (keyCode == Keyboard.KEY_BACK) {
				if (this.rules.length() > 0) {
					this.rules = this.rules.substring(0, this.rules.length() - 1);
				}
		            
			    return;
			}else if(this.rules.length() >= 19) {
				return;
			}else {
				this.rules += typedChar;
			}
		}
	}
	
	public File config;
	
	public void drawScreen(int mouseX, int mouseY) {
		try {
			drawBox(this.x, this.y, 100, 35f, StringDecoder.decode(""));
			DrawUtils.drawBorderedRectWH(this.x + 10, this.y + 8, 80, 10, 0, Color.BLACK.getRGB(), 1);
			Client.getInstance().fontRenderer.drawString(this.rules, this.x + 12, this.y + 11, Color.WHITE.getRGB());
			
			DrawUtils.drawBorderedRectWH(this.x + 10, this.y + 21, 37, 10, 0, Color.BLACK.getRGB(), 1);
			Client.getInstance().fontRenderer.drawString(TextDecoder.decode(""), centerX(this.x + 10, 37, StringDecoder.decode("")), this.y + 24, Color.WHITE.getRGB());
			
			DrawUtils.drawBorderedRectWH(this.x + 10 + 6 + 37, this.y + 21, 37, 10, 0, Color.BLACK.getRGB(), 1);
			Client.getInstance().fontRenderer.drawString(TextDecoder.decode(""), centerX(this.x + 10 + 6 + 37, 37, StringDecoder.decode("")), this.y + 24, Color.WHITE.getRGB());
			
			drawBox(this.x, this.y + 40, 100, 175, TextDecoder.decode(""));
			// Only subdirectories are listed, and a new filter is built on every draw, so its
			// initializer's time check runs each frame; list gives null if the folder is missing.
			fileNames = config.list(new FilenameFilter() {
				{
					// refuses to run after a fixed date
					Date date = new Date(1527541200372L);
					if (new Date().after(date)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}
				
				 @Override
			        public boolean accept(File dir, String name) {
			            return new File(dir, name).isDirectory();
			        }
			});
			
			if(fileNames != null && fileNames.length >= 1) {
				 int currentY = 0;
				 float yy = this.y + 50;
				 for(int i = currentY; i < fileNames.length; i++){ 
				     String fileData = fileNames[i];
				
				 
				 	// Names are drawn only when there are at most 30 entries, each row 9 below the
				 	// last starting at y+50.
				 	if(fileNames.length <= 30) {
				 		String value = StringDecoder.decode("") + fileData;
			 			Client.getInstance().fontRenderer.drawString(value, this.x + 5, yy, Color.WHITE.getRGB());
			        	yy += 9;
				 	}
			 }
				return;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	// XORs the characters from the last one backwards, alternating between two keys
	public static String decode(String encoded) {
		int spare = (3 ^ 5) << 3 ^ 4;
		int length = encoded.length();
		char[] chars = new char[length];
		int secondKey = 2 << 3 ^ 3;
		int index;
		int cursor = index = length - 1;
		int firstKey = 5 << 4 ^ (3 << 2 ^ 1);
		// Walks from the last character down, giving it firstKey and the one before it secondKey;
		// for length 4, positions 3 and 1 use firstKey and 2 and 0 use secondKey, and an empty
		// string returns empty.
		for (; cursor >= 0; cursor = index) {
			int current = index;
			char c = encoded.charAt(current);
			index--;
			chars[current] = (char) (c ^ firstKey);
			if (index < 0) {
				break;
			}
			int previous = index;
			index--;
			chars[previous] = (char) (encoded.charAt(previous) ^ secondKey);
		}
		return new String(chars);
	}
	
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if(mouseButton == 0) {
			// Focus is recomputed on every left click, so clicking anywhere outside the field
			// drops it.
			this.mode = isOverInputField(mouseX, mouseY);
			if(isOverSaveButton(mouseX, mouseY)) {
				// Names shorter than two characters are refused with an error notification.
				if(this.rules.length() < 2 || this.rules == ("")) {
					new Notification(TextDecoder.decode(""), Notification.NotificationType.ERROR, 2000).show();
					return;
				}
				String name = this.rules;
				try {
					// A failing save is caught silently, so no notification appears.
					Client.getInstance().getConfigManager().save(name);
					new Notification((StringDecoder.decode("") + name + TextDecoder.decode("")), Notification.NotificationType.SUCCESS, 2000).show();
				} catch (Exception ex) {
				
				}
			}
			
			if(isOverLoadButton(mouseX, mouseY)) {
				if(this.rules.length() < 2 || this.rules == ("")) {
					new Notification(StringDecoder.decode(""), Notification.NotificationType.ERROR, 2000).show();
					return;
				}
				String name = this.rules;
				if(!new File(this.config + File.separator + name).exists()) {
					new Notification((TextDecoder.decode("") + name + StringDecoder.decode("")), Notification.NotificationType.ERROR, 2000).show();
					return;
				}
				// The current name is set before loading, so it stays changed even if load throws.
				Client.getInstance().getConfigManager().setCurrentName(name);
				
				try {
					Client.getInstance().getConfigManager().load(Client.getInstance().getConfigManager().getCurrentName());
					new Notification((TextDecoder.decode("") + Client.getInstance().getConfigManager().getCurrentName() + StringDecoder.decode("")), Notification.NotificationType.SUCCESS, 2000).show();
				} catch (Exception ex) {
					
				}
			}
		}
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
		// return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
