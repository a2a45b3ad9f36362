/*
 * Inert StreamingCallback that reports nothing running. Each boolean query returns false, the
 * viewer count is 0, ingest servers are an empty array, and auth failure is NONE. Channel name,
 * chat user info, error code and ingest tester are null, and every command method does nothing. It
 * only keeps the Throwable given to its constructor, returned by getFailure.
 */
package unnamed;

import java.util.Date;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

public class NullStreamingCallbacks implements StreamingCallback {
    
    /**
     * Set once in the constructor and kept as passed, null included.
     */
    private final Throwable failure;

    @Override
    public void shutdownStream(){
        
    }
    
    @Override
    public void cancelIngestTest(){
        
    }

    @Override
    public boolean isStreamOnline(){
        return false;
    }

    @Override
    public boolean isLoggedIn(){
        return false;
    }

    @Override
    public void update(){

    }

    @Override
    public void requestCommercial(){

    }

    @Override
    public boolean isIngestTesting(){

        return false;
    }

    @Override
    public IngestServer[] getIngestServers(){
        // A fresh empty array, so callers can loop over it without a null check.
        return new IngestServer[0];
    }

    @Override
    public int getViewerCount(){
        return 0;
    }

    @Override
    public void stopBroadcasting(){

    }
    
    @Override
    public void updateStreamingState(StreamingState streamingState, long bitrate, long fps){

    }

    @Override
    public void setStreamingState(StreamingState streamingState, long param){

    }


    @Override
    public boolean isInitialized(){
        return false;
    }

    @Override
    public boolean isBroadcasting(){
        return false;
    }

    @Override
    public String getChannelName(){
        // Null rather than an empty string, so callers must check before use.
        return null;
    }

    @Override
    public void startBroadcasting(){

    }

    @Override
    public void pause(){

    }

    @Override
    public void unpause(){

    }

    @Override
    public void updateVolume(){

    }

    @Override
    public ChatUserInfo getChatUserInfo(String chatUserInfo){
        return null;
    }

    @Override
    public void sendChatMessage(String string){

    }

    @Override
    public void startIngestTest(){

    }
    @Override
    public boolean isMuted(){
        return false;
    }

    @Override
    public boolean isPaused(){
        return false;
    }

    @Override
    public boolean isChatEnabled(){
        return false;
    }

    @Override
    public boolean isReadyToBroadcast(){
        return false;
    }

    @Override
    public void onLoginResult(boolean success){

    }

    @Override
    public ErrorCode getErrorCode(){
        return null;
    }

    @Override
    public AuthFailureReason getAuthFailureReason(){
        // NONE, unlike the other object getters here, which return null.
        return AuthFailureReason.NONE;
    }

    @Override
    public IngestTester getIngestTester(){
        return null;
    }

    /**
     * Stores the throwable before the date check.
     */
    public NullStreamingCallbacks(Throwable throwable){
        try {
            this.failure = throwable;

            // Refuses to construct after the fixed expiry date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the throwable given to the constructor.
     */
    public Throwable getFailure(){
        return this.failure;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String ready = "";
}
