package com.telvolor.smhd.model;

import io.rong.imlib.model.MessageContent;

/**
 * A contact card sent in a chat (RecommendActivity) and drawn by CustomizeMessageItemProvider:
 * the recommended user's id, name and portrait, plus the sender.
 */
public class RCContactCardMessage extends MessageContent {
    private String userId;
    private String name;
    private String portraitUri;
    private String extra;
    private String sendUserId;
    private String sendUserName;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPortraitUri() { return portraitUri; }
    public void setPortraitUri(String portraitUri) { this.portraitUri = portraitUri; }
    public void setExtra(String extra) { this.extra = extra; }
    public void setSendUserId(String sendUserId) { this.sendUserId = sendUserId; }
    public void setSendUserName(String sendUserName) { this.sendUserName = sendUserName; }

    /**
     * The conversation list shows this as the card's summary.
     */
    @Override
    public String toString() {
        return "[名片]" + name;
    }
}
