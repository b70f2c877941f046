package com.bg.ikiaras.fauv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bg.ikiaras.fauv.Global.DayStatus;
import com.bg.ikiaras.fauv.Interface.GamePage;
import com.bg.ikiaras.fauv.Interface.GamePageVI;
import com.bg.ikiaras.fauv.Interface.MainMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the player's part in the app as Robolectric hosts it: starts the launcher's activity, then
 * takes one action a line. The word on a shown button presses it; on the text game page any other
 * line is typed and submitted; elsewhere it is what the player says to the open speech prompt.
 */
public class Player {

    /** One-shot effects end at once; room music plays for some seconds. */
    private static final int[] EFFECTS = {R.raw.soundeffectmalepaingruntsone, R.raw.soundeffectmalepaingruntstwo,
            R.raw.soundeffectmalepaingruntsthree, R.raw.soundeffectswordcutthroughflesh, R.raw.soundeffectweakfireballspell};

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;
    private Activity screen;
    private Intent prompt;
    /** The last outside page the app opened, such as the browser. */
    public Intent opened;
    /** How many speech prompts the app has opened. */
    public int prompts;

    public Player() throws Exception {
        Set<DataSource> effects = new HashSet<>();
        for (int effect : EFFECTS) {
            effects.add(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + effect));
        }
        // Effects are matched by their android.resource URI, so they finish at once. Every other
        // sound, such as room music, lasts 5000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(effects.contains(source) ? 0 : 5000, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher activity from the manifest, so the run starts where a launch from
        // the home screen would.
        launcher.setClassName(app, app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        open(launcher);
    }

    public Activity screen() {
        return screen;
    }

    public String spoken() {
        return shadowOf(MainMenu.mTts).getLastSpokenText();
    }

    public String shown() {
        return ((TextView) screen.findViewById(R.id.textOutput)).getText().toString();
    }

    public Button button(String word) {
        return find(screen.getWindow().getDecorView(), word);
    }

    /** Takes one action and returns what the player sees and hears afterwards. */
    public String act(String line) throws Exception {
        // Buttons come first: a line equal to a shown button's text, in any case, presses it on
        // every screen.
        Button button = button(line);
        if (button != null) {
            button.performClick();
        } else if (screen instanceof GamePage) {
            ((EditText) screen.findViewById(R.id.textInput)).setText(line);
            screen.findViewById(R.id.submit).performClick();
        } else {
            // The voice page opens its speech prompt only from the listen button, and settle picks
            // the prompt up before say answers it.
            if (screen instanceof GamePageVI) {
                screen.findViewById(R.id.listenButton).performClick();
                settle();
            }
            say(line);
        }
        settle();
        return report();
    }

    /** Takes one action and checks how its answer begins. */
    public void hear(String command, String answerStart) throws Exception {
        act(command);
        assertTrue(command + ": " + spoken(), spoken().startsWith(answerStart));
    }

    /** Leaves the screen with the back key, which destroys it. */
    public void back() {
        // Only drives the lifecycle; screen and controller still point at the destroyed activity
        // afterwards.
        controller.pause().stop().destroy();
    }

    /** Sets the game's clock to the given hour of the present day, through its time zone. */
    public static void atHour(int hour) {
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // Java's % keeps the sign, so +36 keeps the operand positive, and the result lies in
        // -12..11. Example: hour 10 at 22 UTC gives ((-12)+36)%24-12 = -12, and 22-12 = 10.
        int offset = ((hour - utcHour) % 24 + 36) % 24 - 12;
        DayStatus.calendar.setTimeZone(new SimpleTimeZone(offset * 3600000, "game"));
    }

    /** Answers the open speech prompt with the given words. */
    public void say(String words) {
        if (prompt != null) {
            // Cleared before the answer is delivered, so each prompt is answered once; a new
            // prompt the answer starts is caught by the next settle. Words with no open prompt are
            // dropped.
            Intent asked = prompt;
            prompt = null;
            Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                    new ArrayList<>(Collections.singletonList(words)));
            // Arrives as a recognizer result holding one candidate, the given words.
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, heard);
        }
    }

    public String report() {
        String report = "[" + screen.getClass().getSimpleName() + "] says: " + spoken();
        if (screen instanceof GamePage) {
            report += "\n" + shown();
        }
        return report;
    }

    /** Runs what is posted to the UI thread and follows the activities the app starts. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Drains every started intent. Speech prompts are kept, not opened, and only the latest is
        // answered. Intents for this package open as screens, and all else is only recorded.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.getAction())) {
                prompt = started;
                prompts++;
            } else if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                open(started);
            } else {
                opened = started;
                System.out.println("(opens " + started.getAction() + " " + started.getData() + ")");
            }
        }
    }

    /** Starts a screen and waits past its delayed speech, as a person would. */
    private void open(Intent intent) throws Exception {
        if (controller != null) {
            // The old screen is paused and stopped but not destroyed, as when one activity starts
            // another.
            controller.pause().stop();
        }
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(page, intent).setup();
        screen = controller.get();
        // A prompt left open by the old screen cannot be answered on the new one.
        prompt = null;
        // A real-time wait, so every screen opened adds 1300 ms to a run.
        Thread.sleep(1300);
        settle();
    }

    private static Button find(View view, String word) {
        // Hidden buttons never match, so Continue without a save is not found. The search is
        // depth-first and returns the first match.
        if (view instanceof Button && view.isShown() && ((Button) view).getText().toString().equalsIgnoreCase(word)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
