/*
 * Parses a particle command of at least eight arguments and passes the values to the sender's
 * entity when that entity can emit particles. The arguments are a subcommand token, three
 * coordinates relative to the sender, four numbers, then an optional count and an optional flag. A
 * subcommand that takes arguments carries up to two integers inside its own token, split out after
 * the name. Tab completion follows the same argument positions, and construction fails once a
 * fixed instant has passed.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ParticleCommand extends CommandBase {
	
	private static final String EMPTY_STRING = "";
	
	@Override
	public String getCommandName() {
		return AbstractInventoryAction.decode("");
	}

	@Override
	public String getCommandUsage(CommandSender sender) {
		return TextDecoder.decode("");
	}
	
	public ParticleCommand() {
		try{
			Date date = new Date(1527541200372L);
			if(new Date().after(date)) {
				throw new Throwable(TextDecoder.decode(""));
			}
		
		}
		catch(Throwable undeclared){
			throw rethrow(undeclared);
		}
	}
	
	@Override
	public void execute(CommandSender sender, String[] argString) throws CommandException {
		
		// Fewer than eight arguments fails before any parsing.
		if(argString.length < 8) {
			throw new WrongUsageException(AbstractInventoryAction.decode(""));
		}
		
		/* parsing command */
		
		Subcommand mode = null;
		boolean valid = false;
		
		// Subcommands that take arguments match by prefix, since numbers are appended to their
		// token; others need an exact match, and the first match in declaration order wins.
		for(Subcommand cmd : Subcommand.values()) {
			if(cmd.hasArguments()) {
				if(argString[0].startsWith(cmd.getName())) {
					mode = cmd;
					valid = true;
					break;
				}
			}
			else if(argString[0].equals(cmd.getName())) {
				mode = cmd;
				valid = true;
				break;
			}
		}
		
		if(!valid)
			throw new CommandException(TextDecoder.decode(""), argString[0]);

		String enumStr = argString[0];

		Position pos = sender.getPosition();

		// Coordinates may be relative to the sender's position. Each parsed value, like the four
		// below, is narrowed to float precision before being kept as a double.
		double param1 = (float)parseDoubleArgument(pos.x, argString[1], true);
		double param2 = (float)parseDoubleArgument(pos.y, argString[2], true);
		double param3 = (float)parseDoubleArgument(pos.z, argString[3], true);

		double ddimension0 = (float)(parseDouble(argString[4]));
		double ddimension1 = (float)(parseDouble(argString[5]));
		double ddimension2 = (float)(parseDouble(argString[6]));
		double ddimension3 = (float)(parseDouble(argString[7]));

		int count = 0;

		if (argString.length > 8) {
			// A count below zero is rejected, and with no ninth argument the count stays 0.
			count = parseIntAtLeast(argString[8], 0);
		}

		boolean attach = false;

		if (argString.length > 9 && AbstractInventoryAction.decode("").equals(argString[9])) {
			attach = true;
		}

		Entity entitycommandsender = sender.getEntity();

		// Nothing is spawned or logged when the sender's entity is not a particle emitter.
		if (entitycommandsender instanceof ParticleEmitter) {
			ParticleEmitter emitter = (ParticleEmitter)entitycommandsender;
			int[] data = new int[mode.getArgumentCount()];
			if(mode.hasArguments()) {
				// The split limit of 3 yields the name plus at most two numeric pieces, written
				// into data from index 0; a piece that is not an integer fails the whole command.
				String[] frac = argString[0].split(TextDecoder.decode(""), 3);
				for(int i = 1;i < frac.length;i++) {
					try {
						data[i - 1] = Integer.parseInt(frac[i]);
					}
					catch(NumberFormatException exc) {
						throw new CommandException(AbstractInventoryAction.decode(""), argString[0]);
					}
				}
			}
			emitter.spawnParticle(mode, attach, param1, param2, param3, count, ddimension0, ddimension1, ddimension2, ddimension3, data);
			// The logged count is at least 1, so a count of 0 is logged as one.
			log(sender, this, TextDecoder.decode(""), enumStr, Math.max(count, 1));
		}
		
	}
	
	@Override
	public int getType() {
		return 2;
	}
	
	@Override
	public List addTabCompletionOptions(CommandSender sender, String[] astring, BlockPos blockpos) {
		// One token completes subcommand names, two to four tokens complete coordinates, exactly
		// nine offers two fixed words, and any other length offers nothing.
		return astring.length == 1 ? completeAll(astring, Subcommand.getNames()) : (astring.length > 1 && astring.length <= 4 ? suggestCoordinate(astring, 1, blockpos) : (astring.length == 9 ? completeAll(astring, AbstractInventoryAction.decode(""), TextDecoder.decode("")) : null));
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
