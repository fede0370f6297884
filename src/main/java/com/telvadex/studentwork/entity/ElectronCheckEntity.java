/*
 * Holds a topic number and a score as strings, an int selection value, and category and homework
 * ids, with a toString that prints all five.
 */
package com.telvadex.studentwork.entity;

public class ElectronCheckEntity {
    private String topicNum;
    /**
     * Starts as "" rather than null, so reading an unset score gives an empty string.
     */
    private String score="";
    /**
     * Starts at 8 when not set, unlike the other int fields, which start at 0.
     */
    private int select=8;
    private int categoryId;
    private int homeworkId;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(int homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "ElectronCheckEntity{" +
                "topicNum='" + topicNum + '\'' +
                ", score='" + score + '\'' +
                ", select=" + select +
                ", categoryId=" + categoryId +
                ", homeworkId=" + homeworkId +
                '}';
    }
}
