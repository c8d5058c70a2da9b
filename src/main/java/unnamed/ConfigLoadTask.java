/*
 * Parses a flat question XML from the app assets with a pull parser and, on success, hands the
 * finished list to the game activity. Each question start tag creates a new GameDialog from its
 * attributes, and the text, a, b, c and d tags that follow fill it in. Any read or parse error is
 * logged and the method returns, leaving questionBank as it was.
 */
package unnamed;

import android.util.Log;
import android.util.Xml;

import com.fenverix.ailatrieuphu.MainActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the question bank, assets/questions.xml, on a worker thread. questionBank is set only
 * once the whole file has been read, so a non-null bank is a complete one.
 */
public class ConfigLoadTask implements Runnable {
    public final MainActivity activity;

    public ConfigLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<GameDialog> bank = new ArrayList<>();
        try (InputStream in = activity.getAssets().open("questions.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Holds the most recently opened question; child tags seen before the first question
            // are ignored.
            GameDialog question = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if (tag.equals("question")) {
                    question = new GameDialog();
                    question.label = parser.getAttributeValue(null, "label");
                    // A missing or non-numeric level or answer attribute throws here and abandons
                    // the whole file.
                    question.level = Integer.parseInt(parser.getAttributeValue(null, "level"));
                    question.audioName = parser.getAttributeValue(null, "audio");
                    // For answer="2", correctIndex is 2, which GameDialog reads as answer B.
                    question.correctIndex = Integer.parseInt(parser.getAttributeValue(null, "answer"));
                    bank.add(question);
                } else if (question != null) {
                    // nextText reads the element's body and leaves the parser on its end tag, so
                    // the loop's next() continues after it.
                    String value = parser.nextText().trim();
                    // Tags other than these five are still read, but their text is dropped.
                    switch (tag) {
                        case "text": question.text = value; break;
                        case "a": question.answerA = value; break;
                        case "b": question.answerB = value; break;
                        case "c": question.answerC = value; break;
                        case "d": question.answerD = value; break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ConfigLoadTask", "Cannot read the question bank", e);
            return;
        }
        activity.questionBank = bank;
    }
}
