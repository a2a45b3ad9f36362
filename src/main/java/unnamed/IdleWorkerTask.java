package unnamed;

import java.util.Date;

public class IdleWorkerTask extends Task {
    private static final String __OBFID = "";
    private Worker worker;

    public IdleWorkerTask(Worker worker) {
        try {
            this.worker = worker;
            this.setPriority(4);
            ((WorkerColony) worker.getColony()).setBusy(true);
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean canStart() {
        if (!this.worker.isBusy() && !this.worker.isSleeping()) {
            return false;
        }

        return true;
    }

    @Override
    public void start() {
        if (this.worker.getRandom().nextFloat() < 0.8F) {

            this.worker.getNavigator().stop();
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
