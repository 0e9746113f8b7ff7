/*
 * Pairs a question with its answer. Gson reads them from the "question" and "answer" keys, or
 * callers pass them to the constructor.
 */
package quadalia.myo2.cms.models;

import androidx.annotation.NonNull;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswerModel {

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public QuestionAnswerModel(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    @NonNull
    public String getAnswer() {
        return StringUtils.nullToEmpty(answer);
    }

    @NonNull
    public String getQuestion() {
        return StringUtils.nullToEmpty(question);
    }
}
