/*
 * Runs the game screen. Typed or spoken commands go to checkMove, which answers help, save,
 * tutorial and character questions itself. Everything else goes to the current room, and the
 * screen moves to the next room when the room returns the change marker. Every reply passes
 * through speechSequence, which speaks it and adds it to the transcript, then reopens voice input
 * once speech ends, so play loops between listening and speaking. The room starts from Fauv's
 * saved room, and the background music uses a static player that rooms can also reach.
 */
package com.bg.ikiaras.fauv.Interface;

import android.annotation.TargetApi;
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
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bg.ikiaras.fauv.Characters.Fauv;
import com.bg.ikiaras.fauv.Configuration.Conf;
import com.bg.ikiaras.fauv.Configuration.SaveAndLoadDatabase;
import com.bg.ikiaras.fauv.Configuration.Triggers;
import com.bg.ikiaras.fauv.Geography.Rooms.RoomPrototype;
import com.bg.ikiaras.fauv.Geography.Rooms.TestRoom;
import com.bg.ikiaras.fauv.Interactions.BattleSystem;
import com.bg.ikiaras.fauv.R;

import java.util.ArrayList;
import java.util.Locale;

public class GamePage extends Activity {

    /**
     * Counts misunderstood commands and is reset only when the room gives a normal answer.
     */
    public int errorCounter = 0;
    /**
     * Text read aloud by the speak button and the repeat command; it is set after a room change
     * and after a normal room answer.
     */
    private String latestOutput;

    private TextView textOutput;
    private EditText textInput;
    private TextToSpeech speech;
    private String lastCommand = "";
    private Button speak;
    private Button listenButton;
    private Button submit;

    private RoomPrototype room;
    private SaveAndLoadDatabase saveGame;
    private Triggers triggers;

    // STT Setup
    private String history = "";
    /**
     * onActivityResult matches this code to pick out the speech recognizer's result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    // Background Music
    public static final int speech_not_supported = R.string.speech_not_supported;
    /**
     * Static, so rooms can change the background music; onResume restarts it and onDestroy
     * releases it.
     */
    public static MediaPlayer mediaPlayer = null;
    private TextToSpeech speech2 = MainMenu.mTts;

    private SpeechRecognizer sr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both statics need a context before any battle sound or room preference is used, so they
        // are set before the saved room is fetched.
        BattleSystem.setContext(getApplication().getApplicationContext());
        TestRoom.setSharedPreferences(getApplication().getApplicationContext());
        this.room = Fauv.getInstance().getRoomAfterSave();

        // Reuses MainMenu's speech engine instead of creating one here.
        speech = MainMenu.mTts;

        this.saveGame = new SaveAndLoadDatabase(getApplicationContext());

        // Raise volume.
        AudioManager amanager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        // Sets the music stream, which the room sounds and speech play on, to maximum without
        // showing any volume UI.
        int maxVolume = amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        amanager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        setContentView(R.layout.content_game_page);
        this.textOutput = findViewById(R.id.textOutput);
        // Lets the transcript view scroll as history grows.
        textOutput.setMovementMethod(new ScrollingMovementMethod());
        this.textInput = findViewById(R.id.textInput);
        this.listenButton = findViewById(R.id.button2);
        this.submit = findViewById(R.id.submit);

        this.speak = findViewById(R.id.button3);

        sr = SpeechRecognizer.createSpeechRecognizer(this);

        // Submit appends the typed text to the transcript, keeps it as lastCommand, clears the
        // field and runs it as a command.
        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                history = history + "\n" + textInput.getText().toString();
                textOutput.setText(history);
                lastCommand = textInput.getText().toString();
                textOutput.setText(history);
                textInput.setText("");

