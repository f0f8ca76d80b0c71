/*
 * Builds one chat-completions request from a system prompt and a single user part, posts it over
 * HttpURLConnection, and stores the first choice's message content in the static reply. Every
 * failure, whether building the JSON, a status of 400 or more, or a malformed answer, ends in the
 * catch, which sets a fixed apology. So after run(), reply always holds text that can be shown.
 * Because reply is one static field, two tasks that overlap overwrite each other's result.
 */
package coach;

import android.content.Context;
import android.util.Log;

import com.facebook.appevents.m_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the AI coach (an OpenAI-style chat-completions service) for reply suggestions to a chat
 * message ("text") or a chat screenshot ("image_url", its download URL). Blocking; the caller runs
 * it off the main thread and then reads {@link #reply}: the coach's answer, or an error text.
 */
public class ChatRequestTask implements Runnable {
    /** The chat-completions endpoint. */
    static final String ENDPOINT = "https://api.openai.com/v1/chat/completions";
    /** The last answer, read by the chat screen once run() returns. */
    public static volatile String reply = "";

    static final String PROMPT = "You are a dating coach. The user shares a message or a screenshot of a"
            + " chat. Suggest what to reply as three lines, each starting with its bold label: **Normal:** ...,"
            + " **Flirty:** ..., **Humorous:** ...";

    private final Context context;
    private final String contentType;
    private final String msg;
    private final boolean isRegenerateText;

    public ChatRequestTask(Context context, String contentType, String msg, boolean isRegenerateText) {
        this.context = context;
        this.contentType = contentType;
        this.msg = msg;
        this.isRegenerateText = isRegenerateText;
    }

    @Override
    public void run() {
        try {
            // The part's type is contentType itself, so callers pass "text" or "image_url"; any
            // other value is sent with a "text" field.
            JSONObject part = new JSONObject().put("type", contentType);
            if ("image_url".equals(contentType)) {
                part.put("image_url", new JSONObject().put("url", msg));
            } else {
                part.put("text", msg);
            }
            // Regenerating appends an instruction to avoid the earlier suggestions and raises the
            // temperature from 0.7 to 1.0, which makes the wording vary more.
            String prompt = isRegenerateText ? PROMPT + " The message holds earlier suggestions: give new ones, different from them." : PROMPT;
            JSONObject body = new JSONObject()
                    .put("model", "gpt-4o-mini")
                    .put("temperature", isRegenerateText ? 1.0 : 0.7)
                    .put("messages", new JSONArray()
                            .put(new JSONObject().put("role", "system").put("content", prompt))
                            .put(new JSONObject().put("role", "user").put("content", new JSONArray().put(part))));
            HttpURLConnection connection = (HttpURLConnection) new URL(ENDPOINT).openConnection();
            connection.setRequestMethod("POST");
            // The timeouts are in milliseconds: 20 s to connect and 60 s to read. If either
            // expires, a SocketTimeoutException goes to the catch.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // m_2.t returns "" for an unset key, and in that case the request goes out without an
            // Authorization header.
            String key = m_2.t(context, "ai_coach_api_key");
            if (key != null && !key.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + key);
            }
            // try-with-resources closes the output stream, so the whole body is sent before
            // getResponseCode waits for the status.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // getInputStream throws for statuses of 400 or more, so those statuses read the error
            // stream instead, and that body ends up in the exception message and the log.
            String text = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            connection.disconnect();
            if (code >= 400) {
                throw new IllegalStateException("HTTP " + code + " " + text);
            }
            // The answer is read from choices[0].message.content; a missing key or empty array
            // throws JSONException into the catch.
            reply = new JSONObject(text).getJSONArray("choices").getJSONObject(0)
                    .getJSONObject("message").getString("content");
        } catch (Exception e) {
            Log.e("ChatRequestTask", "AI coach request failed", e);
            reply = "Sorry, the coach could not answer. Please try again.";
        }
    }

    /**
     * Copies the stream in 4 KB chunks and decodes it as UTF-8; a null stream, which
     * getErrorStream can return, gives "".
     */
    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
