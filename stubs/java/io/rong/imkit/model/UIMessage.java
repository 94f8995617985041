// Plain stand-in for RongCloud IMKit's io.rong.imkit.model.UIMessage (IM cloud host, not rebuilt).
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UIMessage {
    private Message.MessageDirection messageDirection = Message.MessageDirection.SEND;

    public Message.MessageDirection getMessageDirection() {
        return messageDirection;
    }
}
