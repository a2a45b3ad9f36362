/*
 * Runs a form with two text fields and three buttons, and starts a ConnectThread from either the
 * fields or the clipboard. Typed keys and clicks go to both fields. Button 0, or Enter, starts the
 * thread from the two fields' text. Button 2 splits clipboard text into two parts instead, and
 * button 1 returns to the parent screen. drawScreen shows the latest thread's getStatus() under
 * the title each frame. initGui must run before the other handlers, since it creates the fields
 * they use.
 */
package unnamed;

import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class DirectConnectScreen extends BaseScreen {
	private TextFieldAlt addressField;
	/**
	 * Holds the latest connection attempt and stays null until a button starts one; each new start
	 * just overwrites the previous reference.
	 */
	private ConnectThread thread;
	/**
	 * The screen that button 1 shows again.
	 */
	private BaseScreen parent;
	private TextField portField;

	@Override
	public void keyTyped(final char typedChar, final int keyCode) {
		// Both fields see every key, Tab and Enter included, before those keys are handled below.
		this.portField.keyTyped(typedChar, keyCode);
		this.addressField.keyTyped(typedChar, keyCode);
		// 15 is LWJGL's Tab key code. Flipping both focus flags swaps focus, but only while
		// exactly one field is focused, which initGui sets up with portField.
		if (keyCode == 15) {
			this.portField.setFocused(!this.portField.isFocused());
			this.addressField.setFocused(!this.addressField.isFocused());
		}
		// 28 is the Return key code. It acts like button 0, because initGui always adds that
		// button first in buttonList.
		if (keyCode == 28) {
			this.actionPerformed((Button) this.buttonList.get(0));
		}
	}

	@Override
	public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		// The click goes to super first, then to each field in turn.
		this.portField.mouseClicked(mouseX, mouseY, mouseButton);
		this.addressField.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void updateScreen() {
		this.portField.updateCursorCounter();
		this.addressField.updateCursorCounter();
	}

	@Override
	public void initGui() {
		// Repeat events stay on until onGuiClosed turns them off, so a held key repeats in the
		// fields.
		Keyboard.enableRepeatEvents(true);
		// Clearing first keeps a single set of buttons if initGui runs more than once.
		this.buttonList.clear();
		// Buttons sit 24 pixels apart from height/4 + 104. With height 240 they land at y 164, 188
		// and 212.
		this.buttonList.add(new Button(0, this.width / 2 - 100, this.height / 4 + 92 + 12, StringDecoder.decodeString("")));
		this.buttonList.add(new Button(1, this.width / 2 - 100, this.height / 4 + 116 + 12, TextDecoder.decodeString("")));
		this.buttonList.add(new Button(2, this.width / 2 - 100, this.height / 4 + 140 + 12, StringDecoder.decodeString("")));
		(this.portField = new TextField(0, this.fontRenderer, this.width / 2 - 100, 60, 200, 20)).setMaxLength(Integer.MAX_VALUE);
		// Only portField starts focused, so the first Tab moves focus to addressField.
		this.portField.setFocused(true);
		(this.addressField = new TextFieldAlt(0, this.fontRenderer, this.width / 2 - 100, 100, 200, 20)).setMaxLength(Integer.MAX_VALUE);
	}

	public DirectConnectScreen(final BaseScreen parent) {
		// parent is stored before the time check. Any throwable from the check leaves through
		// rethrow, even though the constructor declares nothing.
		try {
			this.parent = parent;
			// Refuses to work once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			// The clock is read only when the screen is built, so a screen that is already open
			// keeps working past that moment.
			if (new Date().after(date)) {
				throw new Throwable(TextDecoder.decodeString(""));
			}
		} catch (Throwable e) {
			// rethrow never returns. The leading throw only lets the catch block end the
			// constructor under Java's flow rules.
			throw rethrow(e);
		}
	}

	/**
	 * serverData is ignored, so this behaves exactly like the one-argument constructor.
	 */
	public DirectConnectScreen(final BaseScreen parent, final ServerData serverData) {
		this(parent);
	}

	@Override
	public void actionPerformed(final Button button) {
		switch (button.id) {
			case 0: {
				// Only an empty portField blocks the start; an empty addressField is passed as it
				// is.
				if (0 == 0 && !this.portField.getText().isEmpty()) {
					(this.thread = new ConnectThread(this.portField.getText(), this.addressField.getText())).start();
					return;
				}
				break;
			}
			case 1: {
				this.mc.displayGuiScreen(this.parent);
				break;
			}
			case 2: {
				try {
					// Clipboard contents that are not text throw UnsupportedFlavorException. That
					// and the other failures are only printed, and the screen stays as it was.
					final String s2 = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
					final String[] astring = s2.split(StringDecoder.decodeString(""));
					// With fewer than two parts nothing starts. Parts beyond the second are
					// ignored, so a three-part split still uses only the first two.
					if (astring.length < 2) {
						break;
					}
					final String s3 = astring[0];
					final String s4 = astring[1];
					// The first part goes in the same argument slot as portField's text in button
					// 0.
					this.thread = new ConnectThread(s3, s4);
					this.thread.start();
				} catch (HeadlessException exception) {
					exception.printStackTrace();
				} catch (UnsupportedFlavorException exception) {
					exception.printStackTrace();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
	}

	@Override
	public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		this.drawDefaultBackground();
		// The title sits at y 20, the status line at 30, and the fields at 60 and 100.
		this.drawCenteredString(this.mc._92, TextDecoder.decodeString(""), this.width / 2, 20, -1);
		if (this.portField.getText().isEmpty()) {
			// The hint is drawn only while the field is empty, 4 pixels right of and 6 below the
			// field's corner (x width/2 - 96 against - 100, y 66 against 60).
			this.drawString(this.mc._92, StringDecoder.decodeString(""), this.width / 2 - 96, 66, -7829368);
		}
		if (this.addressField.getText().isEmpty()) {
			this.drawString(this.mc._92, TextDecoder.decodeString(""), this.width / 2 - 96, 106, -7829368);
		}
		this.portField.draw();
		this.addressField.draw();
		final TextRenderer fontRenderer = this.mc._92;
		// An empty line is drawn until a thread exists.
		final String text = (this.thread == null) ? "" : this.thread.getStatus();
		this.drawCenteredString(fontRenderer, text, this.width / 2, 30, -1);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void onGuiClosed() {
		// This pairs with the enableRepeatEvents(true) call in initGui.
		Keyboard.enableRepeatEvents(false);
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable escapes unchanged, whatever its type.
		// Callers infer T as an unchecked type, so nothing needs declaring.
		throw (T) thrown;
	}
}
