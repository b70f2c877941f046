/*
 * Builds the text-to-speech engine that the game page also uses, loads saved triggers, and offers
 * New Game, Continue and Options both as buttons and by voice. For voice control, a delayed thread
 * speaks the options and opens the system speech recognizer. The result comes back in
 * onActivityResult, which hands the top match to actOnCommand, and that either clicks the matching
 * button or speaks the options again. Triggers.VOICE_BASE_GAME_PAGE picks between the two game
 * pages, and Triggers.CONTINUE_GAME_AVAILABLE controls the Continue button and the overwrite
 * question. The static CORRECT_CHOICE and resumeCounter limit how often coming back to the menu
 * repeats the options.
 */
package com.bg.ikiaras.fauv.Interface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class MainMenu extends Activity {
    /**
     * Set true once actOnCommand recognises a command; while it stays false, onResume speaks the
     * menu again. Being static, it outlives this activity instance.
     */
    public static boolean CORRECT_CHOICE = false;
    /**
     * Counts the repeats made by onResume; with the check resumeCounter<=3 it allows four of them,
     * for counts 0, 1, 2 and 3.
     */
    public static int resumeCounter = 0;
    //UI
    private Button newGameButton;
    private Button continueButton;
    private Button optionsButton;

    private Intent gamePageIntent;
    private Intent voiceGamePageIntent;
    private Intent optionsPageIntent;
    /**
     * The request code that onActivityResult matches to know a result came from the speech
     * recognizer.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    private final int CHECK_CODE = 1;
    //TTS
    public static TextToSpeech mTts;
    public final static int speech_prompt = R.raw.soundeffectbanditcampnight;
    public final static int speech_not_supported = R.string.speech_not_supported;
    /**
     * Spoken by tellOptions, both from init and on every repeat through speechSequence.
     */
    private String mainMenuPossibleOptions = "Welcome to Whispers. Choose between New Game, Continue, or Options.";
    private String command = "";
    private SaveAndLoadDatabase saveAndLoadDatabase;
    /**
     * Carries the overwrite question across New Game clicks: the first click sets it, a later
     * click treats it as a yes, and a spoken no clears it.
     */
    private boolean informForNewGame = false;
    /**
     * The resume right after onCreate is left to the delayed thread there, which speaks the menu.
     */
    private boolean firstResume = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates mTts, so it has to run before anything here calls mTts, such as the offline
        // warning below.
        init();
        SaveAndLoadDatabase load = new SaveAndLoadDatabase(getApplicationContext());
        SaveAndLoadDatabase.initiateContext(getApplicationContext());
        // The saved triggers are loaded before Triggers.CONTINUE_GAME_AVAILABLE decides below
        // whether Continue is shown.
        load.loadTriggers();
        saveAndLoadDatabase = new SaveAndLoadDatabase(getApplication().getApplicationContext());
        // Only one of the two game page intents is started, chosen by
        // Triggers.VOICE_BASE_GAME_PAGE at click time.
        gamePageIntent = new Intent(this, GamePage.class);
        voiceGamePageIntent = new Intent(this, GamePageVI.class);
        optionsPageIntent = new Intent(this, Options.class);
        setContentView(R.layout.activity_main_menu);
        newGameButton = findViewById(R.id.newGameButton);
        continueButton = findViewById(R.id.continueButton);
        optionsButton = findViewById(R.id.optionsButton);
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        AdView mAdView = findViewById(R.id.adViewMenu);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // With no active network, the warning is spoken with QUEUE_FLUSH and the loop holds
        // onCreate until speech ends.
        if(networkInfo==null || !networkInfo.isConnected()){
            mTts.speak("You will need an internet connection to fully utilise the features of this game.", TextToSpeech.QUEUE_FLUSH, null);
            while (mTts.isSpeaking()){
                // Wait for speaker to finish
            }
        }

        System.out.println("Continue Game: " + Triggers.CONTINUE_GAME_AVAILABLE);
        // Decide if a continue button will be available
        if (Triggers.CONTINUE_GAME_AVAILABLE){
            continueButton.setVisibility(View.VISIBLE);
        }
        else
        {
            continueButton.setVisibility(View.INVISIBLE);
        }

        // Create a button listener for starting a new game
        newGameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks are ignored while the engine is speaking, and this also holds for
                // performClick calls made from actOnCommand.
                if (!mTts.isSpeaking()){
                    // This is a new game, make sure all old data is cleared
                    if (Triggers.CONTINUE_GAME_AVAILABLE){
                        mTts.speak("Any progress you made so far, will be lost. Are you sure you want to continue?"
                                ,TextToSpeech.QUEUE_FLUSH, null);
                        // The recognizer result arrives later in onActivityResult, so command is
                        // not updated during this click. On the first click informForNewGame is
                        // set; on the second click command is forced to "yes" and the confirmation
                        // is skipped, unless a spoken no has cleared informForNewGame.
                        if (!command.contains("yes")){
                            while (mTts.isSpeaking()){

                            }
                            promptSpeechInput();
                            if (!informForNewGame){
                                informForNewGame = true;
                            }
                            else {
                                command = "yes";
                            }
                        }
                        if (command.contains("yes")){
                            mTts.speak("Don't forget to ask for the tutorial, to learn how to play." ,TextToSpeech.QUEUE_FLUSH, null);
                            while (mTts.isSpeaking()){
                            }
                            promptSpeechInput();
                            while (mTts.isSpeaking()){
                            }

                            // Both branches clear the save data before starting the page, so the
                            // new game begins without the old progress.
                            if (Triggers.VOICE_BASE_GAME_PAGE){
                                saveAndLoadDatabase.clearSaveData();
                                startActivity(voiceGamePageIntent);
                            }
                            else {
                                saveAndLoadDatabase.clearSaveData();
                                startActivity(gamePageIntent);
                            }
                        }
                    }
                    else {
                        mTts.speak("Don't forget to ask for the tutorial, to learn how to play.." ,TextToSpeech.QUEUE_FLUSH, null);
                        while (mTts.isSpeaking()){

                        }
                        // Starting a fresh game marks a game as continuable, so later New Game
                        // clicks go through the overwrite question.
                        Triggers.CONTINUE_GAME_AVAILABLE = true;
                        while (mTts.isSpeaking()){
                        }

                        if (Triggers.VOICE_BASE_GAME_PAGE){
                            // The voice page is driven by a screen tap that opens the recognizer,
                            // so the player is told this before it opens.
                            mTts.speak("Press anywhere on the screen to let him hear you." ,TextToSpeech.QUEUE_FLUSH, null);
                            while (mTts.isSpeaking()){
                            }
                            saveAndLoadDatabase.clearSaveData();
                            startActivity(voiceGamePageIntent);
                        }
                        else {
                            saveAndLoadDatabase.clearSaveData();
                            startActivity(gamePageIntent);
                        }
                    }
                }
            }
        });
        // Create a button listener for loading a previously-saved game. If the save cannot be loaded, tell the user the game failed to load
        continueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stop current speaking
                mTts.stop();
                // First load the game
                boolean gameLoad =saveAndLoadDatabase.loadGame();
                // loadGame reports whether the save could be read; on false, no page is started
                // and the failure is spoken.
                if (gameLoad){
                    // A game load happened
                    mTts.speak("Game loaded" ,TextToSpeech.QUEUE_FLUSH, null);
                    while (mTts.isSpeaking()){
                    }
                    if (Triggers.VOICE_BASE_GAME_PAGE){
                        mTts.speak("Press anywhere on the screen to let him hear you." ,TextToSpeech.QUEUE_FLUSH, null);
                        while (mTts.isSpeaking()){
                        }
                        startActivity(voiceGamePageIntent);
                    }
                    else {
                        startActivity(gamePageIntent);
                    }
                }
                else {
                    // Corrupt file, cannot load save
                    mTts.speak("You save game seem to be corrupt, I am unable to load the game." ,TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        // Create a button listener for going to the options page.
        optionsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Guarded like New Game, but the spoken options command at 629 starts the page
                // directly, without this check.
                if (!mTts.isSpeaking()){
                    startActivity(optionsPageIntent);
                }

            }
        });

        // Create a new Thread, which will sleep for 1 second, then tell the menu options
        Thread logoTimer = new Thread() {
            // Runs one second after onCreate to speak the options and open the recognizer;
            // firstResume stops onResume from doing the same on the first resume.
            public void run() {
                try {
                    sleep(1000);      //sleep for 1s//
                    speechSequence();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        logoTimer.start();
    }

    /**
     * Speech is only stopped, not shut down, because GamePageVI goes on using the same engine.
     */
    public void onPause() {
        if (mTts != null) {
            mTts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Shutting down here releases the engine that GamePageVI also holds through MainMenu.mTts.
        if (mTts != null) {
            mTts.stop();
            mTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after a return from another page with CORRECT_CHOICE false and resumeCounter 3,
        // the options are spoken and the counter becomes 4, and later resumes stay silent.
        if (!CORRECT_CHOICE && resumeCounter<=3 && !firstResume){
            speechSequence();
            resumeCounter++;
        }
        firstResume = false;
    }

    /**
     * Waits until the options have been spoken before opening the recognizer, so listening starts
     * after the prompt ends.
     */
    private void speechSequence(){
        tellOptions();
        while (mTts.isSpeaking()){

        }
        promptSpeechInput();
    }

    private void init() {
        try{
            // Once the engine is ready, it is set to English; if that language is missing or
            // unsupported, the system screen for installing voice data opens.
            mTts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR) {
                        int result = mTts.setLanguage(Locale.ENGLISH);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Intent installIntent = new Intent();
                            installIntent
                                    .setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                            startActivity(installIntent); // Activate TTS on the device
                        }
                    }
                }
            });
            // A rate of 0.9 is a little slower than the normal 1.0.
            mTts.setSpeechRate(0.9f);
        }
        catch (Exception e){

        }

        tellOptions();
    }

    private void tellOptions(){
        // From API 21 the four-argument speak is used, with a null utterance id; older versions
        // use the three-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            mTts.speak(mainMenuPossibleOptions, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            mTts.speak(mainMenuPossibleOptions, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Free-form recognition is fixed to English, which matches the English keywords that
     * actOnCommand looks for.
     */
    private void promptSpeechInput() {
        try{
            Intent intent = new Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.ENGLISH.toLanguageTag());

            try {
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                // If no recognizer activity exists, a short toast appears and nothing else
                // happens.
                Toast.makeText(getApplicationContext(),
                        getString(speech_not_supported),
                        Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e){

        }

    }

    // Receiving speech input
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or empty recognition is ignored, so the menu waits for a tap or the
                // next prompt.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the top-ranked guess is kept; every later match is a case-sensitive
                    // substring test with contains.
                    this.command = result.get(0);
                    actOnCommand(command);
                }
                break;
            }
        }
    }

    /**
     * The checks run in order, so a phrase such as "continue new game" starts a new game. The "no"
     * check matches any phrase holding those letters, such as "not now".
     */
    private void actOnCommand(String command) {
        // "new game" and "continue" do what their buttons do; "continue" needs a saved game, as
        // its button is shown only then.
        if (command.contains("new") && command.contains("game")){
            // User wants to start a new game
            CORRECT_CHOICE = true;
            // performClick runs the New Game listener, together with its check that the engine is
            // not speaking.
            newGameButton.performClick();
        }
        else if (command.contains("continue") && Triggers.CONTINUE_GAME_AVAILABLE){
            // User wants to continue playing previous game
            CORRECT_CHOICE = true;
            continueButton.performClick();
        }
        else if (command.contains("options")){
            // User wants to visit the options Activity
            // Load up the next Activity
            CORRECT_CHOICE = true;
            startActivity(optionsPageIntent);
        }
        else if (command.contains("no") && informForNewGame){
            // A no to the overwrite question keeps the saved game; New Game asks again.
            informForNewGame = false;
            speechSequence();
        }
        else {
            speechSequence();
        }
    }
}
