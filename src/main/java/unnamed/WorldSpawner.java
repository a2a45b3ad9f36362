/*
 * Runs a night event that, with one-in-ten odds, spawns a wave of SiegeMob entities at the edge of
 * a site near a player. tick drives the state machine, and trySpawnNearPlayer picks the site and
 * edge point. spawnAtCandidate then places one mob every third tick until twenty attempts are
 * used, with findSpawnPosition moving the edge point onto a spawnable block.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WorldSpawner {

	private int spawnX;
	private int spawnY;
	private int spawnZ;

	private SpawnSite candidateSite;

	private static final String EMPTY = "";

	private int cooldown;

	private int spawnsLeft;

	private World world;

	// -1 before the first reset, 0 waiting for the trigger angle, 1 spawning, 2 finished
	private int state;

	private boolean active;

	public void tick() {
		// Daytime always resets to 0, so a finished night can trigger again the next night; state
		// -1 leaves only through here.
		if (world.isDaytime()) {
			state = 0;
		} else if (state != 2) {
			if (state == 0) {

				float f;
				// Rolls only when the angle is within [0.5, 0.501]. For example, 0.502 returns
				// with state still 0, so a later tick can roll.
				if ((f = world.getCelestialAngle(0.0F)) < 0.5D || (double)f > 0.501D) {
					return;
				}
				state = world.random.nextInt(10) == 0 ? 1 : 2;
				active = false;
				if (state == 2) {
					return;
				}
			}
			if (state != -1) {
				// Until a site is chosen, each tick retries. After success, the site and edge
				// point stay fixed for the whole wave, and cooldown 0 spawns the first mob on this
				// same tick.
				if (!active) {
					if (!trySpawnNearPlayer()) {
						return;
					}
					active = true;
				}
				if (cooldown > 0) {
					--cooldown;
					return;
				}
				cooldown = 2;
				// spawnsLeft counts attempts, so it drops even when no position is found.
				if (spawnsLeft > 0) {
					spawnAtCandidate();
					--spawnsLeft;
					return;

				} else {
					state = 2;
					return;
				}
			}

		}

	}

	public WorldSpawner(World world) {
		this.state = -1;
		this.world = world;
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));

	}

	// Decodes from the end, alternating between two XOR keys
	public static String decryptString(String input) {
		int unusedKey = (3 ^ 5) << 4 ^ (2 ^ 5);
		int length = input.length();
		char[] chars = new char[length];
		int secondKey = (3 ^ 5) << 4 ^ 1;
		int index;
		int next = index = length - 1;
		int firstKey = (3 ^ 5) << 4 ^ 4 << 1;
		// For "abc", c and a take firstKey and b takes secondKey.
		for (; next >= 0; next = index) {
			int position = index;
			char current = input.charAt(position);
			index--;
			chars[position] = (char) (current ^ firstKey);
			if (index < 0) {
				break;
			}
			int otherPosition = index;
			index--;
			chars[otherPosition] = (char) (input.charAt(otherPosition) ^ secondKey);
		}

		return new String(chars);
	}

	private SpawnPoint findSpawnPosition(BlockPos pos) {
		int attempt;
		// Tries up to ten offsets, -8..7 in x and z and -3..2 in y, and returns the first one
		// inside candidateSite that the default placement rules allow, else null.
		for (int i = attempt = 0; i < 10; i = attempt) {
			BlockPos candidate = pos.add(this.world.random.nextInt(16) - 8,
					this.world.random.nextInt(6) - 3, this.world.random.nextInt(16) - 8);
			if (this.candidateSite.contains(candidate) &&
					SpawnRules.canSpawnAt(MobEntity.SpawnPlacementType.DEFAULT_KEY, this.world, candidate)) {
				return new SpawnPoint(candidate.getX(), candidate.getY(), candidate.getZ());
			}
			attempt++;
		}

		return null;

	}

	private boolean trySpawnNearPlayer() {
		for (Player player : (List<Player>) this.world.players) {
			if (!player.isSpectator()) {
				this.candidateSite = this.world.getChunkManager().findSite(new BlockPos(player), 1);
				if (this.candidateSite != null && this.candidateSite.getWidth() >= 10
						&& this.candidateSite.getHeight() >= 20 && this.candidateSite.getDepth() >= 20) {
					BlockPos center = this.candidateSite.getCenter();
					float radius = this.candidateSite.getRadius();

					boolean blocked = false;
					for (int attempt = 0; attempt < 10; ++attempt) {
						// Picks a point at 90% of the radius, at the center's height. For example,
						// radius 32 at angle 0 gives an x offset of 28 and a z offset of 0.
						float angle = this.world.random.nextFloat() * 3.1415927F * 2.0F;
						this.spawnX = center.getX() + (int)(RenderMath.cos(angle) * radius * 0.9D);
						this.spawnY = center.getY();
						this.spawnZ = center.getZ() + (int)(RenderMath.sin(angle) * radius * 0.9D);
						blocked = false;
						Iterator sites = this.world.getChunkManager().getSites().iterator();

						while (sites.hasNext()) {
							SpawnSite site = (SpawnSite)sites.next();
							if (site != this.candidateSite
									&& site.contains(new BlockPos(this.spawnX, this.spawnY, this.spawnZ))) {
								blocked = true;
								break;
							}
						}

						// Stop at the first position outside every other site
						if (!blocked) {
							break;
						}
					}

					// If all ten points fall inside other sites, this returns false at once
					// without trying later players.
					if (blocked) {
						return false;
					}

					SpawnPoint spawnPoint = this.findSpawnPosition(new BlockPos(this.spawnX, this.spawnY, this.spawnZ));
					if (spawnPoint != null) {
						this.cooldown = 0;
						this.spawnsLeft = 20;
						return true;
					}
				}
			}
		}

		return false;

	}

	private boolean spawnAtCandidate() {
		SpawnPoint spawnPoint = this.findSpawnPosition(new BlockPos(this.spawnX, this.spawnY, this.spawnZ));
		if (spawnPoint == null) {
			return false;
		}
		SiegeMob mob;
		// A failure here is printed and counts as one failed spawn.
		try {
			mob = new SiegeMob(this.world);
			mob.spawnInitialize(this.world.getLocalDifficulty(new BlockPos(mob)), (SpawnData) null);
			mob.setInvincible(false);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		mob.moveTo(spawnPoint.xCoord, spawnPoint.yCoord, spawnPoint.zCoord, this.world.random.nextFloat() * 360.0F, 0.0F);
		this.world.spawnEntity(mob);
		mob.setSpawnOrigin(this.candidateSite.getCenter(), this.candidateSite.getRadius());
		return true;

	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}

}
