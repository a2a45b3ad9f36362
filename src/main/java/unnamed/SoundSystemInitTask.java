/*
 * Starts the sound system for an AudioManager when run. It installs SoundLoggerAdapter as the
 * library logger first, so messages from the rest of startup pass through it. It then creates the
 * starter thread object, marks the manager started, applies the stored master volume and logs a
 * line.
 */
package unnamed;

import java.util.Date;

import paulscode.sound.SoundSystemConfig;

public class SoundSystemInitTask implements Runnable {

	final public AudioManager manager;

	private static final String EMPTY = "";

	@Override
	public void run() {
		SoundSystemConfig.setLogger(
				new SoundLoggerAdapter(
						SoundSystemInitTask.this
						)
				);
		AudioManager.setSoundSystem(manager, manager.new SoundSystemStarterThread(null));
		AudioManager.setStarted(manager, true);
		// Volume is set only after setSoundSystem, because getSoundSystem(manager) must return the
		// new instance.
		AudioManager.getSoundSystem(manager).setMasterVolume(
				AudioManager.getOptions(manager).getFloat(
						VolumeOptions.DEFAULT_KEY
						)
				);
		AudioManager.getLogger().info(
				AudioManager.getLogTag(),
				LogStrings.decrypt(EMPTY)
				);

	}

	public SoundSystemInitTask(AudioManager manager) {
		this.manager = manager;
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
			throw sneakyThrow(new Throwable(InitStrings.decrypt(EMPTY)));

	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}

}