                checkMove(lastCommand);

            }
        });

        textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Reads the field's configured IME action id rather than the actionId passed in.
                // It records the text in history and lastCommand but does not run checkMove.
                if (textInput.getImeActionId() == EditorInfo.IME_ACTION_DONE) {
                    history = history + "\n" + textInput.getText().toString();
                    textOutput.setText(history);
                    lastCommand = textInput.getText().toString();
                    handled = true;
                }
                return handled;
            }
        });

        this.listenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });


        this.speak.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                // Stops any current speech, then replays the latest output from the start.
                speech.stop();
                speech.speak(latestOutput, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        // After a one-second delay on a background thread, passing null describes the current
        // room, starts its music and opens voice input.
        Thread logoTimer = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(1000);
                    speechSequence(null);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
            }
        };
        logoTimer.start();
    }

    private void checkMove(String userInput) {
        // Keywords are matched by substring in this order, and the first match wins. For example,
        // "battle tutorial" reaches the battle tutorial before the general one. "attack" is
        // answered here only when the room has no battle; otherwise it falls through to the room.
        if (userInput.contains("help")) {
            speechSequence(Conf.inGameHelp());
        } else if (userInput.contains("save")) {
            // The arena pit blocks saving.
            if (this.room.getRoomId() == Conf.ROOM_ARENAPIT) {
                this.speechSequence("You can't save right now.");
            } else {
                triggers = new Triggers();
                triggers.setContinueGame(true);
                saveGame.saveGame(triggers);
                this.speechSequence("Game saved.");
            }
        } else if (userInput.contains("repeat")) {
            // Repeat speaks directly rather than through speechSequence, so it neither adds to the
            // transcript nor reopens voice input.
            speech.speak(this.latestOutput, TextToSpeech.QUEUE_FLUSH, null);
        } else if (userInput.contains("tutorial") && userInput.contains("battle")) {
            this.speechSequence("For the battle sequence you have to say that you will do an attack and " +
                    "the way that you will attack. For example, Attack him with the sword. If you have a spell you " +
                    "will need to say the name of the spell. For example, Attack him with the fire ball spell. " +
                    "You can always check your available weapons and spells by. saying weapon inventory and spell " +
                    "book.. For more information about a weapon or a spell say spell information and then name of " +
                    "the spell. For example spell information fire ball.");
        } else if (userInput.contains("tutorial") && userInput.contains("move")) {
            this.speechSequence("To go to places tell the name of the place you have to go, if it is able to " +
                    "access it from where you are. For example if you are in the city plaza " +
                    "and you want to go to the Inn, you should say. Go to the Inn. You can " +
                    "always ask where to go, to have a list of your possible options.");
        } else if (userInput.contains("attack") && room.getBattleSystem() == null) {
            this.speechSequence("There is nothing to attack.");
        } else if (userInput.contains("tutorial") && userInput.contains("interaction")) {
            speechSequence("If you want to interact with another character you have to say his name or his " +
                    "profession and then the interaction you want. For example. Ask Mark the Gladiator about your " +
                    "stats in the Arena. You can always say help for a small hint about the interaction you can have.");
        } else if (userInput.contains("tutorial")) {
            speechSequence("Welcome to the tutorial, here you can learn how to play this game. The tutorial is " +
                    "divided in three parts, the battle " +
                    "sequence, the moving sequence and the interaction sequence." +
                    ".To learn more about those there parts say Tutorial Battle to learn about the battle " +
                    "sequence. Tutorial Move for the movement and Tutorial Interaction on how to interact with others. " +
                    "You can always say help for some small in game tips. " +
                    "To save your progress say. Save Game");
        } else if (userInput.contains("stats")) {
            // Read from the Fauv instance at each request, so the numbers reflect any level-up.
            speechSequence("I am " + Fauv.getInstance().getLevel() + " level with my stats being. Strength is " +
                    Fauv.getInstance().getStrength() + ". Intelligence is " + Fauv.getInstance().getIntelligence() + ". Agility is " +
                    Fauv.getInstance().getAgility() + ".");
        } else if ((userInput.contains("weapons") && !userInput.contains("equipped")) || userInput.contains("inventory")) {
            speechSequence(Fauv.getInstance().getWeaponInventoryList());
        } else if (userInput.contains("weapons") || userInput.contains("equipped")) {
            speechSequence(Fauv.getInstance().hasWeaponEquipped() ? Fauv.getInstance().getEquippedWeaponName() : "I have no weapon equipped.");
        } else if (userInput.contains("spell book") || userInput.contains("spellbook")) {
            speechSequence(Fauv.getInstance().getSpellList());
        } else {
            // The room returns the change-room marker, one of two error texts, or a reply to
            // speak.
            String whereTo = room.roomOptions(userInput);
            if (Conf.CHANGE_ROOM.equals(whereTo)) {
                room = room.nextRoom();
                // The new room's id is stored on Fauv as soon as the move happens.
                Fauv.getInstance().saveLastRoomId(room.getRoomId());
                // No music was started yet if the delayed description has not run.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                // Passing null makes speaking set up the new room's music and speak its
                // description.
                speechSequence(null);
                // The description is kept so the speak button and repeat can replay it.
                latestOutput = room.describeRoom();
            } else if ((Conf.ERROR_TEXT_ONE.equals(whereTo)) || (Conf.ERROR_TEXT_TWO.equals(whereTo))) {
                // Three misunderstandings in a row repeat the error message; after that the
                // room's options are listed, until a command is understood again.
                if (errorCounter < 3) {
                    errorCounter++;
                    speechSequence(whereTo);
                } else {
                    speechSequence(room.possibleOptions());
                }

            } else {
                errorCounter = 0;
                speechSequence(whereTo);
                latestOutput = whereTo;
            }
        }

    }

    /**
     * Receiving speech input
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognition returns no usable data and is ignored. Otherwise the
                // first entry, the recognizer's top result, becomes the command.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    lastCommand = result.get(0);
                    history = history + "\n" + result.get(0);
                    textOutput.setText(history);
                    checkMove(lastCommand);
                }
                break;
            }
        }
    }

    private void init() {
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    int result = speech.setLanguage(Locale.ENGLISH);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Intent installIntent = new Intent();
                        installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        startActivity(installIntent);
                    }
                }
            }
        });
        while (speech == null) {
        }
        System.out.println("inside init: " + speech);
    }

    /* Output */
    private void speaking(@Nullable String roomDescription) {
        // Given text is spoken as is. With null, the current room is described, and its looping
        // music starts if no player exists. If the player's audio session id differs from the
        // room's sound id, the old player is replaced.
        if (roomDescription != null) {
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(getApplicationContext(), room.getRoomSound());
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            } else if (mediaPlayer != null && mediaPlayer.getAudioSessionId() != room.getRoomSound()) {
                // The old player is released before the room's sound gets a new one.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), room.getRoomSound());
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
            // Fetched after the music has started, so the sound begins before the description is
            // spoken.
            roomDescription = room.describeRoom();
        }
        // The four-argument speak exists from API 21; older versions use the three-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            speech.speak(roomDescription, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            speech.speak(roomDescription, TextToSpeech.QUEUE_FLUSH, null);
        }
        // Every spoken text, whether a room description or a direct reply, is appended to the
        // transcript.
        history = history + "\n" + roomDescription;
        // speaking can run on a background thread, as it does after the start-up delay, so the
        // view is updated on the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textOutput.setText(history);
            }
        });
    }

    /**
     * Showing speech input dialog
     */
    private void promptSpeechInput() {
        // Opens the system's free-form recognizer in the device's language; the result comes back
        // through onActivityResult.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Waits on its own thread until speech finishes, then opens the recognizer on the UI thread,
     * so every reply is followed by another voice prompt and the screen is never held.
     */
    private void speechSequence(@Nullable String text) {
        speaking(text);
        new Thread() {
            @Override
            public void run() {
                while (speech.isSpeaking()) {
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        promptSpeechInput();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onPause() {
        // Pausing silences both speech and music, but onResume restarts only the music.
        if (this.speech != null) {
            this.speech.stop();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The speech engine is MainMenu's, so it is only stopped here.
        if (this.speech != null) {
            this.speech.stop();
        }
        // The music player is released here, and the next game page makes a new one.
        if (mediaPlayer != null) {
            // Nulled so the null check in speaking creates a fresh player rather than reusing a
            // released one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

}
