// Stand-in for ExtremePush (ie.imobile.extremepush:XPush): a push message as the tree reads it from a push's JSON and passes it in intents.
package ie.imobile.extremepush.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message implements Parcelable {
    public String id;
    public String title;
    public String text;
    public String badge;
    public String inapp;
    public String url;
    public String sound;
    public String deeplink;
    public String icon;
    public String picture;
    public String campaignId;
    public String type;
    public Map<String, String> data = new HashMap<>();
    public List<Action> actions;

    /** A button of the message; a missing text field reads as "null", the way JSONObject.optString gives it. */
    public static class Action {
        public String id;
        public String dismiss;
        public String url;
        public String mode;
        public String deeplink;
        public JSONObject intent;
    }

    public Message() {
    }

    public void addActions(JSONArray array) throws JSONException {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Action action = new Action();
            action.id = String.valueOf(json.opt("id"));
            action.dismiss = String.valueOf(json.opt("dismiss"));
            action.url = String.valueOf(json.opt("url"));
            action.mode = String.valueOf(json.opt("mode"));
            action.deeplink = String.valueOf(json.opt("deeplink"));
            action.intent = json.optJSONObject("intent");
            actions.add(action);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String value : new String[] {id, title, text, badge, inapp, url, sound, deeplink, icon, picture, campaignId, type}) {
            out.writeString(value);
        }
        out.writeInt(data.size());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(actions == null ? -1 : actions.size());
        if (actions != null) {
            for (Action action : actions) {
                for (String value : new String[] {action.id, action.dismiss, action.url, action.mode, action.deeplink}) {
                    out.writeString(value);
                }
                out.writeString(action.intent == null ? null : action.intent.toString());
            }
        }
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message message = new Message();
            message.id = in.readString();
            message.title = in.readString();
            message.text = in.readString();
            message.badge = in.readString();
            message.inapp = in.readString();
            message.url = in.readString();
            message.sound = in.readString();
            message.deeplink = in.readString();
            message.icon = in.readString();
            message.picture = in.readString();
            message.campaignId = in.readString();
            message.type = in.readString();
            for (int i = in.readInt(); i > 0; i--) {
                message.data.put(in.readString(), in.readString());
            }
            int count = in.readInt();
            if (count >= 0) {
                message.actions = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    Action action = new Action();
                    action.id = in.readString();
                    action.dismiss = in.readString();
                    action.url = in.readString();
                    action.mode = in.readString();
                    action.deeplink = in.readString();
                    String intent = in.readString();
                    try {
                        action.intent = intent == null ? null : new JSONObject(intent);
                    } catch (JSONException e) {
                        action.intent = null;
                    }
                    message.actions.add(action);
                }
            }
            return message;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
