/*
 * State of the current answering session shared by the quiz screens: pendingDoubleReward marks
 * that the next right answer's reward is offered doubled (VideoAnswerView consumes it).
 */
package app.answer.video.ui.quiz;

public class AnswerSession {
    public static boolean pendingDoubleReward;
}
