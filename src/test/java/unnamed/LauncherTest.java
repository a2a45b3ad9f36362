package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LauncherTest {

    // The first commit's expiry date has passed: the start refuses before it reaches the game.
    @Test
    public void startRefusesWithTheExpiryError() {
        try {
            Launcher.main(new String[0]);
            fail("the start ran past its expiry check");
        } catch (Throwable refusal) {
            assertEquals(Throwable.class, refusal.getClass());
            assertEquals("main", refusal.getStackTrace()[0].getMethodName());
            assertEquals(Launcher.class.getName(), refusal.getStackTrace()[0].getClassName());
        }
    }
}
