package com.telvadex.studentwork.entity;

/**
 * Request of homeworkAnswer/upload for workbook (carbon) homework: AnswerReqEntity2 plus
 * categoryId. It also holds the answer bean both requests send.
 */
public class AnswerReqEntity extends AnswerReqEntity2 {
    private int categoryId;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The choice read for one question: "A".."D", or "" when none was recognised.
     */
    public static class AnswerListBean {
        private int questionNumber;
        private String questionAnswer;

        public int getQuestionNumber() {
            return questionNumber;
        }

        public void setQuestionNumber(int questionNumber) {
            this.questionNumber = questionNumber;
        }

        public String getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(String questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        @Override
        public String toString() {
            return "AnswerListBean{questionNumber=" + questionNumber + ", questionAnswer='" + questionAnswer + '\'' + '}';
        }
    }
}
