// Plain stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (IM cloud host, not rebuilt): there is no
// IM server to reach, so every request reports that the network is unavailable.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the user id. */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, OperationCallback callback) {
        if (callback != null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
        }
    }
}
