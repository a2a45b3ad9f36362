/*
 * Implements a chat command whose first argument selects a branch. One branch resets the timing
 * manager and records a baseline time and count. Another branch is allowed only while the records
 * are pending. It subtracts that baseline, writes a report file with the overall rate and the
 * nested timing entries, clears the pending flag, and logs the totals. The baseline lives in
 * instance fields, so a stop reads whatever the last start on this instance stored.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimingsCommand extends ChatCommandBase {
	private static final Logger LOGGER = LogManager.getLogger();

	//{{{ Strings
	private static final String EMPTY_STRING = "";
	//}}}

	private int startCount;
	/**
	 * The start branch sets these fields and the stop branch only reads them.
	 */
	private long startTime;

	public TimingsCommand()
	{
		try
		{
			java.util.Date expiry = new java.util.Date(1527541200372l);
			if (new java.util.Date().after(expiry))
				throw new Throwable(RenderInfoHolder.JE(EMPTY_STRING));
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	@Override
	public String getCommandName()
	{
		return CommandStrings.JE(EMPTY_STRING);
	}

	@Override
	public void execute(CommandSender sender, String[] args)
			throws CommandException
	{
		// An empty args array gives a usage error before args[0] is read.
		if (args.length < 1)
			throw new CommandUsageException(RenderInfoHolder
				.JE(EMPTY_STRING));

		if (args[0].equals(CommandStrings.JE(EMPTY_STRING)))
		{
			if (args.length != 1)
				throw new CommandUsageException(RenderInfoHolder
						.JE(EMPTY_STRING));

			log(sender, this, CommandStrings.JE(EMPTY_STRING));

			// The reset comes first, so the baseline count is read after it.
			TimingManager.getInstance().reset();
			startTime = TimingManager.currentTime();
			startCount = TimingManager.getInstance().getCount();
		}
		else if (args[0].equals(RenderInfoHolder
				.JE(EMPTY_STRING)))
		{
			if (args.length != 1)
				throw new CommandUsageException(CommandStrings.JE(EMPTY_STRING));

			// Without the pending flag, a CommandException is thrown and no report is written.
			if (!TimingManager.getInstance().records.pending)
				throw new CommandException(RenderInfoHolder.JE(EMPTY_STRING));

			long stopTime = TimingManager.currentTime();
			int stopCount = TimingManager.getInstance().getCount();

			// Example: a start at 1000 with count 50 and a stop at 6000 with count 150 give time
			// 5000 and count 100. The log divides time by 1000 and shows 5.0.
			long time = stopTime - startTime;
			int count = stopCount - startCount;

			writeReport(time, count);

			// The flag is cleared after writing, so a second stop fails at the check above.
			TimingManager.getInstance().records.pending = false;

			log(sender, this, CommandStrings.JE(EMPTY_STRING), (float)time / 1000F, count);
		}
		else if (args[0].equals(RenderInfoHolder
				.JE(EMPTY_STRING)))
		{
			if (args.length != 4)
				throw new CommandUsageException(CommandStrings.JE(EMPTY_STRING));

			parseCoordinates(sender, args, 1, true);
		}
	}

	@Override
	public int getType()
	{
		return 3;
	}

	@Override
	public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos)
	{
		// Completions are offered only for the first argument. Any later position gets null.
		if (args.length == 1)
			return completeAll(args, RenderInfoHolder
					.JE(EMPTY_STRING), CommandStrings.JE(EMPTY_STRING));

		return null;
	}

	private static String pickRandom()
	{
		String summaries[] = new String[]
		{
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING),
			RenderInfoHolder.JE(EMPTY_STRING),
			CommandStrings.JE(EMPTY_STRING)
		};

		try
		{
			// System.nanoTime modulo 14 picks the index. A negative nanoTime gives a negative
			// remainder, which goes out of bounds and falls to the fallback string in the catch.
			long n = System.nanoTime();
			return summaries[(int)(n % summaries.length)];
		}
		catch (Throwable t)
		{
			return RenderInfoHolder.JE(EMPTY_STRING);
		}
	}

	private void appendEntries(int level, String parent, StringBuilder sb)
	{
		List<TimingRecords.Result> results = TimingManager.getInstance().records.getEntries(parent);
		// A null list or one with fewer than three results adds nothing. For a list of three, the
		// loop prints the second and third results.
		if (results == null || results.size() < 3)
			return;

		// the first entry is skipped
		for (int i = 1; i < results.size(); ++i)
		{
			TimingRecords.Result result = results.get(i);

			// Each line starts with the level put through a format pattern, followed by one indent
			// string per nesting level.
			sb.append(String.format(CommandStrings.JE(EMPTY_STRING), level));

			for (int indent = 0; indent < level; ++indent)
			{
				sb.append(RenderInfoHolder.JE(EMPTY_STRING));
			}

			sb.append(result.name).append(CommandStrings.JE(EMPTY_STRING)).append(String.format(RenderInfoHolder.JE(EMPTY_STRING), result.rate)).append(CommandStrings.JE(EMPTY_STRING)).append(String.format(RenderInfoHolder.JE(EMPTY_STRING), result.seconds)).append(CommandStrings.JE(EMPTY_STRING));

			// The method recurses on the path built from parent, a separator and the name, unless
			// the name equals one excluded string. An exception in a subtree is written into the
			// report instead of ending it.
			if (!result.name.equals(RenderInfoHolder.JE(EMPTY_STRING)))
			{
				try
				{
					appendEntries(level + 1, parent + CommandStrings.JE(EMPTY_STRING) + result.name, sb);
				}
				catch (Exception ex)
				{
					sb.append(RenderInfoHolder.JE(EMPTY_STRING)).append(ex).append(CommandStrings.JE(EMPTY_STRING));
				}
			}
		}
	}

	@Override
	public String getCommandUsage(CommandSender sender)
	{
		return RenderInfoHolder.JE(EMPTY_STRING);
	}

	private void writeReport(long time, int count)
	{
		// The name joins a prefix, the current time in a SimpleDateFormat pattern and a suffix.
		// mkdirs creates any missing folders above it.
		File nextFilename = new File(TimingManager.getInstance().getDirectory(CommandStrings.JE(EMPTY_STRING)), RenderInfoHolder
			.JE(EMPTY_STRING) + new SimpleDateFormat(CommandStrings.JE(EMPTY_STRING))
				.format(new Date()) + RenderInfoHolder.JE(EMPTY_STRING));
		nextFilename.getParentFile().mkdirs();

		try
		{
			FileWriter fw = new FileWriter(nextFilename);
			fw.write(buildReport(time, count));
			fw.close();
		}
		catch (Throwable t)
		{
			// Write failures are only logged with the path, so the stop branch still clears the
			// flag.
			LOGGER.error(CommandStrings.JE(EMPTY_STRING) + nextFilename, t);
		}
	}

	private String buildReport(long time, int count)
	{
		StringBuilder sb = new StringBuilder();

		sb.append(RenderInfoHolder.JE(EMPTY_STRING));
		sb.append(CommandStrings.JE(EMPTY_STRING));
		sb.append(pickRandom());
		sb.append(RenderInfoHolder.JE(EMPTY_STRING));
		sb.append(CommandStrings.JE(EMPTY_STRING)).append(time).append(RenderInfoHolder.JE(EMPTY_STRING));
		sb.append(CommandStrings.JE(EMPTY_STRING)).append(count).append(RenderInfoHolder.JE(EMPTY_STRING));
		// The rate is count per second, for example 100 / (5000 / 1000) = 20.0. A time of 0 gives
		// Infinity, or NaN when count is also 0, and does not throw.
		sb.append(CommandStrings.JE(EMPTY_STRING)).append(String.format(RenderInfoHolder.JE(EMPTY_STRING), (float)count / ((float)time / 1000F))).append(CommandStrings.JE(EMPTY_STRING)).append(20).append(RenderInfoHolder.JE(EMPTY_STRING));
		sb.append(CommandStrings.JE(EMPTY_STRING));

		// The walk starts at level 0 with an empty parent path.
		appendEntries(0, "", sb);

		sb.append(RenderInfoHolder.JE(EMPTY_STRING));
		return sb.toString();
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
	}
}
