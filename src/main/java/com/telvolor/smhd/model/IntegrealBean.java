/*
 * Holds a result, a message and a user's point total together with eight int task counters. Fields
 * are only set and read through accessors. None is derived from another, and every counter reads 0
 * until set.
 */
package com.telvolor.smhd.model;

public class IntegrealBean {

    private String Result;
    private String Message;
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Nine int fields: UserPoints plus the eight task counters. UserPoints is not computed from
     * the counters here, so it has to be set separately.
     */
    public static class DataBean {

        /**
         * IntegralZuChengBean.DataBean also has a UserPoints field, but the two classes share no
         * code, so a value set in one never reaches the other.
         */
        private int UserPoints;
        /**
         * Each counter is a plain int with no lower bound, so a negative value is stored as given.
         */
        private int JoinActivityTaskCount;
        private int PublishActivityTaskCount;
        private int AttentionActivityTaskCount;
        private int ShareActivityTaskCount;
        private int JoinSheTuanTaskCount;
        private int AttentionSheTuanTaskCount;
        private int PublishSocietyCircleTaskCount;
        private int CommentSocietyCircleTaskCount;

        public int getUserPoints() {
            return UserPoints;
        }

        public void setUserPoints(int UserPoints) {
            this.UserPoints = UserPoints;
        }

        public int getJoinActivityTaskCount() {
            return JoinActivityTaskCount;
        }

        public void setJoinActivityTaskCount(int JoinActivityTaskCount) {
            this.JoinActivityTaskCount = JoinActivityTaskCount;
        }

        public int getPublishActivityTaskCount() {
            return PublishActivityTaskCount;
        }

        public void setPublishActivityTaskCount(int PublishActivityTaskCount) {
            this.PublishActivityTaskCount = PublishActivityTaskCount;
        }

        public int getAttentionActivityTaskCount() {
            return AttentionActivityTaskCount;
        }

        public void setAttentionActivityTaskCount(int AttentionActivityTaskCount) {
            this.AttentionActivityTaskCount = AttentionActivityTaskCount;
        }

        public int getShareActivityTaskCount() {
            return ShareActivityTaskCount;
        }

        public void setShareActivityTaskCount(int ShareActivityTaskCount) {
            this.ShareActivityTaskCount = ShareActivityTaskCount;
        }

        public int getJoinSheTuanTaskCount() {
            return JoinSheTuanTaskCount;
        }

        public void setJoinSheTuanTaskCount(int JoinSheTuanTaskCount) {
            this.JoinSheTuanTaskCount = JoinSheTuanTaskCount;
        }

        public int getAttentionSheTuanTaskCount() {
            return AttentionSheTuanTaskCount;
        }

        public void setAttentionSheTuanTaskCount(int AttentionSheTuanTaskCount) {
            this.AttentionSheTuanTaskCount = AttentionSheTuanTaskCount;
        }

        public int getPublishSocietyCircleTaskCount() {
            return PublishSocietyCircleTaskCount;
        }

        public void setPublishSocietyCircleTaskCount(int PublishSocietyCircleTaskCount) {
            this.PublishSocietyCircleTaskCount = PublishSocietyCircleTaskCount;
        }

        public int getCommentSocietyCircleTaskCount() {
            return CommentSocietyCircleTaskCount;
        }

        public void setCommentSocietyCircleTaskCount(int CommentSocietyCircleTaskCount) {
            this.CommentSocietyCircleTaskCount = CommentSocietyCircleTaskCount;
        }
    }
}
