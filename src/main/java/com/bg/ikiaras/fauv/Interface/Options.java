package com.bg.ikiaras.fauv.Interface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This activity class represents the Options section of the game. In here, the user can turn on/off the voice based
 * game. This means Fauv will act on voice commands given by the user. The user can find out the developers and give them
 * some acknowledgement. At the bottom of the page there is an Ad.
 */
public class Options extends Activity {

    // Activities
    private Intent mainMenuPageIntent;

    // Widgets
    private Button credits;
    /**
     * The switch mirrors Triggers.VOICE_BASE_GAME_PAGE and writes each change back through
     * SaveAndLoadDatabase.
     */
    private Switch gameplaySwitch;
    private Button privacyPolicy, mainMenu;

    // Triggests
    private Triggers triggers;

    // Speech
    public static final int speech_not_supported = R.string.speech_not_supported;

    /**
     * Shared with MainMenu, so a stop here acts on the same engine MainMenu uses.
     */
    private TextToSpeech speech;
    private String optionsPagePossibleOptions = "Options Page. You can: " +
            "Change from voice based, to text based game play or hear the Credits.";
    /**
     * Request code that onActivityResult checks to pick out replies from the speech recognizer.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private String command = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        mainMenuPageIntent = new Intent(this, MainMenu.class);

        gameplaySwitch = findViewById(R.id.gamePageSwitch);
        credits = findViewById(R.id.buttonCredits);
        privacyPolicy = findViewById(R.id.pribacyPolicyButton);
        mainMenu = findViewById(R.id.mainMenuButton);
        // Loading must happen before the switch is set below, so the switch shows the stored mode.
        final SaveAndLoadDatabase load = new SaveAndLoadDatabase(getApplicationContext());
        triggers = new Triggers();
        load.loadTriggers();
        // May be null if MainMenu never set it; the onPause and onDestroy checks allow for that,
        // but the calls before them do not.
        speech = MainMenu.mTts;


        // Create adView
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(mainMenuPageIntent);
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUrl("http://privacy.example/");
            }
        });

        credits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speech.speak("Development. Sam Porter.. " +
                        "Graphic and Logo Design. Lee Hart.. " +
                        "Sound Management. Sam Porter. Max Dorn.. " +
                        "All the sounds are royalty free created by: NoiseForge. Reel Studio. Tom Walsh. R Brand. Audio Library. Echo Works. Ned Frost. Paul Grey. Calm Tonezzz",
                        TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // Set before the listener is attached, so restoring the stored state does not trigger a
        // save.
        gameplaySwitch.setChecked(Triggers.VOICE_BASE_GAME_PAGE);
        if (gameplaySwitch.isChecked()) {
            gameplaySwitch.setText("Voice based gameplay.");
        } else {
            gameplaySwitch.setText("Text based gameplay.");
        }

        gameplaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gameplaySwitch.setText("Voice based gameplay.");
                    triggers.setVoiceBaseGamePage(true);
                } else {
                    gameplaySwitch.setText("Text based gameplay.");
                    triggers.setVoiceBaseGamePage(false);
                }
                // Saves on every toggle, both from a touch and from a voice command through
                // performClick.
                load.saveTriggers(triggers);
            }
        });

        // Speak the options after a short delay
        Thread logoTimer = new Thread() {

            @Override
            public void run() {
                try {
                    // Runs on a background thread; speechSequence then waits on one more and starts
                    // the recognizer on the UI thread.
                    sleep(1000);
                    speechSequence();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        logoTimer.start();
    }

    // This is where the speech mechanism runs in order to talk with the user.
    private void speechSequence() {
        tellOptions();
        // Spins on its own thread until the engine goes quiet, then opens the recognizer once on
        // the UI thread, so the screen is never held.
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    if (!speech.isSpeaking()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                promptSpeechInput();
                            }
                        });
                        break;
                    }
                }
            }
        }.start();
    }

    // Fauv needs to tell the user was to do
    private void tellOptions() {
        // API 21 added the four-argument speak with an utterance id; older devices need the
        // three-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            speech.speak(optionsPagePossibleOptions, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            speech.speak(optionsPagePossibleOptions, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    // This is another speech to text function. This return the spoken sentence to
    // the android onActivityResult function
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        try {
            // The result comes back through onActivityResult with REQ_CODE_SPEECH_INPUT.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    // Once the speech is over, and android has analyzed it, it return it into this array list. We take the first
    // entry of the array list and act on it.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or failed recognition does nothing, so no new prompt is started.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the top match is used; an empty result list would throw here.
                    command = result.get(0);
                    actOnCommand(command);
                }
                break;
            }
        }
    }

    // This is the decision making mechanism. It will be controlled by the returned phrase given as a parameter.
    // This function is based on keywords.
    private void actOnCommand(String command) {

        // Keyword order matters: menu words are checked first, so "back to text" leaves the page
        // and does not toggle.
        if ((command.contains("new") && command.contains("game"))
                || command.contains("main")
                || command.contains("menu")
                || command.contains("back")
                || command.contains("leave")) {
            startActivity(mainMenuPageIntent);
        } else if (command.contains("voice")
                || command.contains("text")
                || command.contains("change")) {
            // performClick flips the switch, which runs the listener and saves the new mode.
            gameplaySwitch.performClick();
        } else {
            // An unrecognised phrase repeats the options and listens again, so this can loop for
            // as long as nothing matches.
            speechSequence();
        }
    }

    // This function takes the url to go to in order to open a browser
    // and show the page.
    private void goToUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    // Stops the speech upon pause of the activity.
    @Override
    public void onPause() {
        if (speech != null) {
            speech.stop();
        }
        // The speech stops before the activity pauses, so no audio plays while the page is hidden.
        super.onPause();
    }

    // Stops the speech upon destroying of the activity; the engine is MainMenu's, which shuts it
    // down.
    @Override
    public void onDestroy() {
        if (speech != null) {
            speech.stop();
        }
        super.onDestroy();
    }


}
