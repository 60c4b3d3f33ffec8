/*
 * Runs a five-question addition quiz in a window: it shows random sums, checks each typed answer
 * when the button is pressed, colours the panel green or red, then shows a grade. The operands,
 * remaining tries and grade live in static fields shared by main and the button listener.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class Main {
    static int x;
    static int y;
    static int answersLeft = 5;
    static int mark = 5;

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setSize(600, 400);
        Panel panel = new Panel();
        panel.setLayout(new GridLayout(6, 3));
        TextField answerField = new TextField(12);
        Button but = new Button("Нажмите для ввода ответа");
        // Math.random()*201 truncates to 0..200, so the first operands fall in -100..100; the
        // parentheses around y keep negative values readable.
        x = (int) (Math.random() * 201) - 100;
        y = (int) (Math.random() * 201) - 100;

        Label taskLabel = new Label();
        panel.add(taskLabel);
        taskLabel.setText("Вычислите  " + x + "+(" + y + ")");
        panel.add(new Label("Введите ответ"));
        panel.add(answerField);
        panel.add(but);

        frame.add(panel);
        but.addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent event) {
                // The count drops before the check, so the fifth press grades its answer and then,
                // with answersLeft at 0, replaces the new task with the grade; later presses skip
                // grading.
                answersLeft--;
                if (answersLeft >= 0) {
                    boolean right;
                    try {
                        // Empty or non-numeric input throws NumberFormatException and counts as
                        // wrong.
                        right = x + y == Integer.parseInt(answerField.getText());
                    } catch (NumberFormatException e) {
                        right = false;
                    }
                    if (right) {
                        panel.setBackground(Color.GREEN);
                    } else {
                        mark--;
                        panel.setBackground(Color.RED);
                    }
                    // Operands after the first are 1..100, so y needs no parentheses.
                    x = (int) (Math.random() * 100 + 1);
                    y = (int) (Math.random() * 100 + 1);

                    taskLabel.setText("Вычислите  " + x + "+" + y);
                    answerField.setText("");
                }
                if (answersLeft <= 0) {
                    panel.setBackground(Color.GRAY);

                    if (mark == 5) {
                        taskLabel.setText("Оценка 5");
                    }
                    ;
                    if (mark == 4) {
                        taskLabel.setText("Оценка 4");
                    }
                    ;
                    if (mark == 3) {
                        taskLabel.setText("Оценка 3");
                    }
                    ;
                    // For example, three wrong answers leave mark at 2.
                    if (mark < 3) {
                        taskLabel.setText("Оценка 2");
                    }
                    ;
                }
            };
        });
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
