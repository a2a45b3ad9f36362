/*
 * Holds chat commands and runs them from typed input. register files each command under its name
 * and aliases. countMatches parses a line, looks the name up in that alias map and runs tryExecute
 * once, or once per selected entity. queryList offers name or argument completions. The map and
 * the set are filled only by register: listAll reads the set, while lookups read the map.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CommandRegistry implements ICommandManager {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Maps each name and alias to its command. getIndex hands out this same map, so changes made
     * through it affect lookups.
     */
    private final Map aliases = Maps.newHashMap();
    private final Set commands;
    private static final String EMPTY_STRING = "";

    public CommandRegistry() {
        try {
            commands = Sets.newHashSet();
            // Refuses to construct once the fixed expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable(ExpiryGuard.decode(""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override public List listAll(CommandSender sender) {
        List list = Lists.newArrayList();
        for (Iterator iterator = commands.iterator(); iterator.hasNext();) {
            ChatCommand command = (ChatCommand) iterator.next();
            if (command.canUse(sender)) {
                list.add(command);
            }
        }
        return list;
    }

    @Override public int countMatches(CommandSender sender, String input) {
        // Trims the input, then drops one leading character when it starts with the prefix string,
        // before splitting on the separator.
        input = input.trim();
        if (input.startsWith(Location.decodeString(""))) {
            input = input.substring(1);
        }
        String[] args = input.split(ExpiryGuard.decode(""));
        String commandName = args[0];
        // dropFirst needs at least one element; afterwards args holds only the arguments after the
        // command name.
        args = dropFirst(args);
        ChatCommand command = (ChatCommand) aliases.get(commandName);
        // findIndex returns -1 for a null command, so it can run before the null check.
        int selectorIndex = findIndex(command, args);
        int successCount = 0;
        // An unknown command, or one the sender cannot use, sends an error message, executes
        // nothing and returns 0.
        if (command == null) {
            ChatMessage message = new ChatMessage(Location.decodeString(""));
            message.getAttributes().setColor(TextColor.ERROR);
            sender.sendMessage(message);
        } else if (command.canUse(sender)) {
            if (selectorIndex > -1) {
                // A selector argument runs the command once per matched entity, with that argument
                // replaced by the entity's UUID string. For example, three entities with two
                // failures give 1. The original text is restored afterwards because args is
                // reused.
                List entities = Resolver.select(sender, args[selectorIndex], Entity.class);
                String original = args[selectorIndex];
                sender.setProgress(CompletionTracker.Type.TOTAL, entities.size());
                for (Iterator iterator = entities.iterator(); iterator.hasNext();) {
                    Entity entity = (Entity) iterator.next();
                    args[selectorIndex] = entity.getUniqueId().toString();
                    if (tryExecute(sender, args, command, input)) {
                        successCount++;
                    }
                }
                args[selectorIndex] = original;
            } else {
                sender.setProgress(CompletionTracker.Type.TOTAL, 1);
                if (tryExecute(sender, args, command, input)) {
                    successCount++;
                }
            }
        } else {
            ChatMessage message = new ChatMessage(ExpiryGuard.decode(""));
            message.getAttributes().setColor(TextColor.ERROR);
            sender.sendMessage(message);
        }
        // The success count is reported as INDEX progress and returned; it is 0 on either error
        // path.
        sender.setProgress(CompletionTracker.Type.INDEX, successCount);
        return successCount;
    }

    @Override public Map getIndex() {
        return aliases;
    }

    public ChatCommand register(ChatCommand command) {
        // The primary name always overwrites an earlier entry. An alias is added only when it is
        // unclaimed or held by a command whose primary name is not that alias. So if B is named
        // "tp", a later command with the alias "tp" does not take it over.
        aliases.put(command.getCommandName(), command);
        commands.add(command);
        for (Iterator iterator = command.getAliases().iterator(); iterator.hasNext();) {
            String alias = (String) iterator.next();
            ChatCommand existing = (ChatCommand) aliases.get(alias);
            if (existing == null || !existing.getCommandName().equals(alias)) {
                aliases.put(alias, command);
            }
        }
        return command;
    }

    public boolean tryExecute(CommandSender sender,
                              String[] args,
                              ChatCommand command,
                              String input) {
        // Returns true only when execute returns normally. Every throwable is caught and reported,
        // so one failed execution does not stop the selector loop.
        try {
            command.execute(sender, args);
            return true;
        } catch (CommandSyntaxException syntaxError) {
            // Syntax errors are wrapped in an outer message and usage errors are sent as they are.
            // Anything else sends a generic message and is logged with the full input.
            ChatMessage message = new ChatMessage(Location.decodeString(""), new ChatMessage(syntaxError.getMessage(), syntaxError.getContext()));
            message.getAttributes().setColor(TextColor.ERROR);
            sender.sendMessage(message);
        } catch (CommandUsageException usageError) {
            ChatMessage message = new ChatMessage(usageError.getMessage(), usageError.getContext());
            message.getAttributes().setColor(TextColor.ERROR);
            sender.sendMessage(message);
        } catch (Throwable error) {
            ChatMessage message = new ChatMessage(ExpiryGuard.decode(""));
            message.getAttributes().setColor(TextColor.ERROR);
            sender.sendMessage(message);
            LOGGER.error(new StringBuilder().insert(0, Location.decodeString("")).append(input).append(ExpiryGuard.decode("")).toString(), error);
        }
        return false;
    }

    private static String[] dropFirst(String[] array) {
        String[] result = new String[array.length - 1];
        System.arraycopy(array, 1, result, 0, array.length - 1);
        return result;
    }

    @Override public List queryList(CommandSender sender,
                                    String input,
                                    CommandTarget target) {
        // The -1 limit keeps trailing empty strings. Input ending in the separator therefore
        // yields a final empty argument, so completion works on that argument instead of the name.
        String[] parts = input.split(Location.decodeString(""), -1);
        String commandName = parts[0];
        // With only a name typed, returns every key that StringMatcher.startsWithIgnoreCase
        // accepts for it and whose command the sender can use, aliases included.
        if (parts.length == 1) {
            List list = Lists.newArrayList();
            for (Iterator iterator = aliases.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (StringMatcher.startsWithIgnoreCase(commandName, (String) entry.getKey()) && ((ChatCommand) entry.getValue()).canUse(sender)) {
                    list.add(entry.getKey());
                }
            }
            return list;
        } else if (parts.length > 1) {
            ChatCommand command = (ChatCommand) aliases.get(commandName);
            if (command != null && command.canUse(sender)) {
                return command.addTabCompletionOptions(sender, dropFirst(parts), target);
            }
        }
        // Returns null for an unknown or unusable command.
        return null;
    }

    private int findIndex(ChatCommand command,
                          String[] args) {
        if (command == null) return -1;
        // Returns the first argument that is both a username position for this command and a
        // selector, or -1 if there is none.
        for (int i = 0; i < args.length; i++) {
            if (command.isUsernameIndex(args, i) && Resolver.isSelector(args[i])) return i;
        }
        return -1;
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
