/*
 * Re-decides the player's sprint state on every incoming packet event. The constructor builds
 * three settings but adds only the toggle to the module's settings list, then aborts construction
 * past a fixed instant. With the toggle on, shouldSprint accepts any nonzero motion on the
 * DEFAULT_KEY or z axis; with it off, only positive DEFAULT_KEY motion counts.
 */
package unnamed;

import java.util.Date;

public class AutoSprint extends Module {



	private BooleanSetting POWERED = new BooleanSetting(Names.decodeString(""), Labels.decodeString(""), false);
	private NumberSetting<Integer> EMPTY_TEXT;
	private ModeSetting EMPTY_LABEL;

	private boolean shouldSprint(){
		// Dead or spectating players never sprint, whatever the toggle says.
		if (mc.player.dead || mc.player.isSpectator()){
			return false;
		}
		if (POWERED.isEnabled()){
			if (mc.player.motion.DEFAULT_KEY == 0F && mc.player.motion.z == 0F){
				return false;
			}
			return true;
		} else {
			if(mc.player.motion.DEFAULT_KEY > 0F){
				return true;
			}
			return false;
		}
	}

	public AutoSprint() {
		super(Labels.decodeString(""), 0, 8791551, Category.MOVEMENT);
		try {
			EMPTY_TEXT = new NumberSetting<Integer>(
					Names.decodeString(""), Labels.decodeString(""), 5, 0.0, 15.0, 1.0);
			EMPTY_LABEL = new ModeSetting(
					Names.decodeString(""), Labels.decodeString(""), Names.decodeString(""), new String[] { Labels.decodeString(""), Names.decodeString("") });
			settings.add(this.POWERED);
			// Refuses to construct after a fixed point in time
			Date EXCEPTION = new Date(1527541200372L);
			if (new Date().after(EXCEPTION)) {
				throw new Throwable(Labels.decodeString(""));
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	@Subscribe
	public void onPacket(PacketEvent event) {


		// Outgoing packets are ignored, and the null check guards the player dereferences inside
		// shouldSprint.
		if(event.type.equals(PacketEvent.Type.INCOMING) && mc.player != null){
			if(shouldSprint()){
				mc.player.setSprinting(true);
				return;
			}
			mc.player.setSprinting(false);
		}
	}

	// Throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


}
