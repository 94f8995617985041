/*
 * Holds a result, a message and a DataBean describing an owner committee: id, name, photos text,
 * an authentication flag, community id, composite score and a list of community notices. Each
 * class is a mutable holder with getter and setter pairs, and toString nests from the outer bean
 * through DataBean into each CommunityNoticesBean, so one call prints the whole tree. Lists and
 * nested beans are stored and returned by reference, not copied.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class CommitteeMessageBean {

    private String Result;
    private String Message;
    /**
     * Null until set, and the outer toString then prints Data=null instead of throwing.
     */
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

    public static class DataBean {

        private int OwnerCommitteeId;
        private String OwnerCommitteeName;
        /**
         * Held as one String, unlike the notices, which are a list.
         */
        private String OwnerCommitteePhotos;
        /**
         * A primitive boolean, so it reads false until set and has no separate unset state; its
         * getter is named isIsAuthen because booleans take the is prefix.
         */
        private boolean IsAuthen;
        private int CommunityId;
        /**
         * Text here as well, so any numeric use needs parsing first.
         */
        private String CompositeScore;
        /**
         * Null until set; the getter returns the same list the setter received, so changes through
         * either reference are shared.
         */
        private List<CommunityNoticesBean> CommunityNotices;

        public int getOwnerCommitteeId() {
            return OwnerCommitteeId;
        }

        public void setOwnerCommitteeId(int OwnerCommitteeId) {
            this.OwnerCommitteeId = OwnerCommitteeId;
        }

        public String getOwnerCommitteeName() {
            return OwnerCommitteeName;
        }

        public void setOwnerCommitteeName(String OwnerCommitteeName) {
            this.OwnerCommitteeName = OwnerCommitteeName;
        }

        public String getOwnerCommitteePhotos() {
            return OwnerCommitteePhotos;
        }

        public void setOwnerCommitteePhotos(String OwnerCommitteePhotos) {
            this.OwnerCommitteePhotos = OwnerCommitteePhotos;
        }

        public boolean isIsAuthen() {
            return IsAuthen;
        }

        public void setIsAuthen(boolean IsAuthen) {
            this.IsAuthen = IsAuthen;
        }

        public int getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(int CommunityId) {
            this.CommunityId = CommunityId;
        }

        public String getCompositeScore() {
            return CompositeScore;
        }

        public void setCompositeScore(String CompositeScore) {
            this.CompositeScore = CompositeScore;
        }

        public List<CommunityNoticesBean> getCommunityNotices() {
            return CommunityNotices;
        }

        public void setCommunityNotices(List<CommunityNoticesBean> CommunityNotices) {
            this.CommunityNotices = CommunityNotices;
        }

        /**
         * Booleans print as true or false, Strings in single quotes and notices through their own
         * toString; a fresh DataBean shows OwnerCommitteeId=0, OwnerCommitteeName='null',
         * IsAuthen=false and CommunityNotices=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "OwnerCommitteeId=" + OwnerCommitteeId +
                    ", OwnerCommitteeName='" + OwnerCommitteeName + '\'' +
                    ", OwnerCommitteePhotos='" + OwnerCommitteePhotos + '\'' +
                    ", IsAuthen=" + IsAuthen +
                    ", CommunityId=" + CommunityId +
                    ", CompositeScore='" + CompositeScore + '\'' +
                    ", CommunityNotices=" + CommunityNotices +
                    '}';
        }

        /**
         * One notice: ids and type are ints defaulting to 0, while name, content and creation time
         * are Strings kept as given.
         */
        public static class CommunityNoticesBean {

            private int CommunityNoticeId;
            private String CommunityNoticeName;
            private String NoticeContent;
            /**
             * A bare int that this class gives no meaning and does not restrict.
             */
            private int NoticeType;
            /**
             * Stored as text with no parsing, so sorting notices by it compares strings character
             * by character.
             */
            private String CreateTime;
            private int CommunityId;
            private int UserId;

            public int getCommunityNoticeId() {
                return CommunityNoticeId;
            }

            public void setCommunityNoticeId(int CommunityNoticeId) {
                this.CommunityNoticeId = CommunityNoticeId;
            }

            public String getCommunityNoticeName() {
                return CommunityNoticeName;
            }

            public void setCommunityNoticeName(String CommunityNoticeName) {
                this.CommunityNoticeName = CommunityNoticeName;
            }

            public String getNoticeContent() {
                return NoticeContent;
            }

            public void setNoticeContent(String NoticeContent) {
                this.NoticeContent = NoticeContent;
            }

            public int getNoticeType() {
                return NoticeType;
            }

            public void setNoticeType(int NoticeType) {
                this.NoticeType = NoticeType;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(int CommunityId) {
                this.CommunityId = CommunityId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            /**
             * Prints ints bare and Strings quoted, so a notice with id 7 and no content shows
             * CommunityNoticeId=7 and NoticeContent='null'.
             */
            @Override
            public String toString() {
                return "CommunityNoticesBean{" +
                        "CommunityNoticeId=" + CommunityNoticeId +
                        ", CommunityNoticeName='" + CommunityNoticeName + '\'' +
                        ", NoticeContent='" + NoticeContent + '\'' +
                        ", NoticeType=" + NoticeType +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", CommunityId=" + CommunityId +
                        ", UserId=" + UserId +
                        '}';
            }
        }
    }

    /**
     * Prints Data through DataBean's toString, which in turn prints each notice, or shows null
     * when Data is unset.
     */
    @Override
    public String toString() {
        return "CommitteeMessageBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }
}
