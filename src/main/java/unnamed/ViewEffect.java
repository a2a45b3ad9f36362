/*
 * Renders a living entity with a scale transform that depends on a per-entity context. resolve and
 * update cast their arguments to EffectContext, so other types fail with ClassCastException. Every
 * entity gets the same shared default state.
 */
package unnamed;

import java.util.Date;

public class ViewEffect extends LivingRenderer {
	private static final String TAG = "";
	private static final EffectState DEFAULT_STATE;
	
	@Override
	public EffectState resolve(Entity entity) {
		return getState((EffectContext)entity);
	}
	
	public EffectState getState(EffectContext context) {
		return DEFAULT_STATE;
	}
	
	public void applyEffect(EffectContext context, float tick) {
		float tickCount = context.getTicks();
		// Interpolates between minScale and maxScale by tick, then divides by half the tick count
		// plus one. For example, min 0, max 1, tick 0.5 and 2 ticks give a range of 0.5, a factor
		// of 0.25 and a scale of 0.8.
		float actualRange = context.minScale + (context.maxScale - context.minScale) * tick;
		float factor = actualRange / (tickCount * 0.5f + 1.0f);
		float scale = 1.0f / (1.0f + factor);
		// The partial tick is replaced by the tick count, so with the example above x and z scale
		// by 1.6 and y by 2.5.
		tick = tickCount;
		GlState.scale(scale * tick, 1.0f / scale * tick, scale * tick);
	}
	
	static {
		DEFAULT_STATE = new EffectState(Strings.decodeString(""));
	}

	public ViewEffect(EffectConfig effectConfig) {
		super(effectConfig, new Transform(), 0.25f);
		try {
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			
			if (now.after(expiry)) {
				throw new Throwable(Messages.decodeString(""));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	@Override
	public void update(EffectTarget target, float tick) {
		applyEffect((EffectContext)target, tick);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
