// Plain stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (IM cloud host, not rebuilt): with
// no connection no conversation is ever listed.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"), GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConversationNotificationStatus setValue(int code) {
            return code == 0 ? DO_NOT_DISTURB : NOTIFY;
        }
    }

    /**
     * Nothing sets these fields, so every getter gives null or 0, unlike IMLib, whose
     * conversations come filled in from the server.
     */
    private String portraitUrl, senderUserName, conversationTitle;
    private long receivedTime;

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public long getReceivedTime() {
        return receivedTime;
    }
}
