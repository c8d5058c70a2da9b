/*
 * Plain mutable record that ConfigLoadTask fills from one question element's attributes and its
 * child text tags.
 */
package unnamed;

/**
 * One question of the bank: host label, level 1..15, narration name, the right answer (1..4 for
 * A..D), the question and its four answers.
 */
public class GameDialog {
    public String label;
    public int level;
    public String audioName;
    public int correctIndex;
    public String text;
    public String answerA, answerB, answerC, answerD;
}
