package unnamed;

/**
 * Listener for progress reports.
 */
public interface ProgressListener {

    /**
     * Sets the title of this progress listener.
     *
     * @param title The new title.
     */
    void setTitle(String title);

    /**
     * Sets the subtitle of this progress listener.
     *
     * @param subtitle The new subtitle.
     */
    void setSubtitle(String subtitle);

    /**
     * Sets the message of this progress listener.
     *
     * @param message The new message.
     */
    void setMessage(String message);

    /**
     * Sets the progress of this progress listener.
     *
     * @param progress The new progress.
     */
    void setProgress(int progress);

    /**
     * Finishes this progress listener.
     */
    void finish();
}
