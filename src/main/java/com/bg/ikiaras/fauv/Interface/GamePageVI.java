package com.bg.ikiaras.fauv.Interface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Voice-driven game screen: each spoken command is matched against fixed keywords first, and
 * anything unmatched is passed to the current room, which decides whether to answer or move on to
 * the next room.
 */
public class GamePageVI extends Activity {

    private Button listenButton;
    private SpeechRecognizer sr;
    private SaveAndLoadDatabase saveGame;
    private TextToSpeech speech;
    private RoomPrototype room;
    public static MediaPlayer mediaPlayer = null;
    /**
     * The text shown when the recognizer is unavailable.
     */
    public final static int speech_not_supported = R.string.speech_not_supported;
    private String latestOutput;
    private Triggers triggers;
    private String lastCommand = "";
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Counts consecutive unrecognised commands; reset only when the room gives a real answer.
     */
    private int errorCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualy_impaired_game_page);
        BattleSystem.setContext(getApplication().getApplicationContext());
        saveGame = new SaveAndLoadDatabase(getApplicationContext());
        room = Fauv.getInstance().getRoomAfterSave();

        // Reuses the engine MainMenu created rather than starting a new one, so it is null if
        // MainMenu.init never ran.
        speech = MainMenu.mTts;
        AudioManager amanager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Turns the music stream, which the room sounds and speech play on, up to its maximum;
        // other streams keep their volume.
        int maxVolume = amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        amanager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        this.listenButton = findViewById(R.id.listenButton);
        this.sr = SpeechRecognizer.createSpeechRecognizer(this);
        this.listenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        // Create a new Thread, which will sleep for 1 second, then describe the current room
        Thread logoTimer = new Thread() {
            public void run() {
                try {
                    sleep(1000);      //sleep for 1s//
                    // A null outcome means "describe the current room", which also starts the
                    // room's background sound.
                    speechSequence(null);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        logoTimer.start();
    }

    // Method that will determine the action to take in case of a vocal command given by the user
    private void checkMove(String command) {
        // Matching uses substrings, so the order of these branches decides which one wins:
        // "tutorial battle" must come before the bare "tutorial" branch, and a phrase containing
        // "help" is always treated as help.
        if (command.contains("help")){
            speechSequence(Conf.inGameHelp());
        }
        else if (command.contains("save")){
            // Saving is refused while in the arena pit.
            if (room.getRoomId() == Conf.ROOM_ARENAPIT){
                speechSequence("You can't save right now.");
            }
            else {
                // A fresh Triggers object is built for each save, so whatever state it captures is
                // taken at that moment; it marks the saved game as one to continue.
                this.triggers = new Triggers();
                this.triggers.setContinueGame(true);
                saveGame.saveGame(this.triggers);
                speechSequence("Game saved.");
            }
        }
        else if (command.contains("repeat")){
            // Replays the last stored output; if nothing has been stored yet, the value passed to
            // speak is null.
            speech.speak(latestOutput, TextToSpeech.QUEUE_FLUSH, null);
        }
        else if (command.contains("tutorial") && command.contains("battle")){
            speechSequence("For the battle sequence you have to say that you will do an attack and the way that you will attack." +
                    " For example, Attack him with the sword. If you have a spell you will need to say the name of the spell. " +
                    "For example, Attack him with the fire ball spell. You can always check your available weapons and spells by. saying weapon inventory and spell book.." +
                    " For more information about a weapon or a spell say spell information and then name of the spell. For example spell information fire ball.");
        }
        else if (command.contains("tutorial") && command.contains("move")){
            speechSequence("To go to places tell the name of the place you have to go, if it is able to access it from where you are." +
                    " For example if you are in the city plaza " +
                    "and you want to go to the Inn, you should say. Go to the Inn. You can always ask where to go, to have a list of your possible options.");
        }
        else if (command.contains("tutorial") && command.contains("interaction")){
            speechSequence("If you want to interact with another character you have to say his name or his profession and then the interaction you want." +
                    " For example. Ask Mark the Gladiator about your stats in the Arena. You can always say help for a small hint about the interaction you can have.");

        }
        else if (command.contains("tutorial")){
            speechSequence("Welcome to the tutorial, here you can learn how to play this game." +
                    " The tutorial is divided in three parts, the battle sequence, the moving sequence and the interaction sequence.." +
                    "To learn more about those there parts say Tutorial Battle to learn about the battle sequence. Tutorial Move for the movement" +
                    " and Tutorial Interaction on how to interact with others. You can always say help for some small in game tips. To save your progress say. Save Game");
        }
        else if (command.contains("attack") && room.getBattleSystem() == null){
            speechSequence("There is nothing to attack.");
        }
        else if (command.contains("stats")){
            speechSequence("I am " + Fauv.getInstance().getLevel() + " level with my stats being." +
                    " Strength is " + Fauv.getInstance().getStrength() + "." + " Intelligence is " + Fauv.getInstance().getIntelligence() + "." +
                    " Agility is " + Fauv.getInstance().getAgility() + ".");
        }
        else if ((command.contains("weapons") && !command.contains("equipped")) || command.contains("inventory") ){
            speechSequence(Fauv.getInstance().getWeaponInventoryList());
        }
        else if (command.contains("weapons") || command.contains("equipped") ){
            speechSequence(Fauv.getInstance().hasWeaponEquipped() ? Fauv.getInstance().getEquippedWeaponName() : "I have no weapon equipped.");
        }
        else if (command.contains("spell book") || command.contains("spellbook")){
            speechSequence(Fauv.getInstance().getSpellList());
        }
        else {
            // Check if the given command is a possible option for the current room
            String response = room.roomOptions(command);
            // Handle the response
            if (Conf.CHANGE_ROOM.equals(response)) {
                // The move must happen before saving the id and describing the room, so both of
                // those refer to the new room.
                room = room.nextRoom();
                Fauv.getInstance().saveLastRoomId(room.getRoomId()); // Save last room id reached
                // Stopping the old loop lets speaking(null) create a player for the new room's
                // sound; no player exists yet if the delayed description has not run.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                speechSequence(null);
                latestOutput = room.describeRoom();
            } // If we could not understand the given command
            else if (Conf.ERROR_TEXT_ONE.equals(response) || Conf.ERROR_TEXT_TWO.equals(response)) {
                // If we can afford to repeat the answer as we have not passed our tolerance
                if (this.errorCounter < 3){
                    errorCounter++;
                    speechSequence(response);
                }
                else {
                    speechSequence(room.possibleOptions());
                }
            }
            else {
                errorCounter = 0;
                speechSequence(response);
                latestOutput = response;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                if (resultCode == RESULT_OK && i != null) {
                    ArrayList<String> result = i.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the recognizer's top result is used; the other candidate phrases are
                    // ignored.
                    this.lastCommand = result.get(0);
                    checkMove(lastCommand); // We should check what the user has said
                }
                break;
        }
    }

    private void init() {
        // Builds an English TTS engine and, if the language data is missing, opens the data
        // installer.
        speech = new TextToSpeech(getApplicationContext(),new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    int result = speech.setLanguage(Locale.ENGLISH);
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
        // The constructor has already returned by this point, so speech is never null here and
        // this loop ends at once.
        while (speech == null){
            // Wait for speech to be initialised.
        }
    }

    // Method to speak a given string
    private void speaking(@Nullable String string) {
        if (string == null){
            // Compares an audio session id with a raw resource id, so in practice a new looping
            // player is created whenever the ids differ, and the old one is released.
            if (mediaPlayer == null || mediaPlayer.getAudioSessionId() != room.getRoomSound()){
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getApplicationContext(), room.getRoomSound());
                mediaPlayer.setVolume(1f,1f);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
            string = room.describeRoom();
        }
        // API 21 added the speak overload that takes an utterance id; older devices fall back to
        // the deprecated three-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            speech.speak(string, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            speech.speak(string, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    private void speechSequence(@Nullable String outcome){
        speaking(outcome);
    }

    private void promptSpeechInput() {
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault().toLanguageTag());

        // Start the activity, in order to use voice recognition
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            // Shown when no speech recognition activity is installed; the recognizer result never
            // arrives, so no command is processed.
            Toast.makeText(getApplicationContext(), getString(speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPause(){
        if(speech !=null){
            speech.stop();
        }
        // Only pauses; the player is kept so that onResume can start it again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy(){
        // The speech engine is MainMenu's, so it is only stopped here.
        if(speech !=null){
            speech.stop();
        }
        // The static player is released, and the next game page makes a new one.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(mediaPlayer !=null){
            mediaPlayer.start();
        }
    }
}
