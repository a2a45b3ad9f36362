package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModuleTest {
    private int enables;
    private int disables;

    @Test
    public void toggleRunsOnEnableAndOnDisableOncePerChange() {
        Module module = new Module("speed", 34, 0, Module.Category.MOVEMENT) {
            @Override
            public void onEnable() {
                enables++;
            }

            @Override
            public void onDisable() {
                disables++;
            }
        };
        module.toggle();
        assertTrue(module.isEnabled());
        module.setEnabled(true);
        module.toggle();
        assertFalse(module.isEnabled());
        assertEquals(1, enables);
        assertEquals(1, disables);
    }

    @Test
    public void speedCountsMotionAlongOneHorizontalAxisAsMoving() {
        Entity entity = new Entity();
        entity.motionX = 0.2;
        entity.motionY = -0.08;
        assertTrue(SpeedModule.isMoving(entity));
    }
}
