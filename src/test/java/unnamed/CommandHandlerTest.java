package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandHandlerTest {
    private String[] ran;

    private CommandHandler withBind() {
        CommandHandler handler = new CommandHandler();
        handler.add(new Command("bind", "", "", "b") {
            @Override
            public void execute(String[] args) {
                ran = args;
            }
        });
        return handler;
    }

    @Test
    public void typedCommandRunsByNameOrAliasWithItsArguments() {
        CommandHandler handler = withBind();
        assertTrue(handler.execute(new String[] { ".bind", "speed", "G" }));
        assertArrayEquals(new String[] { ".bind", "speed", "G" }, ran);
        assertTrue(handler.execute(new String[] { ".B", "speed", "none" }));
        assertArrayEquals(new String[] { ".B", "speed", "none" }, ran);
    }

    @Test
    public void unknownCommandRunsNothing() {
        assertFalse(withBind().execute(new String[] { ".unknown", "speed" }));
        assertNull(ran);
    }
}
