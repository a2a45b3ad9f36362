/*
 * Implements a command whose first argument names an entity, by way of resolveEntity, and whose
 * remaining arguments form an NBT compound. If NBT is given, the entity's current data is written
 * into a fresh compound and the parsed tags are merged into it. A failed merge raises an error
 * naming the entity. Every successful run logs the entity's name.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class EntityDataCommand extends CommandBase {
	public EntityDataCommand() {
		// Refuses to be created after a fixed expiry date
		Date expire = new Date(1527541200372L);
		if(new Date().after(expire)){
			throw sneakyThrow(new Throwable(StringCodec.decodeString("")));
		}
	}
	
	@Override
	public String getCommandUsage(CommandSender sender) {
		return ChatMessages.unscramble("");
	}
	
	@Override
	public String getCommandName() {
		return ChatMessages.unscramble("");
	}
	
	@Override
	public boolean isUsernameIndex(String[] strArr, int index) {
		// Only the first argument is treated as a player name.
		if(index == 0) {
			return true;
		}
		return false;
	}
	
	@Override
	public void execute(CommandSender sender, String[] strArr) throws CommandException {
		if(strArr.length < 1) {
			throw new WrongUsageException(StringCodec.decodeString(""));
		}
		// An entity that cannot be resolved stops the command before any parsing happens.
		Entity entity = resolveEntity(sender, strArr[0]);
		NbtCompound parsedNbt = null;
		if(strArr.length >= 2) {
			try {
				// Everything from the second argument onward is joined, so NBT containing spaces
				// can span several arguments.
				parsedNbt = NbtParser.parse(join(strArr, 1));
			} catch(NbtParseException nbtParseException) {
				// The parser's message is passed on as the format argument of the error.
				throw new CommandException(ChatMessages.unscramble(""), new Object[] {nbtParseException.getMessage()});
			}
		}
		if(parsedNbt != null) {
			NbtCompound entityNbt = new NbtCompound();
			entity.writeToNbt(entityNbt);
			// The merge target is a snapshot of the entity's data; a false result from the merge
			// raises an error that names the entity.
			if(!NbtMerger.merge(parsedNbt, entityNbt, true)) {
				throw new CommandException(StringCodec.decodeString(""), new Object[] {entity.getName()});
			}
		}
		log(sender, this, ChatMessages.unscramble(""), new Object[] {entity.getName()});
	}
	
	@Override
	public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
		if(args.length == 1) {
			// Only the first argument is completed, using the server's player names.
			return completeAll(args, ServerAccess.getServer().getPlayerNames());
		}
		return null;
	}
	
	@Override
	public int getType() {
		return 2;
	}
	
	// Throws a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
