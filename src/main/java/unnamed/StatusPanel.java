package unnamed;

import java.util.Date;

public class StatusPanel extends Panel
{
    @Override
    public void update()
    {
        this.visible = false;
        super.update();
    }

    public StatusPanel()
    {
        super(LabelDecoder.decodeString(""), 22, 0xFF000000, PanelType.DEFAULT);
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(LabelCipher.decodeString("")));
        }
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
