/*
 * Drives the quiz window through its AWT widgets: start resets Main's static counters and grabs
 * the panel's controls, answer types text and fires the button, and each test checks the label,
 * the panel colour or the grade.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

import org.junit.Test;

public class MainTest {
    Panel panel;
    Label label;
    TextField field;
    Button button;

    void start() {
        // Static state persists across tests, so both counters return to 5 before each launch.
        Main.answersLeft = 5;
        Main.mark = 5;
        Main.main(new String[0]);
        Frame[] frames = Frame.getFrames();
        panel = (Panel) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
        label = (Label) panel.getComponent(0);
        field = (TextField) panel.getComponent(2);
        button = (Button) panel.getComponent(3);
    }

    void answer(int sum) {
        answer("" + sum);
    }

    void answer(String text) {
        field.setText(text);
        // The action is dispatched on this thread, so Main already shows the next sum when the
        // caller asserts.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
    }

    @Test
    public void startShowsFirstSum() {
        start();
        assertEquals("Вычислите  " + Main.x + "+(" + Main.y + ")", label.getText());
        assertTrue(Math.abs(Main.x) <= 100 && Math.abs(Main.y) <= 100);
    }

    @Test
    public void answerColoursPanel() {
        start();
        answer(Main.x + Main.y);
        assertEquals(Color.GREEN, panel.getBackground());
        assertEquals("", field.getText());
        assertEquals("Вычислите  " + Main.x + "+" + Main.y, label.getText());
        answer(Main.x + Main.y + 1);
        assertEquals(Color.RED, panel.getBackground());
        panel.setBackground(Color.GREEN);
        // An empty field also counts as wrong: after one wrong and one empty answer the mark is 3.
        answer("");
        assertEquals(Color.RED, panel.getBackground());
        assertEquals(3, Main.mark);
    }

    @Test
    public void gradeCountsFiveAnswers() {
        for (int wrong = 0; wrong < 4; wrong++) {
            start();
            for (int i = 1; i <= 6; i++) {
                // Of the first five answers the last `wrong` are off by one; e.g. wrong = 2 misses
                // answers 4 and 5, giving grade 3.
                answer(Main.x + Main.y + (i > 5 - wrong ? 1 : 0));
                if (i >= 5) {
                    assertEquals("Оценка " + Math.max(5 - wrong, 2), label.getText());
                    assertEquals(Color.GRAY, panel.getBackground());
                }
            }
        }
    }
}
