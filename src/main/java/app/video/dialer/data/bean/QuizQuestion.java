/*
 * Serializable holder for one quiz question: its text, an optional picture and url, the list of
 * answer options, the answer code and the recorded choice.
 */
package app.video.dialer.data.bean;

import java.io.Serializable;
import java.util.List;

public class QuizQuestion implements Serializable {
    private List<String> answerlist;
    private String pic;
    private String question;
    private int answercode;
    private String url;
    /**
     * Defaults to -1 rather than 0 until setChoice is called, so the default never equals a valid
     * list index.
     */
    private int choice=-1;

    public int getAnswercode() {
        return answercode;
    }

    public List<String> getAnswerlist() {
        return answerlist;
    }

    public int getChoice() {
        return choice;
    }

    public String getPic() {
        return pic;
    }

    public String getQuestion() {
        return question;
    }

    public String getUrl() {
        return url;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Public with no accessors, unlike the other fields, so callers read and write it directly.
     */
    public int id;
}
