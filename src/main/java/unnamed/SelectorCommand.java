/*
 * Implements a command whose first argument picks one of two target forms: a resolved entity name,
 * or a three-part coordinate position parsed through the sender's command tree. Either form is
 * followed by an action word and a type name looked up in EntityArgument.Type, and one action also
 * takes two extra strings. After the target entity is configured and the action logged, the
 * coordinate form parses the position again and runs the result. Tab completion suggests keywords,
 * selector names, type names or player names depending on the argument count and the first word.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class SelectorCommand extends CommandBase {
   private static final String EMPTY_LABEL = "";

   public SelectorCommand() {
      // Construction fails once the expiry date below has passed.
      try {
         Date date = new Date(1527541200372L);
         Date date_ = new Date();
         if (date_.after(date)) throw new Throwable(CommandStrings.JE(EMPTY_LABEL));
      } catch (Throwable t) {
         // The generic rethrow lets the caught throwable leave the constructor unchecked, so
         // construction fails with it.
         throw rethrow(t);
      }
   }

   public List getPlayerNames() {
      // Only players of world 0 are listed, and spectators are skipped.
      Collection players = Server.getServer().getWorld(0).getPlayers().getAll();
      ArrayList ret = Lists.newArrayList();
      Player player = null;
      for (Player player_ : (Collection<Player>) players) {
         player = player_;
         if (!player.getData().isSpectator()) {
            ret.add(player.getName());
         }
      }
      return ret;
   }

   @Override
   public void execute(CommandSender arg, String[] params) throws SyntaxException {
      if (params.length < 1) {
         throw new CommandException(SelectorStrings.JE(EMPTY_LABEL));
      }
      // When the first word selects the name form, params[1] is an entity name and the action sits
      // at index 2; otherwise params[1..3] are coordinates and the action sits at index 4.
      boolean skipCoordinates = params[0].equals(CommandStrings.JE(EMPTY_LABEL));
      if (!skipCoordinates && !params[0].equals(SelectorStrings.JE(EMPTY_LABEL))) {
         throw new CommandException(CommandStrings.JE(EMPTY_LABEL));
      }
      int paramIndex;
      if (skipCoordinates) {
         if (params.length < 3) {
            throw new CommandException(CommandStrings.JE(EMPTY_LABEL));
         }
         paramIndex = 2;
      } else {
         if (params.length < 5) {
            throw new CommandException(SelectorStrings.JE(EMPTY_LABEL));
         }

         paramIndex = 4;
      }
      // After this read, paramIndex points at the type name: 3 in the name form, 5 in the
      // coordinate form.
      String selectionAction = params[paramIndex++];
      EntityArgument.Type selector;
      EntityArgument entity;
      if (SelectorStrings.JE(EMPTY_LABEL).equals(selectionAction)) {
         // This action needs a type name plus two strings; in the coordinate form 5 + 3 means at
         // least 8 parameters.
         if (params.length < paramIndex + 3) {
            // paramIndex is 5 only in the coordinate form, so the message differs per form.
            if (paramIndex == 5) {
               throw new CommandException(CommandStrings.JE(EMPTY_LABEL));
            } else {
               throw new CommandException(SelectorStrings.JE(EMPTY_LABEL));
            }
         }
      } else {
         if (!CommandStrings.JE(EMPTY_LABEL).equals(selectionAction)) {
            throw new CommandException(SelectorStrings.JE(EMPTY_LABEL));
         }
         if (params.length < paramIndex + 1) {
            if (paramIndex == 5) {
               throw new CommandException(CommandStrings.JE(EMPTY_LABEL));

            }
            throw new CommandException(SelectorStrings.JE(EMPTY_LABEL));
         }
      }

      selector = EntityArgument.Type.fromName(params[paramIndex++]);
      if (selector == null) {
         throw new SyntaxException(CommandStrings.JE(EMPTY_LABEL));
      }
      CommandTree commandTree = arg.getCommandTree();
      if (skipCoordinates) {
         Target target = resolveEntity(arg, params[1]);
         entity = target.getArgument();
      } else {
         // The parsed result must be either a SlotContainer or a SelectorHolder; any other kind is
         // a syntax error.
         ParsedPosition coordinate = parseCoordinates(arg, params, 1, false);
         ParseResults slotContainer = commandTree.parse(coordinate);
         if (slotContainer == null) {
            throw new SyntaxException(SelectorStrings.JE(EMPTY_LABEL), coordinate.getInput(), coordinate.getCursor(), coordinate.getRemaining());
         }
         if (slotContainer instanceof SlotContainer) {
            entity = ((SlotContainer) slotContainer).getSlots();
         } else if (slotContainer instanceof SelectorHolder) {
            entity = ((SelectorHolder) slotContainer).getSelection();
         } else {
            throw new SyntaxException(CommandStrings.JE(EMPTY_LABEL), coordinate.getInput(), coordinate.getCursor(), coordinate.getRemaining());
         }
      }
      if (SelectorStrings.JE(EMPTY_LABEL).equals(selectionAction)) {
         // The two strings follow the type name, at indexes 6 and 7 in the coordinate form.
         String minString = params[paramIndex++];
         String min = params[paramIndex++];
         if (minString.length() == 0 || min.length() == 0) {
            throw new SyntaxException(CommandStrings.JE(EMPTY_LABEL));
         }
         EntityArgument.configure(entity, selector, minString, min);
         log(arg, this, SelectorStrings.JE(EMPTY_LABEL), selector.getArgs(), min, minString);
      } else if (CommandStrings.JE(EMPTY_LABEL).equals(selectionAction)) {
         EntityArgument.configure(entity, selector, (String) null, (String) null);
         log(arg, this, SelectorStrings.JE(EMPTY_LABEL), selector.getArgs());
      }
      if (!skipCoordinates) {
         // The position is parsed again from the same parameters, and the new result is run only
         // after the entity has been configured.
         ParsedPosition coordinate = parseCoordinates(arg, params, 1, false);
         ParseResults parsed = commandTree.parse(coordinate);
         parsed.run();
      }
   }

   public String[] getSelectorNames() {
      return Server.getServer().getNames();
   }

   @Override
   public String getCommandName() {
      return CommandStrings.JE(EMPTY_LABEL);
   }

   @Override
   public String getCommandUsage(CommandSender arg) {
      return SelectorStrings.JE(EMPTY_LABEL);
   }

   @Override
   public List addTabCompletionOptions(CommandSender sender, String[] params, ParsedPosition position) {
      // One argument offers both first words; two arguments in the name form offer selector names.
      // The nested tests then offer action words at lengths 3 or 5, type names at 4 or 6, and
      // player names at 6 or 8, each length paired with one first word; anything else returns
      // null.
      return params.length == 1 ? completeAll(params, CommandStrings.JE(EMPTY_LABEL), SelectorStrings.JE(EMPTY_LABEL)) :
         params.length == 2 && params[0].equals(CommandStrings.JE(EMPTY_LABEL)) ? completeAll(params, getSelectorNames()) :
            (params.length != 3 || !params[0].equals(SelectorStrings.JE(EMPTY_LABEL))) && (params.length != 5 || !params[0].equals(CommandStrings.JE(EMPTY_LABEL))) ?
               (params.length != 4 || !params[0].equals(SelectorStrings.JE(EMPTY_LABEL))) && (params.length != 6 || !params[0].equals(CommandStrings.JE(EMPTY_LABEL))) ?
                  (params.length != 6 || !params[0].equals(SelectorStrings.JE(EMPTY_LABEL))) && (params.length != 8 || !params[0].equals(CommandStrings.JE(EMPTY_LABEL))) ?
                     null : completeMatches(params, this.getPlayerNames()) : completeAll(params, EntityArgument.Type.getNames()) :
               completeAll(params, SelectorStrings.JE(EMPTY_LABEL), CommandStrings.JE(EMPTY_LABEL));
   }


   @Override
   public int getType() {
      // A fixed value that is the same for every sender.
      return 2;
   }

   @Override
   public boolean isUsernameIndex(String[] params, int position) {
      // Only index 1 counts as a username, and only when the first word is the SelectorStrings
      // label.
      return params.length > 0 && params[0].equals(SelectorStrings.JE(EMPTY_LABEL)) && position == 1;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler treats the throw as unchecked; the declared
      // RuntimeException return only lets callers write throw rethrow(t), and the method never
      // returns.
      throw (T) thrown;
   }

}
