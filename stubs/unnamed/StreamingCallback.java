// Stand-in for the game's StreamingCallback: only the members the sources use.
package unnamed;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

public interface StreamingCallback {
    public default void shutdownStream() {
    }

    public default void cancelIngestTest() {
    }

    public default boolean isStreamOnline() {
        return false;
    }

    public default boolean isLoggedIn() {
        return false;
    }

    public default void update() {
    }

    public default void requestCommercial() {
    }

    public default boolean isIngestTesting() {
        return false;
    }

    public default IngestServer[] getIngestServers() {
        return null;
    }

    public default int getViewerCount() {
        return 0;
    }

    public default void stopBroadcasting() {
    }

    public default void updateStreamingState(StreamingState streamingState, long bitrate, long fps) {
    }

    public default void setStreamingState(StreamingState streamingState, long param) {
    }

    public default boolean isInitialized() {
        return false;
    }

    public default boolean isBroadcasting() {
        return false;
    }

    public default String getChannelName() {
        return null;
    }

    public default void startBroadcasting() {
    }

    public default void pause() {
    }

    public default void unpause() {
    }

    public default void updateVolume() {
    }

    public default ChatUserInfo getChatUserInfo(String chatUserInfo) {
        return null;
    }

    public default void sendChatMessage(String string) {
    }

    public default void startIngestTest() {
    }

    public default boolean isMuted() {
        return false;
    }

    public default boolean isPaused() {
        return false;
    }

    public default boolean isChatEnabled() {
        return false;
    }

    public default boolean isReadyToBroadcast() {
        return false;
    }

    public default void onLoginResult(boolean success) {
    }

    public default ErrorCode getErrorCode() {
        return null;
    }

    public default AuthFailureReason getAuthFailureReason() {
        return null;
    }

    public default IngestTester getIngestTester() {
        return null;
    }
}
