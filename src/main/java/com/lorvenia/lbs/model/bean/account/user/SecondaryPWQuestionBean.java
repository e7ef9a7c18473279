/*
 * Reply for the second-level password questions. DATA pairs list, the questions, with value, the
 * answers already set. Both use the same three-string Question type, so each question getter has a
 * matching answer getter.
 */
package com.lorvenia.lbs.model.bean.account.user;

/**
 * 二级密码问题及答案 question_list
 */
public class SecondaryPWQuestionBean {
    private boolean STATUS;
    private String MESSAGE;
    private Data DATA;

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    /**
     * Null when the reply has no data object.
     */
    public Data getDATA() {
        return DATA;
    }

    public static class Data {
        // 问题
        private Question list;
        // 已设置的答案，未设置时为null
        private Question value;

        public Question getList() {
            return list;
        }

        public Question getValue() {
            return value;
        }
    }

    /**
     * The same type holds both questions and answers; callers can tell them apart only by which
     * Data field holds the object.
     */
    public static class Question {
        private String p1;
        private String p2;
        private String p3;

        public String getP1() {
            return p1;
        }

        public String getP2() {
            return p2;
        }

        public String getP3() {
            return p3;
        }
    }
}
