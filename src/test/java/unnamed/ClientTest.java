package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import net.minecraft.client.main.Main;
import org.junit.Test;

public class ClientTest {

    // The host starts the add-on layer, whose start stops at the first commit's expiry check.
    @Test
    public void addOnStartRefusesWithTheExpiryError() {
        try {
            Main.main(new String[0]);
            fail("the add-on's start ran past its expiry check");
        } catch (Throwable refusal) {
            assertEquals(Throwable.class, refusal.getClass());
            assertTrue(Arrays.stream(refusal.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(Client.class.getName())));
        }
    }
}
