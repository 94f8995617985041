// Plain stand-in for RongCloud IMLib's io.rong.imlib.model.Message (IM cloud host, not rebuilt).
package io.rong.imlib.model;

public class Message {
    public enum MessageDirection {
        SEND, RECEIVE
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;

    /**
     * The fields are kept, but this stub has no getters for them, unlike IMLib's Message.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }
}
