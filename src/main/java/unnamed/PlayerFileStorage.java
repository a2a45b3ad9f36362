/*
 * Treats each subdirectory of the folder given to the constructor as one named save, reading
 * compressed NBT files inside it, rewriting a tag to rename it and deleting it recursively.
 * getPlayerData is the shared reader: getPlayers probes fixed names through it and turns each hit
 * into a StorageEntry, while isBanned removes a directory with retries through deleteFiles. save,
 * hasPermission, removeEntry and addEntry do nothing or return false. The constructor creates the
 * folder if needed and throws past a fixed instant.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerFileStorage implements PlayerStorage {

	private static final String blue = "";
	/**
	 * Root folder for every save directory, set once in the constructor and resolved against each
	 * name passed in.
	 */
	public final File ALT_PREFIX;
	private static final Logger config = LogManager.getLogger();

	/**
	 * Tries a primary file, then a fallback file, each named by a decoded string; an error on the
	 * first is logged and falls through to the second, and null comes back when the directory or
	 * both files are missing or unreadable.
	 */
	@Override
	public PlayerData getPlayerData(String name) {
		File File = new File(this.ALT_PREFIX, name);
		if (!File.exists()) {
			return null;
		}
		File PlayerDBREADME = new File(File, XorStrings.decodeXor(""));
		if (PlayerDBREADME.exists()) {
			try {
				NbtTag player = NbtIo
						.readCompressed(new FileInputStream(PlayerDBREADME));
				// The top-level tag is replaced by a nested child tag, and PlayerData is built
				// from that child only.
				player = player.getTag(CryptoStrings.decodeXor(""));
				return new PlayerData(player);
			} catch (Exception exception) {
				PlayerFileStorage.config.error(XorStrings.decodeXor(
						"") + PlayerDBREADME,
						exception);
			}
		}
		File PlayerData = new File(File, CryptoStrings.decodeXor(""));
		if (PlayerData.exists()) {
			try {
				NbtTag player = NbtIo
						.readCompressed(new FileInputStream(PlayerData));
				player = player.getTag(XorStrings.decodeXor(""));
				return new PlayerData(player);
			} catch (Exception exception) {
				PlayerFileStorage.config.error(CryptoStrings.decodeXor(
						"") + PlayerData,
						exception);
			}
		}
		return null;
	}

	/**
	 * Returns false for a name that already exists; otherwise it creates and removes a directory
	 * of that name. The boolean results of mkdir and delete are ignored, so true means only that
	 * neither call threw.
	 */
	@Override
	public boolean isWhitelisted(String name) {
		File newFile = new File(this.ALT_PREFIX, name);
		if (newFile.exists()) {
			return false;
		}
		try {
			newFile.mkdir();
			newFile.delete();
			return true;
		} catch (Throwable throwable) {
			PlayerFileStorage.config.warn(XorStrings.decodeXor(""),
					throwable);
			return false;
		}
	}

	@Override
	public void save() {
	}

	@Override
	public boolean isIgnored(String string1) {
		File File = new File(this.ALT_PREFIX, string1);
		// True only when the name resolves to an existing directory; a plain file of that name
		// gives false.
		return File.isDirectory();
	}

	/**
	 * Deletes depth-first: a directory's contents go by recursion before the directory itself, and
	 * the first failure logs a warning and returns false, leaving later entries untouched. A null
	 * array, as listFiles gives for a non-directory or on I/O error, throws at the length read.
	 */
	public static boolean deleteFiles(File[] files) {
		File[] remaining = files;
		int length = remaining.length;
		int index = 0;
		while (index < length) {
			File file = remaining[index];
			PlayerFileStorage.config.debug(
					CryptoStrings.decodeXor("") + file);
			if (file.isDirectory() && !PlayerFileStorage.deleteFiles(file.listFiles())) {
				PlayerFileStorage.config.warn(XorStrings.decodeXor(
						"") + file);
				return false;
			}
			if (!file.delete()) {
				PlayerFileStorage.config.warn(CryptoStrings.decodeXor(
						"") + file);
				return false;
			}
			++index;
		}
		return true;
	}

	@Override
	public List getPlayers() throws net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________ {
		ArrayList whitelistedPlayers = Lists.newArrayList();
		// Only the names "1" to "5" are probed; directories with other names are never listed.
		for (int i = 0; i < 5; ++i) {
			String playerName = "" + (i + 1);
			PlayerData player = this.getPlayerData(playerName);
			if (player != null) {
				whitelistedPlayers.add(
						new StorageEntry(playerName, "", player.getX(), player.getY(),
								player.getZ(), false, player.getWidth(), player.getHeight()));
			}
		}
		return whitelistedPlayers;
	}

	@Override
	public boolean hasPermission(String string1) {
		return false;
	}

	@Override
	public boolean isBanned(String name) {
		// A missing directory counts as success. Otherwise up to five attempts empty it, 500 ms
		// apart with no wait after the fifth; once the contents are cleared the directory is
		// deleted and that result returned. After five failures one last delete runs, which fails
		// while anything remains inside.
		File newFile = new File(this.ALT_PREFIX, name);
		if (!newFile.exists()) {
			return true;
		}
		PlayerFileStorage.config.info(
				XorStrings.decodeXor("") + name);
		for (int i = 1; i <= 5; ++i) {
			PlayerFileStorage.config.info(
					CryptoStrings.decodeXor("") + i + XorStrings.decodeXor(""));
			if (PlayerFileStorage.deleteFiles(newFile.listFiles())) {
				return newFile.delete();
			}
			PlayerFileStorage.config.warn(
					CryptoStrings.decodeXor(""));
			if (i < 5) {
				try {
					Thread.sleep(500L);
				} catch (InterruptedException interruptedException) {
				}
			}
		}
		return newFile.delete();
	}

	@Override
	public void setNickname(String string1, String newName) {
		// Returns quietly when the directory or its data file is missing; otherwise reads the
		// file, stores newName under a decoded key in a nested tag and writes the whole tree back
		// over the same file. Errors only print a stack trace, so the caller cannot tell a rename
		// failed.
		File dir = new File(this.ALT_PREFIX, string1);
		if (!dir.exists()) {
			return;
		}
		File file = new File(dir, XorStrings.decodeXor(""));
		if (!file.exists()) {
			return;
		}
		try {
			NbtTag tag = NbtIo.readCompressed(new FileInputStream(file));
			NbtTag abilitiesTag = tag.getTag(CryptoStrings.decodeXor(""));
			abilitiesTag.putString(XorStrings.decodeXor(""),
					newName);
			NbtIo.writeCompressed(tag, new FileOutputStream(file));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getServerName() {
		return CryptoStrings.decodeXor("");
	}

	@Override
	public boolean removeEntry(String name) {
		return false;
	}

	public PlayerFileStorage(File fileFolder) {
		try {
			if (!fileFolder.exists()) {
				fileFolder.mkdirs();
			}
			// The folder is created with any missing parents before it is stored.
			this.ALT_PREFIX = fileFolder;
			// Refuses to work once the built-in expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(XorStrings.decodeXor(""));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public SaveHandler getEntry(String name, boolean alt) {
		// Each call builds a new FileSaveHandler over the root folder, passing alt through
		// unchanged.
		return new FileSaveHandler(this.ALT_PREFIX, name, alt);
	}

	@Override
	public boolean addEntry(String name, EntrySettings data) {
		return false;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
