// Stand-in for the iFlytek MSC speech SDK: a dictation recognizer with no speech engine. While it listens, the host
// (or a test) hands it the words heard through hear(text), before or after stopListening() as the SDK delivers results
// after the end of speech; the last listener then receives them as a final result in the SDK's JSON form ({"sn","ls","bg","ed","ws":[{"bg","cw":[{"sc","w"}]}]}).
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer recognizer;

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;
    private int sentence;

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (initListener != null) {
            initListener.onInit(0);
        }
        return recognizer;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public synchronized boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        synchronized (this) {
            this.listener = listener;
            listening = true;
            sentence = 0;
        }
        listener.onBeginOfSpeech();
        return 0;
    }

    /** Hands the words heard to the last listener as the last result of the utterance. */
    public void hear(String text) {
        RecognizerListener current;
        int sn;
        synchronized (this) {
            current = listener;
            sn = ++sentence;
        }
        if (current == null) {
            return;
        }
        try {
            JSONObject word = new JSONObject().put("sc", 0).put("w", text);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            JSONObject result = new JSONObject().put("sn", sn).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws));
            current.onResult(new RecognizerResult(result.toString()), true);
        } catch (JSONException e) {
            current.onError(new SpeechError(20999, e.getMessage()));
        }
    }

    public void stopListening() {
        RecognizerListener current;
        synchronized (this) {
            current = listening ? listener : null;
            listening = false;
        }
        if (current != null) {
            current.onEndOfSpeech();
        }
    }

    /** Releases the recognizer: no listener is called any more, and the next createRecognizer makes a new one. */
    public boolean destroy() {
        synchronized (SpeechRecognizer.class) {
            if (recognizer == this) {
                recognizer = null;
            }
        }
        synchronized (this) {
            listener = null;
            listening = false;
        }
        return true;
    }
}
