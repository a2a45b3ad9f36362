package unnamed;

import java.util.Date;

import lombok.SneakyThrows;

/**
 * Freezes a mob it is used on and takes one from the player's ammo
 */
public class LicenseCheckedListener extends BaseHandler {
	private static final String BLANK = "";

	@SneakyThrows
	public LicenseCheckedListener() {
		authFailureReason = 1;
		setup(Category.MAIN);
		//Stops working after the built-in expiry date
		Date date = new Date(1527541200372L);
		if (new Date().after(date))
			throw new Throwable(TextDecoder.unscramble(""));
	}
	@Override
	public boolean onUse(Player player, Entity item, Entity entity) {
		onAttack(player, null, item);
		return true;
	}

	@Override
	public boolean onAttack(Player player, Wielder target, Entity entity) {
		//Check if it's a valid target
		if(entity instanceof Mob) {
			Mob mob = (Mob) entity;
			if (!(mob.isDead() || mob.isRemoved())) {
				mob.setFrozen(true);
				mob.soundEngine.play(mob, NameDecoder.unscramble(""), 0.5F, 1.0F);
				//Remove ammo
				player.ammo--;
			}
			return true;
		}
		return false;
	}

}
